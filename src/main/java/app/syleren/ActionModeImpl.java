/*
 * Runs one contextual action mode inside the owner's ActionBarContextView. Title, subtitle, custom
 * view and the title-optional hint are forwarded to that view, while menu preparation and item
 * clicks go through a callback. The mode registers itself as its menu's callback, so menu changes
 * reach onMenuChanged and clicks reach onActionItemClicked. The owner's actionMode field marks the
 * live mode: invalidate and finish act only while it points at this instance. finish clears both
 * that field and the callback, after which clicks return false and menu changes are ignored.
 */
package app.syleren;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements MenuCallback {

    public final Context context;

    public final ActionMenuBuilder menu;

    public ActionModeCallback callback;

    public final ActionModePresenter owner;

    /**
     * Held weakly so this mode does not keep the custom view alive; getCustomView returns null
     * once it is collected or if none was set.
     */
    public WeakReference customView;
    public ActionModeImpl(ActionModePresenter actionModePresenter, Context context, ActionModeCallbackWrapper callback) {
        this.owner = actionModePresenter;
        this.context = context;
        this.callback = callback;
        ActionMenuBuilder actionMenu = new ActionMenuBuilder(context);
        actionMenu.defaultShowAsAction = 1;
        this.menu = actionMenu;
        // Makes the menu report changes and item clicks back to this mode.
        this.menu.callback = this;
    }

    @Override
    public final void onMenuChanged(ActionMenu changedMenu) {
        if (this.callback != null) {
            invalidate();
            // After the menu is re-prepared, the overflow menu is shown only when the context
            // view's mActionMenuPresenter field, read through LibraryFields, is set.
            Object actionMenuPresenter = LibraryFields.get(this.owner.contextView, "mActionMenuPresenter");
            if (actionMenuPresenter != null) {
                this.owner.contextView.showOverflowMenu();
            }
        }
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customView;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final void invalidate() {
        if (this.owner.actionMode == this) {
            ActionMenuBuilder actionMenu = this.menu;
            // Updates stay suspended while the callback edits the menu. The finally block resumes
            // them even if onPrepare throws, so the menu is not left suspended.
            actionMenu.suspendUpdates();
            try {
                this.callback.onPrepare(this, actionMenu);
            } finally {
                actionMenu.resumeUpdates();
            }
        }
    }

    @Override
    public final void finish() {
        ActionModePresenter actionModePresenter = this.owner;
        if (actionModePresenter.actionMode == this) {
            // With deferDestroy set, onDestroy is not called here; the mode and its callback are
            // parked on the owner for a later destroy.
            if (!actionModePresenter.deferDestroy) {
                this.callback.onDestroy(this);
            } else {
                actionModePresenter.deferredActionMode = this;
                actionModePresenter.deferredCallback = this.callback;
            }
            // With the callback gone, later clicks return false and menu changes do nothing.
            this.callback = null;
            actionModePresenter.animateToMode(false);
            ActionBarContextView actionBarContextView = actionModePresenter.contextView;
            if (LibraryFields.get(actionBarContextView, "mClose") == null) {
                actionBarContextView.killMode();
            }
            actionModePresenter.overlayLayout.setHideOnContentScrollEnabled(actionModePresenter.hideOnContentScroll);
            // Once this is cleared, invalidate and a repeated finish do nothing for this mode.
            actionModePresenter.actionMode = null;
        }
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final boolean onActionItemClicked(ActionMenu actionMenu, MenuItem menuItem) {
        ActionModeCallback modeCallback = this.callback;
        return modeCallback != null ? modeCallback.onItemClicked(this, menuItem) : false;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new androidx.appcompat.view.SupportMenuInflater(this.context);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customView = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolved through the owner's context, not this mode's own context field.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The hint is kept in the inherited field and also pushed to the view.
        this.titleOptionalHint = z;
        this.owner.contextView.setTitleOptional(z);
    }

}
