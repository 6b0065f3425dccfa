package app.syleren;

/**
 * Stand-in: the empty companion object of CompanionHolder3 (R8-merged library code) that nothing in the app calls a member of;
 * here so that CompanionHolder3 compiles.
 */
public final class CompanionObject {
}
