package app.syleren;

/** Whether an order needs a TAN, as the order inquiry's code says. */
public enum TanRequirement {
    NONE,
    OPTIONAL,
    MANDATORY;

    public static final Companion Companion = new Companion();

    /** Holds nothing; its users only check that it is there. */
    public static final class Companion {
    }
}
