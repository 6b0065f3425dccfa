/*
 * Holds three constant attribute-id arrays; any code that indexes into them depends on each
 * array's element order.
 */
package app.syleren;

public abstract class StyleableIds
{
	public static final int[] ATTRS_MAIN = new int[]{16842755, 2130968579, 2130968959, 2130968960, 2130969756};
	public static final int[] ATTRS_EXTRA = new int[]{2130969480};
	public static final int[] ATTRS_OVERLAY = new int[]{2130969133};
}
