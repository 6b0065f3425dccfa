/*
 * View model that holds a default WebViewClient and WebChromeClient, each created once per
 * instance.
 */
package app.syleren;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public final class WebViewHolder extends BaseViewModel {
    public final WebViewClient webViewClient = new WebViewClient();
    public final WebChromeClient webChromeClient = new WebChromeClient();

    public WebViewHolder() {
        super(null, 7);
    }
}
