/*
 * A builder contract: set the data, extras and flags, then build a ResultWrapper2.
 */
package app.syleren;

import android.net.Uri;
import android.os.Bundle;

public interface NavigationTarget2 {
    ResultWrapper2 build();

    void setData(Uri data);

    void setExtras(Bundle extras);

    void setFlags(int flagsToSet);
}
