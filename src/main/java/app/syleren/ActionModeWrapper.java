/*
 * Implements an appcompat ActionMode that passes title, subtitle, custom view and menu inflation
 * to an ActionBarContextView, and sends lifecycle and menu events to an ActionMode.Callback. Only
 * customViewRef is null-checked, so context, contextView, callback and menu must be set before any
 * call. invalidate and menu-mode changes both end in the callback's onPrepareActionMode, and
 * finish runs at most once.
 */
package app.syleren;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionMode implements ActionModeProvider {

  public Context context;
  public ActionBarContextView contextView;
  public ActionMode.Callback callback;
  /**
   * Set by the first finish call and never cleared, so later finish calls return before reaching
   * onDestroyActionMode a second time.
   */
  public boolean finished;
  public MenuModel menu;
  /**
   * Weak so the mode does not keep the custom view alive; null when no view, or a null view, was
   * set.
   */
  public WeakReference customViewRef;

  @Override
  public final void finish() {
    if (this.finished) {
      return;
    }
    this.finished = true;
    this.callback.onDestroyActionMode(this);
  }

  @Override
  public final View getCustomView() {
    WeakReference customViewRef = this.customViewRef;
    if (customViewRef != null) {
      return (View) customViewRef.get();
    }
    return null;
  }

  @Override
  public final MenuModel getMenu() {
    return this.menu;
  }

  @Override
  public final MenuInflater getMenuInflater() {
    // A new inflater on each call, built on the context view's context rather than on the context
    // field.
    return new SupportMenuInflater(this.contextView.getContext());
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.contextView.getSubtitle();
  }

  @Override
  public final CharSequence getTitle() {
    return this.contextView.getTitle();
  }

  @Override
  public final void invalidate() {
    callback.onPrepareActionMode(this, this.menu);
  }

  @Override
  public final boolean isTitleOptional() {
    return this.contextView.isTitleOptional();
  }

  @Override
  public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menuModel, MenuItem menuItem) {
    return this.callback.onActionItemClicked(this, menuItem);
  }

  @Override
  public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menuModel) {
    // Runs onPrepareActionMode before the overflow is shown, so the callback can update the menu
    // items first.
    invalidate();
    // The context view's presenter (package-private in appcompat).
    Object menuPresenter = LibraryFields.get(this.contextView, "mActionMenuPresenter");
    // The presenter is read by field name through LibraryFields; when that lookup gives null, the
    // overflow menu is not shown.
    if (menuPresenter != null) {
      LibraryFields.call(menuPresenter, "showOverflowMenu", new Class<?>[0]);
    }
  }

  @Override
  public final void setCustomView(View view) {
    this.contextView.setCustomView(view);
    WeakReference weakRef = null;
    if (view != null) {
      weakRef = new WeakReference(view);
    }
    this.customViewRef = weakRef;
  }

  @Override
  public final void setSubtitle(int resId) {
    setSubtitle(context.getString(resId));
  }

  @Override
  public final void setSubtitle(CharSequence title) {
    this.contextView.setSubtitle(title);
  }

  @Override
  public final void setTitle(int resId) {
    setTitle(this.context.getString(resId));
  }

  @Override
  public final void setTitle(CharSequence title) {
    this.contextView.setTitle(title);
  }

  @Override
  public final void setTitleOptionalHint(boolean titleOptional) {
    // The base class keeps the hint as well, so its state and the view's state stay in step.
    super.setTitleOptionalHint(titleOptional);
    this.contextView.setTitleOptional(titleOptional);
  }
}
