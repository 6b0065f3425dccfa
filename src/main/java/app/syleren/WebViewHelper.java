/*
 * Static pass-throughs to WebView and WebSettings calls: the current WebView package, a view's
 * chrome and page clients, and the Safe Browsing setting. These platform methods exist only from
 * API level 26, so a caller on older devices must check the level first.
 */
package app.syleren;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewHelper {
   public static PackageInfo getCurrentWebViewPackage() {
      return WebView.getCurrentWebViewPackage();
   }

   public static boolean isSafeBrowsingEnabled(WebSettings settings) {
      return settings.getSafeBrowsingEnabled();
   }

   public static WebChromeClient getWebChromeClient(WebView view) {
      return view.getWebChromeClient();
   }

   public static WebViewClient getWebViewClient(WebView view) {
      return view.getWebViewClient();
   }

   public static void setSafeBrowsingEnabled(WebSettings settings, boolean enabled) {
      settings.setSafeBrowsingEnabled(enabled);
   }
}
