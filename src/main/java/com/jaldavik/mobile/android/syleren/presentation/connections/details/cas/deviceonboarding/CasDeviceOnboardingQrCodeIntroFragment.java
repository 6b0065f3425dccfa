/*
 * Shows the intro step that comes before QR scanning in device onboarding. It inflates its layout,
 * checks that each required child exists, fills the message with the app name, and wires the
 * continue button and the cancel menu item. The binding exists only from onCreateView to
 * onDestroyView, so onViewCreated depends on onCreateView having run first. The cancel item
 * returns to the connection settings screen.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding;


import app.syleren.ArgsHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.BaseSheetFragment;
import app.syleren.BluetoothErrorBinding;
import app.syleren.QrCodeIntroArgs;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.NavArgsLazy;
import app.syleren.ViewBindings;
public final class CasDeviceOnboardingQrCodeIntroFragment extends BaseSheetFragment {

  /**
   * Navigation arguments are resolved lazily through NavArgsLazy for QrCodeIntroArgs. Despite the
   * field name, it holds arguments, and nothing in this class reads them.
   */
  public final NavArgsLazy viewModel =
      new NavArgsLazy(ClassRefs.forClass(QrCodeIntroArgs.class),
          new ArgsHolder(29, this));
  /**
   * Holds the views only while the view exists. It is set in onCreateView and nulled in
   * onDestroyView so the destroyed hierarchy is not kept. Any use outside that window fails the
   * Checks.checkNotNull calls.
   */
  public BluetoothErrorBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isReady = true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Checks.checkParamNotNull(inflater, StringLookup.get(1602));
    View view = inflater.inflate(R.layout.pt_cas_device_onboarding_qr_code_intro_fragment, container, false);

    // Resolves each required child; the id of the first missing one is reported.
    int id = R.id.iv_image;
    ImageView ivImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
    if (ivImage != null) {
      id = R.id.ll_button_group;
      LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
      if (llButtonGroup != null) {
        id = R.id.mbtn_continue;
        MaterialButton mbtnContinue = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
        if (mbtnContinue != null) {
          id = R.id.tv_header;
          TextView tvHeader = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
          if (tvHeader != null) {
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
            if (tvMessage != null) {
              ConstraintLayout root = (ConstraintLayout) view;
              binding = new BluetoothErrorBinding(root, ivImage, llButtonGroup, mbtnContinue, tvHeader,
                  tvMessage, 3);
              Checks.checkNotNullNamed(root, "getRoot(...)");
              return root;
            }
          }
        }
      }
    }
    // Example: if mbtn_continue is absent, id was last set to R.id.mbtn_continue before the failed
    // lookup, so the exception message ends with that resource's full name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkParamNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);

    BluetoothErrorBinding binding = this.binding;
    Checks.checkNotNull(binding);
    // formatString fills the subline resource with the app name string, so the full message is
    // built before it reaches tv_message.
    String message = formatString(R.string.pt_connectiontransferqrcodeintro_subline,
        getString(R.string.pt_syleren_app));
    binding.tvMessage.setText(message);

    BluetoothErrorBinding binding1 = this.binding;
    Checks.checkNotNull(binding1);
    ActionClickListener actionClickListener = new ActionClickListener(19, this);
    binding1.mbtnContinue.setOnClickListener(actionClickListener);
  }

  @Override
  public final boolean handleMenuItem(MenuItem item) {
    Checks.checkParamNotNull(item, "item");

    boolean handled;
    // Cancel pops the back stack down to the connection settings fragment with inclusive false, so
    // that screen stays and becomes the top, and the item counts as handled. Every other item
    // falls through to the base class.
    if (item.getItemId() == R.id.pt_btn_cancel) {
      ((BwSyleRen) hostActivity()).navigationController().popBackStack(R.id.pt_cas_connection_settings_fragment, false);
      handled = true;
    } else {
      handled = super.handleMenuItem(item);
    }
    return handled;
  }
}
