/*
 * Builds a table indexed by ConnectionMode ordinal, with slot 18 set to 1 and all others 0; a
 * missing field is ignored.
 */
package app.syleren;

public abstract class ConnectionModeSwitchMap {
    public static final int[] $SwitchMap$sf$ConnectionMode;

    static {
        int[] map = new int[ConnectionMode.values().length];
        try {
            ConnectionModeCompanion companion = ConnectionMode.Companion;
            map[18] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sf$ConnectionMode = map;
    }
}
