/*
 * Layout parameters that add gravity and order values to SpacedLayoutParams, with one constructor
 * for each usual source of parameters.
 */
package app.syleren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends SpacedLayoutParams
{
    public int gravity;
    public int order;
    
    /**
     * Only this constructor sets gravity to -1 and order to 0; the other constructors here leave
     * both fields at the Java default of 0.
     */
    public ExtendedLayoutParams(final int n, final int n2) {
        super(n, n2);
        this.gravity = -1;
        this.order = 0;
    }
    
    public ExtendedLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public ExtendedLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
    
    public ExtendedLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
