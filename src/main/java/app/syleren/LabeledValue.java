/*
 * Holds a table row's label and value in final fields set once by the constructor; nulls are not
 * checked.
 */
package app.syleren;

/** One row of an order's table: its label and its value (continued rows joined). */
public final class LabeledValue {
    public final String label;
    public final String value;

    public LabeledValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
