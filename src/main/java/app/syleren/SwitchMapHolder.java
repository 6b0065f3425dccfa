package app.syleren;

public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$sf$ActionType;

    static {
        // Index 0 maps to case 1, and every other entry stays 0.
        int[] map = new int[ActionType.values().length];
        try {
            ActionType type = ActionType.ACTIVATE;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$sf$ActionType = map;
    }
}
