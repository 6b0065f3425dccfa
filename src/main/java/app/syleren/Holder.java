/*
 * Exposes one shared HolderFactory instance under the name Companion.
 */
package app.syleren;

public abstract class Holder {
    public static final HolderFactory Companion = new HolderFactory();
}
