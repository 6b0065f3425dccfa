// Stand-in for the WebView provider's converter boundary interface (org.chromium.support_lib_boundary, shipped
// by androidx.webkit, which the registry doesn't serve). The app only builds proxies of this type and calls no
// member of it.
package org.chromium.support_lib_boundary;

/**
 * Empty, unlike the real interface, which declares convertSettings among others.
 */
public interface WebkitToCompatConverterBoundaryInterface {
}
