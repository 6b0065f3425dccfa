/*
 * Mostly static pass-through wrappers around WebView and TracingController platform calls,
 * forwarding arguments and return values unchanged.
 */
package app.syleren;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewHelper2 {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    /**
     * Android requires this before the first WebView is created in the process; a later call
     * throws IllegalStateException.
     */
    public static void setDataDirectorySuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void startTracing(TracingController tracingController, AbstractResult config) {
        TracingConfigs.create();
        throw null;
    }

    /**
     * Returns whether tracing was stopped; the trace data is written to the stream, with the
     * writing done through the given executor.
     */
    public static boolean stopTracing(TracingController tracingController, OutputStream stream, Executor executor) {
        return tracingController.stop(stream, executor);
    }
}
