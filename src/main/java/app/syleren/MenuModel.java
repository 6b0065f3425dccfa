/*
 * Adds nothing to MenuBuilder; it only gives the menu model a project type that is built from a
 * Context.
 */
package app.syleren;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu model behind toolbars, action modes and navigation bars: appcompat's MenuBuilder.
 */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
