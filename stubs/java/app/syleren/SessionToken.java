package app.syleren;

/*
 * Stand-in: Play Core (asset pack session token) internal role of CompatAdapter that nothing in the
 * app builds or calls; here so that class compiles.
 */
public final class SessionToken {
    public final SessionData data;

    public SessionToken(SessionData data) {
        this.data = data;
    }
}
