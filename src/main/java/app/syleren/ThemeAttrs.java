/*
 * Holds one shared int array of twelve fixed ids in ascending order.
 */
package app.syleren;

public abstract class ThemeAttrs {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969069, 2130969070, 2130969071, 2130969072,
            2130969073, 2130969236, 2130969587, 2130969661, 2130969679};
}
