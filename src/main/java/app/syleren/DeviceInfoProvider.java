/*
 * Captures the maker, model, SDK level and release from Build when constructed, together with the
 * given context, which must not be null.
 */
package app.syleren;

import android.content.Context;
import android.os.Build;

/**
 * The device the app runs on (a platform-module singleton): maker, model and system version.
 */
public final class DeviceInfoProvider {
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final int sdkLevel = Build.VERSION.SDK_INT;
    public final String release = Build.VERSION.RELEASE;
    public final Context context;

    public DeviceInfoProvider(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
