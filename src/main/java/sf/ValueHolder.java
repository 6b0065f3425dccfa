/*
 * Holds a Supplier and prints the Supplier itself, not its result, in toString after a fixed
 * prefix.
 */
package sf;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(app.syleren.Supplier value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return new StringBuilder(app.guard.N.a(1240)).append("Value: " + value).append(">]").toString();
    }
}
