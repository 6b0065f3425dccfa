/*
 * Offers the static fromCode as its only entry point, and the private constructor keeps the class
 * from being created. fromCode ignores its argument, so a null code and any number get the same
 * answer.
 */
package app.syleren;

/**
 * Maps the state number of a GiroExpressDto to its GiroExpressState.
 *
 * Not known here: the number the banking app sends for READY_FOR_ACTIVATION (no table, constant or
 * server stand-in of this app names it). Until it is known, every number maps to null, so
 * GiroExpressCoroutine takes no hand-over and the credentials screen stays as the user fills it in;
 * no state is guessed. Add the pair here once the number is known.
 */
public final class GiroExpressStateLookup {
    private GiroExpressStateLookup() {
    }

    /** The state of the given number, or null when the number is not a known state. */
    public static GiroExpressState fromCode(Integer code) {
        return null;
    }
}
