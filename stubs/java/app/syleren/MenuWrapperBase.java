package app.syleren;

/*
 * Stand-in: appcompat internal role (BaseMenuWrapper) of MenuItemWrapper that nothing in the app builds
 * or calls; here so that that class compiles.
 */

import android.content.Context;

public class MenuWrapperBase {
    public final Context context;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }
}
