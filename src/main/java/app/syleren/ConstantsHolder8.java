/*
 * Holds a single HolderCompanion, created once during class initialization.
 */
package app.syleren;

public abstract class ConstantsHolder8
{
    public static final HolderCompanion Companion;
    
    static {
        Companion = new HolderCompanion();
    }
}
