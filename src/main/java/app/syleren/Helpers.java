package app.syleren;

/**
 * Exposes its helpers only through the static companion.
 */
public abstract class Helpers {
    public static final HelpersCompanion Companion = new HelpersCompanion();
}
