package app.syleren;

/**
 * The app's identity as the bank's servers want it with a login (AppConfig supplies it from the
 * asset config.json and the installed package): the product id, the product version in the
 * server's format, and the login type.
 */
public interface ClientConfig2 {
    String getProductId();

    String getFormattedProductVersion();

    String getLoginType();
}
