package app.syleren;

/**
 * Stand-in: the empty companion object of ModelHolder2 (R8-merged library code) that nothing in the app calls a member of;
 * here so that ModelHolder2 compiles.
 */
public final class EmptyMarker3 {
}
