/*
 * Holds the construction inputs and the shared hover state of a cascading menu. showingMenus
 * changes as submenus open and close. hoverCallback receives this popup so it can reach that list
 * and the handler, and closeImmediately is toggled around a hover switch.
 */
package app.syleren;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The cascading menu popup (MenuPopupController builds it on screens wide enough): each open submenu
 * stands beside its parent, and hovering an item opens its submenu after a short delay. This part
 * holds the submenu hover state: the menus on screen, outermost first (as SessionConfig), the handler
 * the delayed hover tasks are posted to, keyed by their menu, and the flag that closes menus without
 * their exit animation while a hover switches submenus.
 */
public final class CascadingPopup extends PopupMenuBase {
    /** The delay before a hovered item's submenu opens or the previous one closes. */
    public static final int SUBMENU_TIMEOUT_MS = 200;

    public final Context context;
    public final View anchorView;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final boolean overflowOnly;
    public final Handler subMenuHoverHandler;
    public final List showingMenus = new ArrayList();
    public final HoverCallback hoverCallback = new HoverCallback(this);
    public boolean closeImmediately;

    public CascadingPopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.overflowOnly = overflowOnly;
        // The no-argument Handler binds to the looper of the constructing thread, so the popup
        // must be built on a thread with a looper, normally the main thread; hover tasks then run
        // there.
        this.subMenuHoverHandler = new Handler();
    }
}
