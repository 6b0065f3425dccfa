/*
 * Collects the optional parts of a received-content payload through setters, then produces the
 * finished ResultWrapper2 from build, which is called last.
 */
package app.syleren;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a received-content payload (androidx.core's ContentInfoCompat builder role): the clip and
 * source are given when the builder is made, the rest is set before build.
 */
public interface PayloadBuilder {
    void setFlags(int flags);

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ResultWrapper2 build();
}
