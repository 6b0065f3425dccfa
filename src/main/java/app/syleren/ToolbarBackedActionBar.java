/*
 * Implements an action bar on top of a Toolbar, with ToolbarWidgetWrapper holding the title,
 * navigation icon and display options. Setters store a value in the wrapper and push it to the
 * toolbar only while the matching display flag is set: 8 for the title and 4 for the home-as-up
 * icon. Menu work goes to the toolbar. Callbacks are wired on the first getMenu, and overflow
 * state is read from toolbar fields named by string through LibraryFields. Menu refresh runs as
 * menuRefresher, posted on the next animation frame and removed in onDestroy.
 */
package app.syleren;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarBackedActionBar extends ActionBarBase {
    public final ToolbarWidgetWrapper toolbarWrapper;

    public final Window.Callback windowCallback;
    public final CompatAdapter menuUpdater;
    public boolean menuPrepared;
    /**
     * The last value given to setMenuVisibility; a call with an equal value returns early.
     */
    public boolean menuVisible;
    public boolean menuInitialized;
    public final ArrayList menuCallbacks;
    /**
     * The single refresh runnable that showOverflowMenu posts and onDestroy removes.
     */
    public final MenuRefreshRunnable menuRefresher;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.menuCallbacks = new ArrayList();
        this.menuRefresher = new MenuRefreshRunnable(1, this);
        // The toolbar's item listener is CodedOutput's role over this action bar: it hands the item
        // to the window callback (CodedOutput.onMenuItemSelected reads it back so).
        CodedOutput menuItemListener = new CodedOutput(this);
        ToolbarWidgetWrapper wrapper = new ToolbarWidgetWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        this.windowCallback = callback;
        // The wrapper gets the same window callback as this action bar.
        wrapper.windowCallback = callback;
        toolbar.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) menuItemListener);
        // The initial title is applied only if no explicit title has been set, and it reaches the
        // toolbar only while title flag 8 is on.
        if (!this.toolbarWrapper.titleSet) {
            this.toolbarWrapper.title = title;
            int flags = this.toolbarWrapper.displayOptions;
            if ((flags & 8) != 0) {
                Toolbar toolbar2 = this.toolbarWrapper.toolbar;
                toolbar2.setTitle(title);
                if (this.toolbarWrapper.titleSet) {
                    ViewTags.setPaneTitle(toolbar2.getRootView(), title);
                }
            }
        }
        this.menuUpdater = new CompatAdapter(2, this);
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        // A missing menu view means no overflow can be showing.
        ActionMenuView overflow = (ActionMenuView) LibraryFields.get(this.toolbarWrapper.toolbar, "mMenuView");
        if (overflow != null) {
            if (overflow.isOverflowMenuShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hideOverflowMenu() {
        // Returns true only when an action view is expanded, after collapsing it; with no
        // expanded-menu presenter or no expanded item, it returns false.
        Object overflow = LibraryFields.get(this.toolbarWrapper.toolbar, "mExpandedMenuPresenter");
        if (overflow != null) {
            MenuItemImpl item;
            item = (MenuItemImpl) LibraryFields.get(overflow, "mCurrentExpandedItem");
            if (item != null) {
                item = (MenuItemImpl) LibraryFields.get(overflow, "mCurrentExpandedItem");
                if (item != null) {
                    item = (MenuItemImpl) LibraryFields.get(overflow, "mCurrentExpandedItem");
                    item.collapseActionView();
                }

                return true;
            }
        }
        return false;
    }

    @Override
    public final void setMenuVisibility(boolean menu) {
        // Repeated calls with the same value change nothing and skip the callbacks.
        if (menu == this.menuVisible) {
            return;
        } else {
            this.menuVisible = menu;
            ArrayList callbacks = this.menuCallbacks;
            int size = callbacks.size();
            if (size > 0) {
                CallbackUtil.ensureType(callbacks.get(0));
                throw null;
            } else {

                return;
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean showOverflowMenu() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        Toolbar toolbar = wrapper.toolbar;
        MenuRefreshRunnable menuRefresher = this.menuRefresher;
        // Removing before posting leaves a single pending refresh however often this is called,
        // and the rebuild waits for the next animation frame; the method always reports true.
        toolbar.removeCallbacks(menuRefresher);
        Toolbar toolbar2 = wrapper.toolbar;
        WeakHashMap tags = ViewTags.tagMap;
        toolbar2.postOnAnimation(menuRefresher);
        return true;
    }

    @Override
    public final void onConfigurationChanged() {
    }

    @Override
    public final void onDestroy() {
        Toolbar toolbar = this.toolbarWrapper.toolbar;
        MenuRefreshRunnable menuRefresher = this.menuRefresher;
        // Drops any pending refresh so it cannot run once the action bar is destroyed.
        toolbar.removeCallbacks(menuRefresher);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        Menu menu = getMenu();
        if (menu != null) {
            int deviceId;
            if (event != null) {
                deviceId = event.getDeviceId();
            } else {
                // A null event falls back to device id -1, KeyCharacterMap.VIRTUAL_KEYBOARD.
                deviceId = -1;
            }
            int keyboardType = KeyCharacterMap.load(deviceId).getKeyboardType();
            boolean isFullKeyboard;
            // Type 1 is KeyCharacterMap.NUMERIC, so qwerty mode is on for every other keyboard
            // type and shortcuts then match alphabetic keys.
            if (keyboardType != 1) {
                isFullKeyboard = true;
            } else {
                isFullKeyboard = false;
            }
            menu.setQwertyMode(isFullKeyboard);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        int action = event.getAction();
        // Only the key release (ACTION_UP, 1) opens the overflow, yet every menu key event is
        // reported as handled.
        if (action == 1) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        return this.toolbarWrapper.toolbar.showOverflowMenu();
    }

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean homeAsUp) {
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        int param;
        if (showHomeAsUp) {
            param = 4;
        } else {
            param = 0;
        }
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // -5 masks out bit 4, and the first term sets it when requested; for options 12, false
        // gives 8 and true keeps 12.
        wrapper.setDisplayOptions((4 & param) | (wrapper.displayOptions & -5));
    }

    @Override
    public final void setHomeActionContentDescription(int displayOptions) {
        this.toolbarWrapper.setNavigationContentDescriptionRes(displayOptions);
    }

    @Override
    public final void showBackArrow() {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        Toolbar toolbar = wrapper.toolbar;
        Context context = toolbar.getContext();
        Drawable icon = AppCompatResources.getDrawable(context, R.drawable.nbf_ic_back_arrow_s);
        wrapper.navigationIcon = icon;
        int flags = wrapper.displayOptions;
        Toolbar toolbar2;
        Drawable navIcon;
        // The icon is saved in the wrapper either way. The toolbar shows it only with flag 4,
        // using defaultNavigationIcon when the resource resolves to null; without the flag, the
        // toolbar's navigation icon is cleared.
        if ((flags & 4) != 0) {

            toolbar2 = wrapper.toolbar;
            if (icon == null) {
                icon = wrapper.defaultNavigationIcon;
            }
            navIcon = icon;
            toolbar2.setNavigationIcon(navIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public final void setHomeAsUpIndicator(DrawerArrowDrawable icon) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        wrapper.navigationIcon = icon;
        int flags = wrapper.displayOptions;
        Toolbar toolbar;
        Drawable navIcon;
        // Same rule as showBackArrow, applied to a caller-supplied icon.
        if ((flags & 4) != 0) {

            toolbar = wrapper.toolbar;
            navIcon = icon;
            if (icon == null) {
                navIcon = wrapper.defaultNavigationIcon;
            }
            toolbar.setNavigationIcon(navIcon);
        } else {
            toolbar = wrapper.toolbar;
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean titleEnabled) {
    }

    @Override
    public final void setTitle(String text) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Marking titleSet stops later setWindowTitle calls from replacing this title, and the
        // root view's pane title follows the text.
        wrapper.titleSet = true;
        wrapper.title = text;
        if ((wrapper.displayOptions & 8) != 0) {
            Toolbar toolbar = wrapper.toolbar;
            toolbar.setTitle(text);
            if (wrapper.titleSet) {
                ViewTags.setPaneTitle(toolbar.getRootView(), text);
            }
        }
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // A window title is only a fallback: it applies while no explicit title has been set
        // through setTitle.
        if (!wrapper.titleSet) {
            wrapper.title = title;
            if ((wrapper.displayOptions & 8) != 0) {
                Toolbar toolbar = wrapper.toolbar;
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewTags.setPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    public final Menu getMenu() {
        boolean init = this.menuInitialized;
        ToolbarWidgetWrapper wrapper = this.toolbarWrapper;
        // Callbacks are installed once, on the toolbar and on its menu view when that exists;
        // menuInitialized keeps later calls from wiring them again.
        if (!init) {
            BottomSheetInsetsCallback callback = new BottomSheetInsetsCallback();
            callback._inst = this;
            // The menu's mode callback is CompatHelper's kind 2 over this action bar.
            CompatHelper listener = new CompatHelper(2, this);
            Toolbar t = wrapper.toolbar;
            t.setMenuCallbacks(callback, (MenuBuilder.Callback) listener);
            ActionMenuView actionMenuView = (ActionMenuView) LibraryFields.get(t, "mMenuView");
            if (actionMenuView != null) {
                actionMenuView.setMenuCallbacks(callback, (MenuBuilder.Callback) listener);
            }
            this.menuInitialized = true;
        }
        return wrapper.toolbar.getMenu();
    }


}
