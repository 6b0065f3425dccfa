package app.syleren;

/*
 * Stand-in: Play Core-internal role (the owner of the DismissOnCompleteListener that
 * PackageChangeReceiver reads, holding the package-change handler) that nothing in the app builds or
 * calls; here so that PackageChangeReceiver compiles.
 */
public class ReceiverHost {
    public Object handler;
}
