package app.syleren;

/** SyleRenStore2's companion object; the store's keys are its static fields. */
public final class SyleRenCompanion {
}
