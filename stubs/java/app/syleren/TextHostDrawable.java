/*
 * Stand-in: Material internal role (TextDrawableHelper.TextDrawableDelegate, the chip drawable that hosts a
 * text layout) of TextLayoutHelper that nothing in the app builds or calls; here so that TextLayoutHelper
 * compiles.
 */
package app.syleren;

public interface TextHostDrawable {
    int[] getState();

    /** The text's size changed (a font arrived): the host measures and lays out its text again. */
    void refreshTextLayout();

    boolean onStateChange(int[] state);
}
