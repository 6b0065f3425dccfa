package app.syleren;

// Mutable boolean holder
public final class BooleanHolder {
    /**
     * Plain mutable flag; it has no synchronization.
     */
    public boolean enabled;
}
