package app.syleren;

/*
 * Stand-in: CameraX (Config.OptionMatcher) internal role of ConfigWrapper3 that nothing in the app builds or
 * calls; here so that class compiles.
 */
public interface OptionVisitor {
    /** False stops the visit. */
    boolean onOptionMatched(OptionKey key);
}
