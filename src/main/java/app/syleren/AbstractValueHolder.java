package app.syleren;

/**
 * The answer of a CAS device activation as the app keeps it, one subclass per HTTP status the
 * request can answer with: Response200 (the contract it was bound to) and ForceActionState (422,
 * an action the server forces first).
 */
public abstract class AbstractValueHolder {
}
