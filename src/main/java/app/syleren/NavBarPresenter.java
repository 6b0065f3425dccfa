/*
 * Connects a menu model to a NavBarMenuView. It saves and restores the selected item and badge
 * states, and refreshes the buttons when the menu changes. menuView must be assigned before any
 * call here that reaches it. updateMenuView sets the updateSuspended flag on the presenter it
 * reaches through the view while it reinitialises buttons, so refresh calls that arrive meanwhile
 * do nothing. Submenus, action views and action-item flagging are not handled, and those hooks
 * return false.
 */
package app.syleren;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

public final class NavBarPresenter implements MenuPresenterBase {
   public int menuId;
   public NavBarMenuView menuView;
   public boolean updateSuspended;

   @Override
   public final void restoreState(Parcelable var1) {
      // Any other Parcelable type is ignored, which leaves the view unchanged.
      if(var1 instanceof NavBarSavedState) {
         NavBarMenuView var4 = this.menuView;
         NavBarSavedState var5 = (NavBarSavedState)var1;
         int var7 = var5.selectedItemId;
         int var3 = var4.menu.size();

         int var2;
         int var6;
         // The saved id is matched against the current menu. If no item has that id, the previous
         // selection stays.
         for(var2 = 0; var2 < var3; ++var2) {
            MenuItem var8 = var4.menu.getItem(var2);
            if(var7 == var8.getItemId()) {
               var4.selectedItemId = var7;
               var4.selectedItemPosition = var2;
               var8.setChecked(true);
               break;
            }
         }

         Context var10 = this.menuView.getContext();
         SparseArray var11 = var5.badgeStates;
         // Each saved badge state is rebuilt into a BadgeIcon, and a null state stays a null entry
         // under its key.
         SparseArray var9 = new SparseArray(var11.size());

         for(var2 = 0; var2 < var11.size(); ++var2) {
            var6 = var11.keyAt(var2);
            BadgeSavedState var12 = (BadgeSavedState)var11.valueAt(var2);
            BadgeIcon var17;
            if(var12 != null) {
               var17 = new BadgeIcon(var10, var12);
            } else {
               var17 = null;
            }

            var9.put(var6, var17);
         }

         NavBarMenuView var13 = this.menuView;
         var13.getClass();

         // Restored badges never replace ones that already exist.
         for(var2 = 0; var2 < var9.size(); ++var2) {
            var6 = var9.keyAt(var2);
            // Only ids with no badge yet get the restored one, so badges created before restoring
            // win.
            if(var13.badgeDrawables.indexOfKey(var6) < 0) {
               var13.badgeDrawables.append(var6, (BadgeIcon)var9.get(var6));
            }
         }

         NavItemView[] var14 = var13.buttons;
         // Buttons can be null before the menu view is built. The badges then stay only in
         // badgeDrawables until buttons exist.
         if(var14 != null) {
            var3 = var14.length;

            for(var2 = 0; var2 < var3; ++var2) {
               NavItemView var15 = var14[var2];
               // Badges are matched to buttons by view id, which is the menu item id they were
               // saved under.
               BadgeIcon var16 = (BadgeIcon)var13.badgeDrawables.get(var15.getId());
               if(var16 != null) {
                  var15.setBadge(var16);
               }
            }
         }

      }
   }

   @Override
   public final void onCloseMenu(MenuModel var1, boolean var2) {
   }

   @Override
   public final void initForMenu(Context var1, MenuModel var2) {
      // The menu is only stored on the view here; buttons are built later by updateMenuView.
      this.menuView.menu = var2;
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuModel var1) {
      return false;
   }

   @Override
   public final int getId() {
      return this.menuId;
   }

   @Override
   public final void updateMenuView(boolean var1) {
      // While suspended, refresh calls made by button initialisation below return at once instead
      // of nesting.
      if(!this.updateSuspended) {
         if(var1) {
            // A true argument forces a full rebuild of the buttons.
            this.menuView.buildMenuView();
         } else {
            NavBarMenuView var12 = this.menuView;
            MenuModel var7 = var12.menu;
            if(var7 != null && var12.buttons != null) {
               int var6 = var7.size();
               // A changed item count means the button array no longer fits, so the view is
               // rebuilt instead of updated.
               if(var6 != var12.buttons.length) {
                  var12.buildMenuView();
               } else {
                  int var4 = var12.selectedItemId;

                  int var3;
                  boolean var8;
                  // If several items are checked, the last one in menu order becomes the
                  // selection.
                  for(var3 = 0; var3 < var6; ++var3) {
                     MenuItem var10 = var12.menu.getItem(var3);
                     if(var10.isChecked()) {
                        var12.selectedItemId = var10.getItemId();
                        var12.selectedItemPosition = var3;
                     }
                  }

                  // A selection change starts the delayed transition, when one is set, before the
                  // buttons change.
                  if(var4 != var12.selectedItemId) {
                     MenuTransition var11 = var12.transition;
                     if(var11 != null) {
                        Transitions.beginDelayed(var12, var11);
                     }
                  }

                  var3 = var12.labelVisibilityMode;
                  var4 = var12.menu.getVisibleItems().size();
                  // Mode -1 means automatic: 4 visible items give shifting buttons, and 3 or fewer
                  // do not. Mode 0 always shifts, and any other mode never does.
                  if(var3 == -1) {
                     if(var4 > 3) {
                        var8 = true;
                     } else {
                        var8 = false;
                     }
                  } else if(var3 == 0) {
                     var8 = true;
                  } else {
                     var8 = false;
                  }

                  for(var3 = 0; var3 < var6; ++var3) {
                     // The flag is raised around each button's setup and cleared afterwards, so
                     // refresh calls it triggers are ignored.
                     var12.presenter.updateSuspended = true;
                     var12.buttons[var3].setLabelVisibilityMode(var12.labelVisibilityMode);
                     var12.buttons[var3].setShifting(var8);
                     var12.buttons[var3].initialize((MenuItemModel)var12.menu.getItem(var3));
                     var12.presenter.updateSuspended = false;
                  }

               }
            }
         }
      }
   }

   @Override
   public final boolean flagActionItems() {
      return false;
   }

   @Override
   public final boolean expandItemActionView(MenuItemModel var1) {
      return false;
   }

   @Override
   public final Parcelable saveState() {
      // The saved state holds the selected id and each badge's saved state under its id. A null
      // badge is recorded as null, matching restoreState.
      NavBarSavedState var4 = new NavBarSavedState();
      var4.selectedItemId = this.menuView.getSelectedItemId();
      SparseArray<BadgeIcon> var3 = this.menuView.getBadgeDrawables();
      ParcelableBadgeArray var5 = new ParcelableBadgeArray();

      for(int var1 = 0; var1 < var3.size(); ++var1) {
         int var2 = var3.keyAt(var1);
         BadgeIcon var6 = var3.valueAt(var1);
         BadgeSavedState var7;
         if(var6 != null) {
            var7 = var6.state.savedState;
         } else {
            var7 = null;
         }

         var5.put(var2, var7);
      }

      var4.badgeStates = var5;
      return var4;
   }

   @Override
   public final boolean collapseItemActionView(MenuItemModel var1) {
      return false;
   }
}
