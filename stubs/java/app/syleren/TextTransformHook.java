package app.syleren;

/*
 * Stand-in: an interface that R8 left on CompatibilityHelper (a merged class of library roles that nothing
 * in the app builds or calls through this type); here so that class compiles. No caller names a member of
 * it, so it has none.
 */
public interface TextTransformHook {
}
