/*
 * Holds a name and its value as two immutable public fields, with no checks on either.
 */
package app.syleren;

/**
 * A label and its value, shown as "label: value".
 */
public final class LabeledPair {
    public final String name;
    public final String value;

    public LabeledPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
