/*
 * Holds a shared default Binding2, built from a string-table entry followed by three one-character
 * appends.
 */
package app.syleren;

public abstract class Binding2Defaults {

    public static final Binding2 DEFAULT = new Binding2(StringTable.INSTANCE.get(1950)).append("1").append("5").append("1");
}
