package app.syleren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.guard.StringLookup;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

public abstract class TransferIntroFragment extends BaseSheetFragment {
   public static final int DEFAULT_MODE;
   public TransferIntroBinding binding;

   static {
      DEFAULT_MODE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Marks the sheet as ready from creation onward, before any view exists.
      this.isReady = true;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Checks.checkNotNullParameter(inflater, StringLookup.get(2144));

      // Inflates without attaching; the sheet attaches the returned root itself.
      View view = inflater.inflate(R.layout.pt_connection_transfer_intro_fragment, container, false);

      // Each lookup records its id first, so a failed lookup reports the exact missing view by
      // resource name.
      int id = R.id.iv_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
         id = R.id.ll_button_group;
         LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (buttonGroup != null) {
            id = R.id.mbtn_continue;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (continueButton != null) {
               id = R.id.tv_headline;
               TextView headline = (TextView) ViewBindings.findChildViewById(view, id);
               if (headline != null) {
                  id = R.id.tv_other_device;
                  TextView otherDevice = (TextView) ViewBindings.findChildViewById(view, id);
                  if (otherDevice != null) {
                     // The layout root is expected to be a ConstraintLayout; another root type
                     // fails on this cast.
                     ConstraintLayout root = (ConstraintLayout) view;
                     this.binding = new TransferIntroBinding(root, imageView, buttonGroup, continueButton, headline, otherDevice, 5);
                     Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                     return root;
                  }
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the binding so it does not hold views after they are destroyed; it is null until the
      // next onCreateView.
      this.binding = null;
   }

   public abstract Credential getPresenter();

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      TransferIntroBinding binding = this.binding;
      Checks.checkNotNull(binding);
      MaterialButton btnContinue = binding.continueButton;
      // The binding is only valid between onCreateView and onDestroyView, so the click listener is
      // wired here.
      btnContinue.setOnClickListener(new ActionClickListener(12, this));
   }
}
