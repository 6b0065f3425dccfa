/*
 * Enumerates the detector types, each carrying the numeric value 0 to 3 that getValue returns.
 */
package app.syleren;

public enum DetectorType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    DetectorType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
