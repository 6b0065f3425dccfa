/*
 * Builds two int tables that map ButtonType and BluetoothResult constants to case numbers for
 * switch statements, each sized to its enum's value count.
 */
package app.syleren;

// Lookup tables for switch statements over the enum constants.
public abstract class ScanTypeSwitchMap {
    public static final int[] $SwitchMap$sf$ButtonType;
    public static final int[] $SwitchMap$sf$BluetoothResult;

    static {
        int[] scanTypes = new int[ButtonType.values().length];
        try {
            ButtonType type = ButtonType.SCAN_QR_CODE;
            // Slot 0 gets case 1 and slot 1 gets case 2. Reading the constant first means that a
            // constant missing at run time raises NoSuchFieldError, which leaves its slot at 0.
            scanTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonType type = ButtonType.ENTER_CONNECTION_DETAILS;
            scanTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sf$ButtonType = scanTypes;
        int[] outcomes = new int[BluetoothResult.values().length];
        try {
            BluetoothResult outcome = BluetoothResult.SUCCESS;
            outcomes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BluetoothResult outcome = BluetoothResult.CANCEL;
            outcomes[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Slots that no assignment reached keep the default value 0.
        $SwitchMap$sf$BluetoothResult = outcomes;
    }
}
