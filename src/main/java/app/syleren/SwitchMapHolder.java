/*
 * Lookup table sized to the number of OnboardingMode constants, with entry 0 set to 1.
 */
package app.syleren;

public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$sf$ActionType;

    static {
        int[] map = new int[OnboardingMode.values().length];
        // Catching NoSuchFieldError lets class setup finish even if the referenced constant is
        // missing at runtime.
        try {
            OnboardingMode type = OnboardingMode.ACTIVATE;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$sf$ActionType = map;
    }
}
