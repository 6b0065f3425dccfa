package app.syleren;

/*
 * Stand-in: appcompat internal role (the action bar base class, reduced to what its one subclass
 * overrides) of ToolbarBackedActionBar that nothing in the app builds or calls; here so that class
 * compiles.
 */

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public abstract class ActionBarBase {
    public abstract boolean isOverflowMenuShowing();

    public abstract boolean hideOverflowMenu();

    public abstract void setMenuVisibility(boolean visible);

    public abstract int getDisplayOptions();

    public abstract Context getContext();

    public abstract boolean showOverflowMenu();

    public abstract void onConfigurationChanged();

    public abstract void onDestroy();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract boolean onMenuKeyEvent(KeyEvent event);

    public abstract boolean openOptionsMenu();

    public abstract void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setHomeActionContentDescription(int resId);

    public abstract void showBackArrow();

    public abstract void setHomeAsUpIndicator(DrawerArrowDrawable indicator);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setTitle(String title);

    public abstract void setWindowTitle(CharSequence title);
}
