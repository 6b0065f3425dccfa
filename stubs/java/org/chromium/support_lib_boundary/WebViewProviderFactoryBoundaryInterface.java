// Stand-in for the WebView provider's boundary interface (org.chromium.support_lib_boundary, shipped by
// androidx.webkit, which the registry doesn't serve). The installed WebView hands out an object of this shape;
// the app reaches its statics and converter through proxies over the returned handlers.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/**
 * The real interface also declares createWebView and more.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();
}
