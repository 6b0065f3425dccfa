/*
 * Keeps a menu popup's settings and builds the popup lazily on the first getPopup call. The popup
 * is either cascading or single, chosen by the screen's smallest dimension. Anchor, gravity,
 * overlap and callback are copied into the popup only when it is created, so later changes reach
 * it only after dismiss has cleared it. show positions the popup and can set an epicenter around a
 * touch point.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPresenter;

import com.jaldavik.mobile.android.bwpushtan.R;
import app.guard.StringLookup;

public class MenuPopupController {
   public final Context context;
   public View anchorView;
   public PopupMenuBase popup;
   /**
    * 8388611 is Gravity.START.
    */
   public int gravity = 8388611;
   public final PopupDismissRelay anchorListener;
   public final boolean forceOverflow;
   public final int defStyleAttr;
   public final int defStyleRes;
   public boolean overlapAnchor;
   public PopupWindow.OnDismissListener dismissListener;
   public final MenuModel menu;
   public MenuPresenter.Callback callback;

   public MenuPopupController(int defStyleAttr, int defStyleRes, Context context, View anchorView, MenuModel menu, boolean forceOverflow) {
      super();
      // This relay is what the popup reports dismissal to (see getPopup).
      this.anchorListener = new PopupDismissRelay(this);
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.forceOverflow = forceOverflow;
      this.defStyleAttr = defStyleAttr;
      this.defStyleRes = defStyleRes;
   }

   public final PopupMenuBase getPopup() {
      if (this.popup == null) {
         Display var2 = ((WindowManager)this.context.getSystemService(StringLookup.get(1947))).getDefaultDisplay();
         Point var1 = new Point();
         // getRealSize gives the full display size, including system decoration areas.
         var2.getRealSize(var1);
         // Cascading popups are used only on screens wide enough for them.
         this.popup = Math.min(var1.x, var1.y) >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width) ? new CascadingPopup(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.forceOverflow) : new SinglePopup(this.defStyleAttr, this.defStyleRes, this.context, this.anchorView, this.menu, this.forceOverflow);
         this.popup.addMenu(this.menu);
         this.popup.setOnDismissListener(this.anchorListener);
         this.popup.setAnchorView(this.anchorView);
         this.popup.setCallback(this.callback);
         this.popup.setOverlapAnchor(this.overlapAnchor);
         this.popup.setGravity(this.gravity);
      }

      return this.popup;
   }

   public final boolean isShowing() {
      // This is false before the first getPopup and after dismiss.
      return this.popup != null && this.popup.isShowing();
   }

   public void dismiss() {
      // Dropping the popup makes the next getPopup build a new one with the current settings.
      this.popup = null;
      if (this.dismissListener != null) {
         this.dismissListener.onDismiss();
      }

   }

   /**
    * The first two arguments are offsets, the third says whether to apply them and an epicenter,
    * and the fourth turns the title on. When the third is false, the offsets and epicenter stay as
    * they were.
    */
   public final void show(int var1, int var2, boolean var3, boolean var4) {
      PopupMenuBase var7 = this.getPopup();
      var7.setShowTitle(var4);
      if (var3) {
         // Masking with 7 keeps the horizontal gravity bits, and 5 is Gravity.RIGHT. A
         // right-aligned popup therefore has its x offset moved left by the anchor's width.
         if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
            var1 -= this.anchorView.getWidth();
         }

         var7.setHorizontalOffset(var1);
         var7.setVerticalOffset(var2);
         // Half of a 48dp square centred on the given point.
         int var6 = (int)(this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
         // With density 2.0 the half-size is 48 px, so a point at (100, 200) gives the rectangle
         // (52, 152, 148, 248).
         var7.epicenterBounds = new Rect(var1 - var6, var2 - var6, var1 + var6, var2 + var6);
      }

      var7.show();
   }
}
