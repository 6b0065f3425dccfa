/*
 * Abstract holder that exposes one shared Placeholder4 instance through the static Companion
 * field.
 */
package app.syleren;

public abstract class CompanionHolder2 {
    public static final Placeholder4 Companion = new Placeholder4();
}
