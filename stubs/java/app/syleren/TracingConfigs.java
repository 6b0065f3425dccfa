package app.syleren;

import android.webkit.TracingConfig;

/*
 * Stand-in: androidx.webkit internal role (the platform TracingConfig builder that ApiHelperForP.start
 * builds) of WebViewHelper2 that nothing in the app builds or calls; here so that class compiles.
 */
public final class TracingConfigs {
    private TracingConfigs() {
    }

    /** A fresh builder of the platform's tracing configuration. */
    public static TracingConfig.Builder create() {
        return new TracingConfig.Builder();
    }
}
