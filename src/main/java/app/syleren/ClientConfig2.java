/*
 * Declares the identity values that outgoing requests and the fingerprint service read; each one
 * is a plain getter without parameters.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.config.SfmConfig;

/**
 * The app's identity as the bank's servers want it (AppConfig supplies it from the asset
 * config.json and the installed package): the product id, the product version in the server's
 * format, the login type, and the User-Agent of its requests.
 */
public interface ClientConfig2 {
    String getProductId();

    /**
     * The version comes already in the server's format, so callers send it as is.
     */
    String getFormattedProductVersion();

    String getLoginType();

    /** The User-Agent the app sends with its requests. */
    String getUserAgent();

    /** This installation's id towards the fingerprint service. */
    String getClientId();

    /** Where the fingerprint service lives (config.json "sfm"). */
    SfmConfig getSfmConfig();
}
