/*
 * Builds, when the class is initialized, a table sized by the number of LoginMode constants that
 * maps positions 0 to 3 to the labels 1 to 4.
 */
package app.syleren;

public abstract class EnumSwitchMap {
    // Maps CredentialType ordinals to switch case labels.
    public static final int[] $SwitchMap$sf$CredentialType;

    static {
        int[] map = new int[LoginMode.values().length];
        // Each write has its own try, so a NoSuchFieldError skips only that entry; entries never
        // written stay 0.
        try {
            LoginMode constant = LoginMode.PASSWORD;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoginMode constant = LoginMode.PASSWORD;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoginMode constant = LoginMode.PASSWORD;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            LoginMode constant = LoginMode.PASSWORD;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sf$CredentialType = map;
    }
}
