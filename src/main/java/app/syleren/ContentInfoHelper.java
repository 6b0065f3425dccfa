/*
 * Static pass-throughs that create a platform ContentInfo.Builder from clip data and a source, and
 * set its flags, link URI and extras. Callers reach the API 31 builder only through these methods,
 * and each setter changes the given builder in place and returns nothing.
 */
package app.syleren;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * The platform's ContentInfo.Builder calls (API 31), kept apart so that only ContentPayloadBuilder,
 * which runs there, reaches them.
 */
public abstract class ContentInfoHelper {
    public static ContentInfo.Builder newBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
