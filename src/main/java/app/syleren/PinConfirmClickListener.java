/*
 * Handles clicks on the initial-PIN confirm screen, choosing the behavior from the buttonAction
 * given at construction. Action 0 opens an information bottom sheet built from header, details and
 * illustration resources. Every other value launches PinChangeCoroutine on the PIN view model's
 * scope with its IO dispatcher. The launch result is then handed to ClientInfo.dispatchCoroutine
 * along with the view model's clientInfo.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.confirm.ChangeInitialPinConfirmFragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
public final class PinConfirmClickListener implements View.OnClickListener {
  public final int buttonAction;
  public final ChangeInitialPinConfirmFragment fragment;

  public PinConfirmClickListener(ChangeInitialPinConfirmFragment fragment, int buttonAction) {
    this.buttonAction = buttonAction;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (buttonAction) {
      case 0:
        {
          int mode = ChangeInitialPinConfirmFragment.defaultMode;
          Checks.checkParameter(fragment, StringTable.StringLookup.get(1454));
          BaseSheetFragment.showInfoBottomSheetFromResources$default(
              fragment,
              R.string.pt_change_initial_pin_info_header,
              R.string.pt_change_initial_pin_info_details,
              R.drawable.pt_illu_save_password_s,
              8);
          break;
        }
      // Any action other than 0 takes this branch, so an unexpected value also starts the PIN
      // change.
      default:
        {
          int mode = ChangeInitialPinConfirmFragment.defaultMode;
          Checks.checkParameter(fragment, StringTable.StringLookup.get(1454));

          ChangeInitialPinViewModel viewModel = fragment.getPinViewModel();
          // getClass throws NullPointerException if the fragment returned no view model, before
          // any scope is looked up.
          viewModel.getClass();
          CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
          PinChangeCoroutine block = new PinChangeCoroutine(viewModel, null);
          ClientInfo.dispatchCoroutine(
              CoroutineUtil.launch(scope, viewModel.ioDispatcher, block, 2),
              viewModel.clientInfo);
        }
    }
  }
}
