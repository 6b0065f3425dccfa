/*
 * Exposes one shared CompanionObject instance through a static Companion field.
 */
package app.syleren;

public abstract class CompanionHolder3 {
    public static final CompanionObject Companion = new CompanionObject();
}
