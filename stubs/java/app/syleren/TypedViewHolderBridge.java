package app.syleren;

/*
 * Stand-in: constraint-layout solver's Cache role (what GroupNode/ConstraintWidget reset their
 * variables against) that nothing in the app builds or calls; here so that GroupNode compiles.
 */
public class TypedViewHolderBridge {
}
