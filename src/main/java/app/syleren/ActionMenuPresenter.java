/*
 * Lays out a MenuBuilder as a row of action buttons plus an overflow button in an ActionMenuView.
 * initForMenu must run first: it stores the menu and context and works out the width budget and
 * the item limit. flagActionItems uses those to mark each visible item as an action button or not.
 * updateMenuView then makes the view's children match the marked items and adds or removes the
 * overflow button. Submenu and overflow popups are opened through onSubMenuSelected and
 * showOverflowMenu. The id of the opened submenu item is saved and restored across instance state.
 */
package app.syleren;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.ActionBarPolicy;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import guard.StringLookup;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;

public final class ActionMenuPresenter
    implements MenuPresenter {
  /**
   * Maps a group id to whether that group holds action buttons in the current flagActionItems
   * pass; it is cleared at the start of each pass.
   */
  public final SparseBooleanArray groupVisible;
  public final LayoutInflater inflater;
  public final int itemLayoutId;
  public final int menuLayoutId;
  public final ContentInfoWrapper overflowTasks;

  public final Context appContext;
  public MenuPresenter.Callback callback;

  public MenuView menuView;
  /**
   * Width budget for action buttons: half the screen width, less the overflow button's width when
   * overflow is reserved.
   */
  public int availableWidth;
  /**
   * When set, an item with an expanded action view drops the item limit in flagActionItems to
   * zero.
   */
  public boolean collapseHidden;
  public Context context;
  public int halfScreenWidth;
  public int itemId;
  public SubMenuPopup overflowPopup;
  public OverflowMenuButton overflowButton;
  /**
   * An icon waiting to be applied; initForMenu moves it onto the overflow button when it creates
   * the button, then clears both fields.
   */
  public Drawable overflowIcon;
  public boolean overflowIconSet;
  /**
   * An opener that has been posted to the menu view but has not run yet; while it is non-null,
   * showOverflowMenu will not post another.
   */
  public PostedOpener postedMenu;
  /**
   * Popup for the submenu most recently opened by onSubMenuSelected; onCloseMenu dismisses it.
   */
  public SubMenuPopup actionPopup;
  public PopupCallback popupCallback;
  /**
   * reserveOverflowSet records an explicit choice; without one, initForMenu turns reserveOverflow
   * on.
   */
  public boolean reserveOverflow;
  public boolean reserveOverflowSet;
  public int maxItems;
  public MenuBuilder menu;
  /**
   * Item id of the opened submenu; zero or less means none when restored.
   */
  public int openedItemId;

  public ActionMenuPresenter(Context context) {
    // Kept for creating the overflow button; the context field used for popups is set later by
    // initForMenu.
    this.appContext = context;
    this.inflater = LayoutInflater.from(context);
    this.menuLayoutId = R.layout.abc_action_menu_layout;
    this.itemLayoutId = R.layout.abc_action_menu_item_layout;
    this.groupVisible = new SparseBooleanArray();
    this.overflowTasks = new ContentInfoWrapper(2, this);
  }

  public final View getItemView(MenuItemImpl menuItemImpl, View view, ViewGroup viewGroup) {
    View actionView = menuItemImpl.getActionView();
    // An item that has its own action view uses that view as is, unless the view is collapsible;
    // otherwise a standard item view is reused or inflated.
    if (actionView == null || menuItemImpl.hasCollapsibleActionView()) {
      MenuView.ItemView menuItemView;
      // Passing a recycled ItemView avoids inflating a new one; updateMenuView passes the existing
      // child at the slot being filled.
      if (view instanceof MenuView.ItemView) {
        menuItemView = (MenuView.ItemView) view;
      } else {
        menuItemView = (MenuView.ItemView) this.inflater.inflate(this.itemLayoutId, viewGroup,
            false);
      }
      menuItemView.initialize(menuItemImpl, 0);
      // The menu view and the inflated item view must be an ActionMenuView and an
      // ActionMenuItemView, or these casts throw.
      ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
      ActionMenuItemView actionMenuItemView = (ActionMenuItemView) menuItemView;
      actionMenuItemView.setItemInvoker(actionMenuView);
      if (this.popupCallback == null) {
        this.popupCallback = new PopupCallback(this);
      }
      actionMenuItemView.setPopupCallback(this.popupCallback);
      actionView = actionMenuItemView;
    }
    // 8 and 0 are View.GONE and View.VISIBLE, so an item whose action view is expanded is hidden
    // in the row.
    actionView.setVisibility(menuItemImpl.isActionViewExpanded() ? 8 : 0);
    ((ActionMenuView) viewGroup).getClass();
    ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
    // Params that are already ActionMenuView params are kept; any other params are converted so
    // the menu view can lay the item out.
    if (!(layoutParams instanceof ActionMenuView.LayoutParams)) {
      actionView.setLayoutParams(toActionMenuParams(layoutParams));
    }
    return actionView;
  }

  /**
   * What ActionMenuView.generateLayoutParams(LayoutParams) does (protected there): copies the given
   * params into the menu view's kind, vertically centred unless a gravity is set.
   */
  private static ActionMenuView.LayoutParams toActionMenuParams(ViewGroup.LayoutParams layoutParams) {
    ActionMenuView.LayoutParams converted = layoutParams != null
        ? new ActionMenuView.LayoutParams(layoutParams)
        : new ActionMenuView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    if (converted.gravity <= Gravity.NO_GRAVITY) {
      converted.gravity = Gravity.CENTER_VERTICAL;
    }
    return converted;
  }

  /**
   * The menu view is inflated from menuLayoutId on first use and bound to the menu.
   */
  @Override
  public final MenuView getMenuView(ViewGroup viewGroup) {
    if (this.menuView == null) {
      this.menuView = (MenuView) this.inflater.inflate(this.menuLayoutId, viewGroup, false);
      this.menuView.initialize(this.menu);
      // Fills the newly inflated view with the current action items straight away.
      updateMenuView(true);
    }
    return this.menuView;
  }

  // Action views are expanded and collapsed by the menu itself; this presenter takes no part.
  @Override
  public final boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
    return false;
  }

  @Override
  public final boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
    return false;
  }

  @Override
  public final void onRestoreInstanceState(Parcelable parcelable) {
    int i;
    // Only this presenter's saved state with a positive item id reopens a submenu; any other
    // Parcelable is ignored.
    if (!(parcelable instanceof SavedState4)
        || (i = ((SavedState4) parcelable).value) <= 0) {
      return;
    }
    MenuItem findItem = this.menu.findItem(i);
    if (findItem != null) {
      onSubMenuSelected((SubMenuBuilder) findItem.getSubMenu());
    }
  }

  @Override
  public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    // Cancels a pending opener or closes the overflow popup, then closes the submenu popup, then
    // tells the callback.
    dismissPopups();
    SubMenuPopup subMenuPopup = this.actionPopup;
    if (subMenuPopup != null && subMenuPopup.isShowing()) {
      subMenuPopup.popup.dismiss();
    }
    MenuPresenter.Callback menuPresenterCallback = this.callback;
    if (menuPresenterCallback != null) {
      menuPresenterCallback.onCloseMenu(menuBuilder, z);
    }
  }

  @Override
  public final void initForMenu(android.content.Context context, final MenuBuilder menuBuilder) {
    this.context = context;
    LayoutInflater.from(context);
    this.menu = menuBuilder;
    Resources resources = context.getResources();
    ActionBarPolicy displayHelper = ActionBarPolicy.get(context);
    if (!this.reserveOverflowSet) {
      this.reserveOverflow = true;
    }
    // Example: on a 1080 px wide screen the half width is 540; an overflow button 126 px wide
    // leaves availableWidth at 414.
    this.halfScreenWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
    this.maxItems = displayHelper.getMaxActionButtons();
    int i = this.halfScreenWidth;
    if (this.reserveOverflow) {
      if (this.overflowButton == null) {
        OverflowMenuButton overflowMenuButton = new OverflowMenuButton(this, this.appContext);
        this.overflowButton = overflowMenuButton;
        if (this.overflowIconSet) {
          overflowMenuButton.setImageDrawable(this.overflowIcon);
          this.overflowIcon = null;
          this.overflowIconSet = false;
        }
        // A spec of size 0 and mode 0 is UNSPECIFIED, so the button measures at its natural size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        this.overflowButton.measure(makeMeasureSpec, makeMeasureSpec);
      }
      i -= this.overflowButton.getMeasuredWidth();
    } else {
      // With no overflow reserved, the button is dropped and the whole half width is left for
      // action buttons.
      this.overflowButton = null;
    }
    this.availableWidth = i;
    float f = resources.getDisplayMetrics().density;
  }

  /**
   * A pending opener that is still posted is cancelled first, and the method returns without
   * touching the overflow popup. Otherwise it returns true whenever an overflow popup exists, even
   * one that was not showing.
   */
  public final boolean dismissPopups() {
    Object obj = this.postedMenu;
    if (obj != null) {
      MenuView resultCallback4 = this.menuView;
      if (resultCallback4 != null) {
        ((View) resultCallback4).removeCallbacks((PostedOpener) obj);
        this.postedMenu = null;
        return true;
      }
    }
    Object obj2 = this.overflowPopup;
    if (obj2 != null) {
      if (((SubMenuPopup) obj2).isShowing()) {
        ((SubMenuPopup) obj2).popup.dismiss();
      }
      return true;
    }
    return false;
  }

  public final boolean isOverflowMenuShowing() {
    Object obj = this.overflowPopup;
    return obj != null && ((SubMenuPopup) obj).isShowing();
  }

  @Override
  public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
    // A submenu with no visible items opens nothing.
    if (!subMenuBuilder.hasVisibleItems()) {
      return false;
    }
    SubMenuBuilder subMenuBuilder2 = subMenuBuilder;
    // Climbs from a nested submenu to the top-level one whose parent is this.menu, because only
    // top-level items have buttons in the row. Every menu along the way must be a SubMenuBuilder,
    // or the cast throws.
    while (true) {
      MenuBuilder menuBuilder = (MenuBuilder) subMenuBuilder2.getParentMenu();
      if (menuBuilder == this.menu) {
        break;
      }
      subMenuBuilder2 = (SubMenuBuilder) menuBuilder;
    }
    ViewGroup viewGroup = (ViewGroup) this.menuView;
    View view = null;
    // Looks for the button bound to that top-level item to use as the popup anchor; if no such
    // button is found, the method returns false.
    if (viewGroup != null) {
      int childCount = viewGroup.getChildCount();
      int i = 0;
      while (true) {
        if (i < childCount) {
          View childAt = viewGroup.getChildAt(i);
          if ((childAt instanceof MenuView.ItemView)
              && ((MenuView.ItemView) childAt).getItemData() == subMenuBuilder2.getItem()) {
            view = childAt;
            break;
          }
          i++;
        } else {
          break;
        }
      }
    }
    if (view == null) {
      return false;
    }
    this.openedItemId = subMenuBuilder.getItem().getItemId();
    int size = subMenuBuilder.size();
    int i2 = 0;
    boolean forceShowIcon;
    // Icons are forced on for the popup if any visible entry has an icon, so entries line up.
    while (true) {
      if (i2 >= size) {
        forceShowIcon = false;
        break;
      }
      MenuItem item = subMenuBuilder.getItem(i2);
      if (item.isVisible() && item.getIcon() != null) {
        forceShowIcon = true;
        break;
      }
      i2++;
    }
    SubMenuPopup subMenuPopup = new SubMenuPopup(this, this.context, subMenuBuilder, view);
    this.actionPopup = subMenuPopup;
    subMenuPopup.forceShowIcon = forceShowIcon;
    MenuPopupHelper listPopupHelper = subMenuPopup.popup;
    if (listPopupHelper != null) {
      listPopupHelper.setForceShowIcon(forceShowIcon);
    }
    SubMenuPopup subMenuPopup2 = this.actionPopup;
    if (!subMenuPopup2.isShowing()) {
      if (subMenuPopup2.anchorView == null) {
        throw new IllegalStateException(StringLookup.get(1968));
      }
      // Shows the popup at zero offsets.
      subMenuPopup2.show(0, 0, false, false);
    }
    MenuPresenter.Callback menuPresenterCallback = this.callback;
    if (menuPresenterCallback != null) {
      menuPresenterCallback.onOpenSubMenu(subMenuBuilder);
    }
    return true;
  }

  @Override
  public final int getId() {
    return this.itemId;
  }

  @Override
  public final void setCallback(MenuPresenter.Callback menuPresenterCallback) {
    this.callback = menuPresenterCallback;
  }

  @Override
  public final void updateMenuView(boolean z) {
    int size;
    ViewGroup viewGroup = (ViewGroup) this.menuView;
    ArrayList arrayList = null;
    if (viewGroup != null) {
      MenuBuilder menuBuilder = this.menu;
      int i = 0;
      if (menuBuilder != null) {
        // Has the menu decide isActionButton for each item before the children are matched to it.
        menuBuilder.flagActionItems();
        ArrayList visibleItems = this.menu.getVisibleItems();
        int size2 = visibleItems.size();
        int i2 = 0;
        // i2 is the next child slot; only action-button items take a slot, in menu order.
        for (int i3 = 0; i3 < size2; i3++) {
          MenuItemImpl menuItemImpl = (MenuItemImpl) visibleItems.get(i3);
          if (menuItemImpl.isActionButton()) {
            View childAt = viewGroup.getChildAt(i2);
            MenuItemImpl itemData = childAt instanceof MenuView.ItemView ? ((MenuView.ItemView) childAt).getItemData() : null;
            View itemView = getItemView(menuItemImpl, childAt, viewGroup);
            // A view that now shows a different item drops any pressed state left over from the
            // old item.
            if (menuItemImpl != itemData) {
              itemView.setPressed(false);
              itemView.jumpDrawablesToCurrentState();
            }
            // A new or moved view is detached from its old parent first, because addView fails for
            // a view that already has a parent.
            if (itemView != childAt) {
              ViewGroup viewGroup2 = (ViewGroup) itemView.getParent();
              if (viewGroup2 != null) {
                viewGroup2.removeView(itemView);
              }
              ((ViewGroup) this.menuView).addView(itemView, i2);
            }
            i2++;
          }
        }
        i = i2;
      }
      // Removes the leftover children after the last action button, but keeps the overflow button.
      while (i < viewGroup.getChildCount()) {
        if (viewGroup.getChildAt(i) != this.overflowButton) {
          viewGroup.removeViewAt(i);
        } else {
          i++;
        }
      }
    }
    ((View) this.menuView).requestLayout();
    MenuBuilder menuBuilder2 = this.menu;
    if (menuBuilder2 != null) {
      ArrayList arrayList2 = menuBuilder2.getActionItems();
      int size3 = arrayList2.size();
      for (int i4 = 0; i4 < size3; i4++) {
        androidx.core.view.ActionProvider menuItemData = ((MenuItemImpl) arrayList2.get(i4)).getSupportActionProvider();
      }
    }
    MenuBuilder menuBuilder3 = this.menu;
    if (menuBuilder3 != null) {
      arrayList = menuBuilder3.getNonActionItems();
    }
    if (this.reserveOverflow && arrayList != null) {
      // The overflow button is needed when there are non-action items, except when the only one
      // has an expanded action view. Example: one expanded item gives false and the button is
      // removed; two items give true.
      if ((((size = arrayList.size()) == 1)
          ? ((MenuItemImpl) arrayList.get(0)).isActionViewExpanded()
              ^ true
          : size > 0)) {
        if (this.overflowButton == null) {
          this.overflowButton = new OverflowMenuButton(this, this.appContext);
        }
        ViewGroup viewGroup3 = (ViewGroup) this.overflowButton.getParent();
        // The button is added only if it is not already a child, using the menu view's overflow
        // layout params flagged as the overflow button.
        if (viewGroup3 != this.menuView) {
          if (viewGroup3 != null) {
            viewGroup3.removeView(this.overflowButton);
          }
          ActionMenuView viewGroup4 = (ActionMenuView) this.menuView;
          OverflowMenuButton overflowMenuButton = this.overflowButton;
          ActionMenuView.LayoutParams actionMenuLayoutParams = viewGroup4.generateOverflowButtonLayoutParams();
          actionMenuLayoutParams.isOverflowButton = true;
          viewGroup4.addView(overflowMenuButton, actionMenuLayoutParams);
        }
        ((ActionMenuView) this.menuView).setOverflowReserved(this.reserveOverflow);
        return;
      }
    }
    // In any other case, the overflow button is taken out of the menu view if it is there.
    View view = this.overflowButton;
    if (view != null) {
      ViewParent parent = view.getParent();
      MenuView resultCallback4 = this.menuView;
      if (parent == resultCallback4) {
        ((ViewGroup) resultCallback4).removeView(this.overflowButton);
      }
    }
    ((ActionMenuView) this.menuView).setOverflowReserved(this.reserveOverflow);
  }

  @Override
  public final boolean flagActionItems() {
    ArrayList visibleItems2;
    int size;
    MenuBuilder menuBuilder = this.menu;
    if (menuBuilder != null) {
      ArrayList visibleItems = menuBuilder.getVisibleItems();
      size = visibleItems.size();
      visibleItems2 = visibleItems;
    } else {
      visibleItems2 = null;
      size = 0;
    }
    int i = this.maxItems;
    int i2 = this.availableWidth;
    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    ViewGroup viewGroup = (ViewGroup) this.menuView;
    int i3 = 0;
    int i4 = 0;
    boolean z = false;
    int i5 = 0;
    int i6 = 0;
    // Counts items that must be buttons (i6) and items that ask to be (i5), and notes in z whether
    // any item asks for neither.
    for (int i7 = 0; i7 < size; i7++) {
      MenuItemImpl menuItemImpl = (MenuItemImpl) visibleItems2.get(i7);
      if (menuItemImpl.requiresActionButton()) {
        i6++;
      } else if (menuItemImpl.requestsActionButton()) {
        i5++;
      } else {
        z = true;
      }
      if (this.collapseHidden && menuItemImpl.isActionViewExpanded()) {
        i = 0;
      }
    }
    // One slot is kept for the overflow button when some items will overflow. Example: limit 5, 2
    // required, 4 requested: 6 exceeds 5, so 4 slots remain and i10 = 2 are left for requested
    // items.
    int i9 = (this.reserveOverflow && (z || i5 + i6 > i)) ? i - 1 : i;
    int i10 = i9 - i6;
    SparseBooleanArray sparseBooleanArray = this.groupVisible;
    sparseBooleanArray.clear();
    while (i3 < size) {
      MenuItemImpl menuItemImpl2 = (MenuItemImpl) visibleItems2.get(i3);
      boolean z2 = true;
      int i12 = menuItemImpl2.requiresActionButton() ? 1 : 0;
      int i13 = menuItemImpl2.getGroupId();
      // Required items always become buttons; their width is still taken from the budget, even
      // when this makes it negative.
      if (i12 != 0) {
        View itemView = getItemView(menuItemImpl2, null, viewGroup);
        itemView.measure(makeMeasureSpec, makeMeasureSpec);
        int measuredWidth = itemView.getMeasuredWidth();
        i2 -= measuredWidth;
        // i4 holds the first measured width. A requested item stays only while the remaining width
        // plus i4 is still positive.
        if (i4 == 0) {
          i4 = measuredWidth;
        }
        if (i13 != 0) {
          sparseBooleanArray.put(i13, true);
        }
        menuItemImpl2.setIsActionButton(true);
      } else if (menuItemImpl2.requestsActionButton()) {
        boolean z3 = sparseBooleanArray.get(i13);
        // A requested item gets a slot when free slots remain or its group already has buttons,
        // and some width remains.
        boolean z4 = ((i10 > 0 || z3) && i2 > 0) ? true : false;
        if (z4) {
          View itemView2 = getItemView(menuItemImpl2, null, viewGroup);
          itemView2.measure(makeMeasureSpec, makeMeasureSpec);
          int measuredWidth2 = itemView2.getMeasuredWidth();
          i2 -= measuredWidth2;
          if (i4 == 0) {
            i4 = measuredWidth2;
          }
          if (i2 + i4 <= 0) {
            z2 = false;
          }
          z4 &= z2;
        }
        if (z4 && i13 != 0) {
          sparseBooleanArray.put(i13, true);
        } else if (z3) {
          sparseBooleanArray.put(i13, false);
          for (int i14 = 0; i14 < i3; i14++) {
            MenuItemImpl menuItemImpl3 = (MenuItemImpl) visibleItems2.get(i14);
            if (menuItemImpl3.getGroupId() == i13) {
              if (menuItemImpl3.isActionButton()) {
                i10++;
              }
              menuItemImpl3.setIsActionButton(false);
            }
          }
        }
        if (z4) {
          i10 += -1;
        }
        menuItemImpl2.setIsActionButton(z4);
      } else {
        menuItemImpl2.setIsActionButton(false);
      }
      i3++;
    }
    return true;
  }

  public final boolean shouldIncludeItem(MenuItemImpl menuItemImpl) {
    return false;
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    SavedState4 savedState4 = new SavedState4();
    savedState4.value = this.openedItemId;
    return savedState4;
  }

  public final boolean shouldIncludeSubMenuItem(MenuItemImpl menuItemImpl) {
    return false;
  }

  /**
   * The popup is opened by a posted runnable, not at once. postedMenu blocks a second post, and
   * dismissPopups can cancel it before it runs. Returns true only when a post was made.
   */
  public final boolean showOverflowMenu() {
    if (this.reserveOverflow && !isOverflowMenuShowing()) {
      MenuBuilder menuBuilder = this.menu;
      if (menuBuilder != null && this.menuView != null && this.postedMenu == null) {
        if (!menuBuilder.getNonActionItems().isEmpty()) {
          SubMenuPopup subMenuPopup = new SubMenuPopup(this, this.context, this.menu, this.overflowButton);
          this.postedMenu = new PostedOpener(this, 0, subMenuPopup);
          ((View) this.menuView).post(this.postedMenu);
          return true;
        }
      }
    }
    return false;
  }
}
