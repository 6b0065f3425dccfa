package app.syleren;

/**
 * A merged class with several roles: the legacy store's crypto (SyleRenStore's), a success
 * fragment's binding, a provider of ComponentGraph, and the target of ConsumerAdapter's Consumer
 * kinds 0 and 1. The members below are the last role's, R8-reduced code that nothing in the app
 * builds.
 */
public final class LegacyCryptoService {
    // The value ConsumerAdapter kind 1 hands on once the state check passed.
    public Object pendingResult;

    // ConsumerAdapter kind 0's step on an accepted value; the reduced code kept no work in it.
    public void process() {
    }
}
