package app.syleren;

/*
 * Stand-in: Play Core-internal role (the handler that PackageChangeReceiver reaches through its
 * listener's owner) that nothing in the app builds or calls; here so that PackageChangeReceiver
 * compiles.
 */
public class PackageChangeHandler {
}
