package app.syleren;

/**
 * mW subclass whose a() does nothing.
 */
public final class ResettableBoolean extends mW {

    @Override
    public final void a() {
    }

    /**
     * The start value is passed straight to the superclass.
     */
    public ResettableBoolean(boolean enabled) {
        super(enabled);
    }
}
