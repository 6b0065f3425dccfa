package app.syleren;

/*
 * Stand-in: library internal role (an R8-reduced androidx Consumer callback) of ConsumerAdapter that
 * nothing in the app builds or calls; here so that class compiles.
 */
public final class StateChecks {
    private StateChecks() {
    }

    // ConsumerAdapter kind 1 calls it before reading the target's pending result; nothing to check here.
    public static void verify() {
    }
}
