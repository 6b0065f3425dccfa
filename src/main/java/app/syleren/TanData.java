package app.syleren;

/**
 * The TAN credentials handed to a consumer app (Checks.persistTanCredentials): the user id, the
 * password and whether that app should remember them.
 */
public final class TanData {
    public final String userId;
    public final String password;
    public final boolean rememberMe;

    public TanData(String userId, String password, boolean rememberMe) {
        Checks.checkNotNullParameter(userId, "userId");
        Checks.checkNotNullParameter(password, "password");
        this.userId = userId;
        this.password = password;
        this.rememberMe = rememberMe;
    }
}
