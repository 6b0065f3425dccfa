/*
 * Adapts a MenuItemDelegate, which is itself a MenuItem, to the platform MenuItem interface. Most
 * getters and setters forward straight to the delegate, and setters return this wrapper so calls
 * can be chained. Click and expand listeners are wrapped in adapters that hold this wrapper, and a
 * null listener clears the delegate's listener. Action views that implement CollapsibleActionView
 * are stored inside an ActionViewWrapper and unwrapped again by getActionView, so callers get back
 * the view they set.
 */
package app.syleren;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.CollapsibleActionView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Method;

public final class MenuItemWrapper extends MenuWrapperBase implements MenuItem {

	public final MenuItemDelegate delegate;

	public Method method;

	/**
	 * A null delegate is rejected here, so every forwarding method can assume it is present.
	 */
	public MenuItemWrapper(Context context, MenuItemDelegate menuItemDelegate) {
		super(context);
		if (menuItemDelegate == null) {
			throw new IllegalArgumentException(app.syleren.StringTable.get(2360));
		}
		this.delegate = menuItemDelegate;
	}

	public final boolean collapseActionView() {
		return this.delegate.collapseActionView();
	}

	public final boolean expandActionView() {
		return this.delegate.expandActionView();
	}

	public final ActionProvider getActionProvider() {
		// Returns a provider only when the delegate holds MenuItemData. Null data fails the
		// instanceof test and yields null.
		MenuItemData data = this.delegate.getData();
		if (data instanceof MenuItemData) {
			return data.actionProvider;
		}
		return null;
	}

	public final View getActionView() {
		View actionView = this.delegate.getActionView();
		// Unwraps the ActionViewWrapper applied by the setters, so callers see the original view.
		return actionView instanceof ActionViewWrapper ? (View) ((ActionViewWrapper) actionView).view : actionView;
	}

	public final int getAlphabeticModifiers() {
		return this.delegate.getAlphabeticModifiers();
	}

	public final char getAlphabeticShortcut() {
		return this.delegate.getAlphabeticShortcut();
	}

	public final CharSequence getContentDescription() {
		return this.delegate.getContentDescription();
	}

	public final int getGroupId() {
		return this.delegate.getGroupId();
	}

	public final Drawable getIcon() {
		return this.delegate.getIcon();
	}

	public final ColorStateList getIconTintList() {
		return this.delegate.getIconTintList();
	}

	public final PorterDuff.Mode getIconTintMode() {
		return this.delegate.getIconTintMode();
	}

	public final Intent getIntent() {
		return this.delegate.getIntent();
	}

	public final int getItemId() {
		return this.delegate.getItemId();
	}

	public final ContextMenu.ContextMenuInfo getMenuInfo() {
		return this.delegate.getMenuInfo();
	}

	public final int getNumericModifiers() {
		return this.delegate.getNumericModifiers();
	}

	public final char getNumericShortcut() {
		return this.delegate.getNumericShortcut();
	}

	public final int getOrder() {
		return this.delegate.getOrder();
	}

	public final SubMenu getSubMenu() {
		return this.delegate.getSubMenu();
	}

	public final CharSequence getTitle() {
		return this.delegate.getTitle();
	}

	public final CharSequence getTitleCondensed() {
		return this.delegate.getTitleCondensed();
	}

	public final CharSequence getTooltipText() {
		return this.delegate.getTooltipText();
	}

	public final boolean hasSubMenu() {
		return this.delegate.hasSubMenu();
	}

	public final boolean isActionViewExpanded() {
		return this.delegate.isActionViewExpanded();
	}

	public final boolean isCheckable() {
		return this.delegate.isCheckable();
	}

	public final boolean isChecked() {
		return this.delegate.isChecked();
	}

	public final boolean isEnabled() {
		return this.delegate.isEnabled();
	}

	public final boolean isVisible() {
		return this.delegate.isVisible();
	}

	public final MenuItem setActionProvider(ActionProvider actionProvider) {
		MenuItemData menuItemData = null;
		// The MenuItemData is always built, but a null provider stores null. Clearing the provider
		// therefore leaves no data object behind.
		MenuItemData menuItemData2 = new MenuItemData(this, actionProvider);
		MenuItemDelegate menuItemDelegate = this.delegate;
		if (actionProvider != null) {
			menuItemData = menuItemData2;
		}
		menuItemDelegate.setActionProviderData(menuItemData);
		return this;
	}

	public final MenuItem setActionView(View view) {
		// Collapsible views are wrapped so that getActionView can unwrap them later. Other views
		// are stored as given.
		if (view instanceof CollapsibleActionView) {
			view = new ActionViewWrapper(view);
		}
		this.delegate.setActionView(view);
		return this;
	}

	public final MenuItem setAlphabeticShortcut(char c) {
		this.delegate.setAlphabeticShortcut(c);
		return this;
	}

	public final MenuItem setCheckable(boolean z) {
		this.delegate.setCheckable(z);
		return this;
	}

	public final MenuItem setChecked(boolean z) {
		this.delegate.setChecked(z);
		return this;
	}

	public final MenuItem setContentDescription(CharSequence charSequence) {
		// Content description and tooltip go through the delegate's Compat setters rather than the
		// plain MenuItem ones.
		this.delegate.setContentDescriptionCompat(charSequence);
		return this;
	}

	public final MenuItem setEnabled(boolean z) {
		this.delegate.setEnabled(z);
		return this;
	}

	public final MenuItem setIcon(Drawable drawable) {
		this.delegate.setIcon(drawable);
		return this;
	}

	public final MenuItem setIconTintList(ColorStateList colorStateList) {
		this.delegate.setIconTintList(colorStateList);
		return this;
	}

	public final MenuItem setIconTintMode(PorterDuff.Mode mode) {
		this.delegate.setIconTintMode(mode);
		return this;
	}

	public final MenuItem setIntent(Intent intent) {
		this.delegate.setIntent(intent);
		return this;
	}

	public final MenuItem setNumericShortcut(char c) {
		this.delegate.setNumericShortcut(c);
		return this;
	}

	public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
		ExpandListenerWrapper expandListenerWrapper = null;
		// A null listener becomes null rather than an adapter wrapping null. The delegate's expand
		// listener is cleared.
		ExpandListenerWrapper expandListenerWrapper2 = onActionExpandListener == null ? null : new ExpandListenerWrapper(this, onActionExpandListener);
		MenuItemDelegate menuItemDelegate = this.delegate;
		if (onActionExpandListener != null) {
			expandListenerWrapper = expandListenerWrapper2;
		}
		menuItemDelegate.setOnActionExpandListener(expandListenerWrapper);
		return this;
	}

	public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
		ClickListenerWrapper clickListenerWrapper = null;
		// As with the expand listener, null clears the delegate's click listener instead of
		// installing an adapter.
		ClickListenerWrapper clickListenerWrapper2 = onMenuItemClickListener == null ? null : new ClickListenerWrapper(this, onMenuItemClickListener);
		MenuItemDelegate menuItemDelegate = this.delegate;
		if (onMenuItemClickListener != null) {
			clickListenerWrapper = clickListenerWrapper2;
		}
		menuItemDelegate.setOnMenuItemClickListener(clickListenerWrapper);
		return this;
	}

	public final MenuItem setShortcut(char c, char c2) {
		this.delegate.setShortcut(c, c2);
		return this;
	}

	/**
	 * Returns nothing, unlike setShowAsActionFlags, matching the MenuItem signature.
	 */
	public final void setShowAsAction(int i) {
		this.delegate.setShowAsAction(i);
	}

	public final MenuItem setShowAsActionFlags(int i) {
		this.delegate.setShowAsActionFlags(i);
		return this;
	}

	public final MenuItem setTitle(CharSequence charSequence) {
		this.delegate.setTitle(charSequence);
		return this;
	}

	public final MenuItem setTitleCondensed(CharSequence charSequence) {
		this.delegate.setTitleCondensed(charSequence);
		return this;
	}

	public final MenuItem setTooltipText(CharSequence charSequence) {
		this.delegate.setTooltipTextCompat(charSequence);
		return this;
	}

	public final MenuItem setVisible(boolean z) {
		// Returns whatever the delegate returns, not this wrapper, so chained calls continue on
		// the delegate.
		return this.delegate.setVisible(z);
	}

	public final MenuItem setAlphabeticShortcut(char c, int i) {
		this.delegate.setAlphabeticShortcut(c, i);
		return this;
	}

	public final MenuItem setIcon(int i) {
		this.delegate.setIcon(i);
		return this;
	}

	public final MenuItem setNumericShortcut(char c, int i) {
		this.delegate.setNumericShortcut(c, i);
		return this;
	}

	public final MenuItem setShortcut(char c, char c2, int i, int i2) {
		this.delegate.setShortcut(c, c2, i, i2);
		return this;
	}

	public final MenuItem setTitle(int i) {
		this.delegate.setTitle(i);
		return this;
	}

	public final MenuItem setActionView(int i) {
		// The delegate first turns the resource id into a view. That view is then read back and,
		// if collapsible, set again inside an ActionViewWrapper. The delegate therefore receives
		// two setActionView calls.
		MenuItem menuItem = this.delegate;
		menuItem.setActionView(i);
		View actionView = menuItem.getActionView();
		if (actionView instanceof CollapsibleActionView) {
			menuItem.setActionView(new ActionViewWrapper(actionView));
		}
		return this;
	}
}
