package app.syleren;

/*
 * Stand-in: Play Core (asset pack session data) internal role of CompatAdapter that nothing in the
 * app builds or calls; here so that class compiles.
 */
public class SessionData {
    public byte[] bytes;
}
