/*
 * Routes a click to one of thirty handlers, chosen by the action code given at construction. Codes
 * 0 to 28 each have their own case, and every other value, negative ones included, falls to the
 * last handler. Each handler casts target to the one type it expects, so pairing a code with a
 * target of another type throws ClassCastException on click. Typical handlers null-check the
 * target, then post an event to a view model's LiveData, launch a coroutine on the view model's
 * scope, navigate, or dismiss a sheet. The locals declared before the switch are shared by several
 * cases.
 */
package app.syleren;

import androidx.biometric.BiometricPrompt;
import androidx.navigation.NavController;


import androidx.lifecycle.MutableLiveData;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.notification.NotificationPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.confirm.ConfirmPasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.create.CreatePasswordFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.intro.PasswordIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success.PasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraErrorFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingQrCodeIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingScanFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationDevicesFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.userdeactivation.CasUserDeactivationFragment;
import com.jaldavik.mobile.android.syleren.presentation.giroexpress.GiroExpressWelcomeFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.FeatureTourFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpActivity;
import com.jaldavik.mobile.android.syleren.presentation.intro.IntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer.ConnectionTransferQrCodeFragment;

import java.util.ArrayList;
import java.util.Collection;

import javax.crypto.Cipher;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
/**
 * Holds no state beyond its two final fields, so one instance can be set on any number of views;
 * only action 2 uses the clicked view.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int action;
    /**
     * The object the chosen branch acts on, such as a fragment, bottom sheet or text field; its
     * runtime type must match the cast in that branch.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared Unit payload for the LiveData posts in actions 5, 6 and 21 that only signal and
        // carry no data.
        Unit unit = Unit.INSTANCE;
        // Visibility for action 4: 0 is View.VISIBLE, and it is replaced by 8, View.GONE, when the
        // message is collapsed.
        int index = 0;
        final int action = this.action;
        // Looked up from the string table on every click, but only actions 21 and 23 use it, as
        // the parameter name passed to checkParameter.
        final String argumentName = stringtable.Decoder.get(350);
        // Action 21 sets errorRes and obj together to the same resource id, so obj != null there
        // means a validation error was found; action 6 reuses obj for the crypto object.
        Integer errorRes = null;
        Object obj = null;
        switch (action) {
            case 0:
                FailingHost this_apply4 = (FailingHost) this.target;
                int i6 = FailingHost.STABLE;
                this_apply4.fail();
                throw null;
            case 1:
                // Empties the field in place through its Editable and refreshes the end icon so
                // its drawable state matches the cleared text; if there is no EditText, nothing
                // happens.
                TextInputLayout this_apply5 = (TextInputLayout) this.target;
                EditText editText = this_apply5.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    this_apply5.refreshEndIconDrawableState();
                }
                return;
            case 2:
                ((ClickHandler) this.target).onClick(view);
                return;
            case 3:
                // Toggles masking: a field that currently uses a PasswordTransformationMethod gets
                // null and shows plain text, and any other field gets masked.
                TextInputLayout vYVar = (TextInputLayout) this.target;
                TextView textView = vYVar.getEditText();
                if (textView != null) {
                    // The cursor end is saved before the transformation method is swapped and
                    // restored afterwards, so the caret stays where the user left it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = vYVar.getEditText();
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        vYVar.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        vYVar.getEditText().setTransformationMethod(null);
                    }
                    // A negative value means there was no selection, so setSelection is skipped.
                    if (selectionEnd < 0) {
                    } else {
                        vYVar.getEditText().setSelection(selectionEnd);
                    }
                    // Lets the end icon reflect the new masked or plain state.
                    vYVar.refreshEndIconDrawableState();
                }
                return;
            case 4:
                final ExpandableMessageView this$0 = (ExpandableMessageView) this.target;
                int n = ExpandableMessageView.STABLE;
                Checks.checkParameter(this$0, "this$0");
                // Flips expanded; both the arrow icon and the message visibility below follow the
                // new value. For example, going from collapsed to expanded shows the up arrow and
                // sets visibility 0.
                this$0.expanded ^= true;
                final ExpandableMessageBinding m = this$0.binding;
                if (this$0.expanded) {
                    ((ImageView) m.arrowIcon).setImageResource(R.drawable.nbf_ic_up_s);
                }
                else {
                    ((ImageView) m.arrowIcon).setImageResource(R.drawable.nbf_ic_down_s);
                }
                final TextView tvMessage = (TextView) m.tvMessage;
                Checks.checkExpression(tvMessage, "tvMessage");
                // A collapsed message is hidden with GONE (8), so it takes no layout space; an
                // expanded one keeps 0.
                if (!this$0.expanded) {
                    index = 8;
                }
                tvMessage.setVisibility(index);
                return;
            case 5:
                final NotificationPermissionFragment this$2 = (NotificationPermissionFragment) this.target;
                int g2 = NotificationPermissionFragment.DEFAULT_INDEX;
                Checks.checkParameter(this$2, "this$0");
                // Only signals the request; the permission prompt itself is left to whatever
                // observes requestPermissionEvent.
                BaseViewModel.postLiveData(this$2.getViewModel().requestPermissionEvent, unit);
                return;
            case 6:
                BiometricBottomSheet this$3 = (BiometricBottomSheet) this.target;
                final BiometricCompanion companion = BiometricBottomSheet.Companion;
                Checks.checkParameter(this$3, "this$0");
                // With no fragmentHolder the sheet is just dismissed and no event is posted.
                BiometricFragmentHolder m2 = this$3.fragmentHolder;
                if (m2 != null) {
                    final ViewModelState p0 = (ViewModelState) m2.fragment.getViewModel();
                    // Calling getClass on a null session throws NullPointerException, so a missing
                    // session stops the handler before any cipher is created.
                    p0.session.getClass();
                    try {
                        final Cipher f = BiometricCipherProvider.createCipher();
                        if (f != null) {
                            obj = new BiometricPrompt.CryptoObject(f);
                        }
                    }
                    // a cipher that cannot be created is handled like a missing one
                    catch (Exception ex) {}
                    // A usable cipher is wrapped in a BiometricPrompt.CryptoObject and posted to
                    // pendingEvents; otherwise the session is reset and Unit is posted to
                    // errorEvents.
                    if (obj != null) {
                        BaseViewModel.postLiveData(p0.pendingEvents, obj);
                    }
                    else {
                        p0.session.reset();
                        BaseViewModel.postLiveData(p0.errorEvents, unit);
                    }
                }
                // Runs on every path, including when no holder is set.
                this$3.dismiss();
                return;
            case 7:
                ConfirmPasswordFragment this$4 = (ConfirmPasswordFragment) this.target;
                int h2 = ConfirmPasswordFragment.DEFAULT_VALUE;
                Checks.checkParameter(this$4, "this$0");
                ConfirmPasswordViewModel p2 = (ConfirmPasswordViewModel) this$4.viewModel$delegate.getValue();
                p2.cryptoKeys.getClass();
                // A fresh 32-byte (256-bit) random value becomes cryptoKeys.sigKey, replacing any
                // earlier one, before either branch below runs.
                byte[] a2 = CryptoUtil.generateRandomBytes(32);
                p2.cryptoKeys.sigKey = a2;
                BiometricCipherProvider q2;
                // Both isAvailable and isEnabled must hold to go to the biometric screen. If
                // either is false, the confirm coroutine runs on the view model's scope and
                // dispatcher, and its job is handed to jobTracker.
                if ((q2 = p2.biometrics).isAvailable() && q2.isEnabled()) {
                    ConfirmPasswordDirections.Companion.getClass();
                    final NavigationAction navigationAction3 = new NavigationAction(R.id.pt_action_confirm_password_fragment_to_biometric_fragment);
                    BaseViewModel.postLiveData(p2.navigationEvent, navigationAction3);
                }
                else {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(p2);
                    ConfirmPasswordCoroutine confirmPassword = new ConfirmPasswordCoroutine(p2, null);
                    ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, p2.dispatcher, confirmPassword, 2), p2.jobTracker);
                }
                BirthdayBinding f3;
                // The binding must still be set, or checkNotNull throws. The input is cleared
                // after the next step has been started, so no typed password is left in the field.
                Checks.checkNotNull(f3 = this$4.binding);
                f3.inputEdit.getText().clear();
                return;
            case 8:
                CreatePasswordFragment this$5 = (CreatePasswordFragment) this.target;
                int h3 = CreatePasswordFragment.DEFAULT_VALUE;
                Checks.checkParameter(this$5, "this$0");
                PasswordStrengthChecker q3 = (PasswordStrengthChecker) this$5.viewModel$delegate.getValue();
                char[] passwordChars = q3.passwordChars;
                // The password must already be stored in the view model; otherwise
                // throwUninitialized throws, and nothing is encoded or navigated.
                if (passwordChars == null) {
                    Checks.throwUninitialized("password");
                    throw null;
                }
                byte[] f2;
                // The encoded bytes are stored as rules.encKey before the navigation to the
                // confirm screen is posted, and the input is cleared last.
                f2 = q3.dispatcher.encodePassword(passwordChars);
                q3.rules.encKey = f2;
                CreatePasswordDirections.Companion.getClass();
                final NavigationAction navigationAction4 = new NavigationAction(R.id.pt_action_create_password_fragment_to_confirm_password_fragment);
                BaseViewModel.postLiveData(q3.events, navigationAction4);
                final CreatePasswordBinding cc = this$5.binding;
                Checks.checkNotNull(cc);
                cc.passwordInput.getText().clear();
                return;
            case 9:
                final PasswordIntroFragment this$6 = (PasswordIntroFragment) this.target;
                final int h4 = PasswordIntroFragment.DEFAULT_ARG;
                Checks.checkParameter(this$6, "this$0");
                // Posting to navigationEvent is the whole effect here; no navigation call is made
                // directly.
                final MutableLiveData n2 = ((PasswordIntroViewModel) this$6.viewModel.getValue()).navigationEvent;
                PasswordIntroDirections.Companion.getClass();
                final NavigationAction navigationAction5 = new NavigationAction(R.id.pt_action_password_intro_fragment_to_create_password_fragment);
                BaseViewModel.postLiveData(n2, navigationAction5);
                return;
            case 10:
                final BaseFragment this$7 = (PasswordSuccessFragment) this.target;
                final int n3 = PasswordSuccessFragment.DEFAULT_ARG;
                Checks.checkParameter(this$7, "this$0");
                // Result code 1 (Activity.RESULT_FIRST_USER) is set before finish so it is
                // delivered to the activity that started this one.
                this$7.requireHostActivity().setResult(1);
                this$7.requireHostActivity().finish();
                return;
            case 11:
                final BaseBluetoothFragment this$8 = (BaseBluetoothFragment) this.target;
                final int i8 = BaseBluetoothFragment.STABLE;
                Checks.checkParameter(this$8, "this$0");
                // Every permission in the fragment's array is requested in a single launch.
                final String[] permissions = this$8.permissions;
                this$8.permissionLauncher.launch(permissions);
                return;
            case 12:
                TransferIntroFragment this$9 = (TransferIntroFragment) this.target;
                int i9 = TransferIntroFragment.DEFAULT_MODE;
                Checks.checkParameter(this$9, "this$0");
                ((BaseNavActivity) this$9.requireHostActivity()).getNavController().navigate(this$9.getPresenter());
                return;
            case 13:
                final SuccessFragmentBase this$10 = (SuccessFragmentBase) this.target;
                int i10 = SuccessFragmentBase.$stable;
                Checks.checkParameter(this$10, "this$0");
                // What closing does is left to the fragment's onCloseClicked.
                this$10.onCloseClicked();
                return;
            case 14:
                SyleRenErrorBottomSheet this$11 = (SyleRenErrorBottomSheet) this.target;
                final BottomSheetCompanion companion2 = SyleRenErrorBottomSheet.Companion;
                Checks.checkParameter(this$11, "this$0");
                // Only dismisses the error sheet.
                this$11.dismiss();
                return;
            case 15:
                final PtInfoBottomSheet this$12 = (PtInfoBottomSheet) this.target;
                final PtInfoBottomSheetCompanion companion3 = PtInfoBottomSheet.Companion;
                Checks.checkParameter(this$12, "this$0");
                this$12.dismiss();
                this$12.arguments.get();
                return;
            case 16:
                final PhishingAlertBottomSheet this$13 = (PhishingAlertBottomSheet) this.target;
                final PhishingAlertCompanion companion4 = PhishingAlertBottomSheet.Companion;
                Checks.checkParameter(this$13, "this$0");
                TanListContext callback = this$13.tanListContext;
                // Without a tanListContext the sheet just closes. With one, the shared state is
                // marked acknowledged before the add-connection coroutine is built from it, so the
                // coroutine receives it already set.
                if (callback != null) {
                    PinCase state = callback.dependencies;
                    state.acknowledged = true;
                    AccountViewModel connectionsViewModel = callback.fragment.getViewModel();
                    // The connection to add is taken from settings.first and is null-checked under
                    // the name connection.
                    Connection connection = (Connection) callback.settings.first;
                    connectionsViewModel.getClass();
                    Checks.checkParameter(connection, "connection");
                    CoroutineScope scope3 = ViewModelKt.getViewModelScope(connectionsViewModel);
                    AddConnectionCoroutine addConnection = new AddConnectionCoroutine(state, connectionsViewModel, connection, null);
                    // Runs on the view model's ioDispatcher, and the job is handed to clientInfo.
                    ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope3, connectionsViewModel.ioDispatcher, addConnection, 2), connectionsViewModel.clientInfo);
                }
                this$13.dismiss();
                return;
            case 17:
                final CasDeviceOnboardingCameraErrorFragment this$14 = (CasDeviceOnboardingCameraErrorFragment) this.target;
                final int i11 = CasDeviceOnboardingCameraErrorFragment.initialIndex;
                Checks.checkParameter(this$14, "this$0");
                // Opens this app's details page in the system settings, addressed by a "package:"
                // URI built from the app's package name. Launching it through permissionLauncher
                // lets the fragment receive a callback when the user returns.
                final Intent intent7 = new Intent();
                intent7.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                final Uri data4 = Uri.parse("package:" + this$14.requireContext().getPackageName());
                intent7.setData(data4);
                this$14.permissionLauncher.launch(intent7);
                return;
            case 18:
                final CasDeviceOnboardingCameraFragment this$15 = (CasDeviceOnboardingCameraFragment) this.target;
                final int i12 = CasDeviceOnboardingCameraFragment.initialIndex;
                Checks.checkParameter(this$15, "this$0");
                // Requests only the camera permission; the outcome arrives in the launcher's
                // callback.
                this$15.permissionLauncher.launch("android.permission.CAMERA");
                return;
            case 19:
                final CasDeviceOnboardingQrCodeIntroFragment this$16 = (CasDeviceOnboardingQrCodeIntroFragment) this.target;
                final int i13 = CasDeviceOnboardingQrCodeIntroFragment.STABLE;
                Checks.checkParameter(this$16, "this$0");
                final NavController navController3 = ((BaseNavActivity) this$16.requireHostActivity()).getNavController();
                final DirectionsCompanion companion5 = QrCodeIntroDirections.Companion;
                // The view model's value supplies connectionId, which is passed as the argument of
                // the onboarding navigation action.
                final QrCodeIntroArgs args = (QrCodeIntroArgs) this$16.viewModel.getValue();
                companion5.getClass();
                navController3.navigate(new CasDeviceOnboardingAction(args.connectionId));
                return;
            case 20:
                CasDeviceOnboardingScanFragment this$17 = (CasDeviceOnboardingScanFragment) this.target;
                int j5 = CasDeviceOnboardingScanFragment.STABLE;
                Checks.checkParameter(this$17, "this$0");
                // Both strings are null-checked before the info sheet is built from them.
                final String q4 = this$17.getString(R.string.pt_cas_device_onboarding_scan_info_headline);
                Checks.checkExpression(q4, "getString(...)");
                final String q5 = this$17.getString(R.string.pt_cas_device_onboarding_scan_info_subline);
                Checks.checkExpression(q5, "getString(...)");
                BaseSheetFragment.showInfoBottomSheetWithDefaults$default(this$17, q4, q5, null, 12);
                return;
            case 21:
                CasGroupChangeSettingsFragment this$18 = (CasGroupChangeSettingsFragment) this.target;
                int g3 = CasGroupChangeSettingsFragment.STABLE;
                Checks.checkParameter(this$18, "this$0");
                // Validation runs against the view model's settings draft, held in o0.
                final DeviceGroupState n4 = this$18.getViewModel();
                ChangeSettingsBinding binding5 = this$18.binding;
                Checks.checkNotNull(binding5);
                // The trimmed text is what gets validated and stored, so " Work " is treated as
                // "Work".
                String h5 = StringUtils.trim(binding5.setGroupName.getText().toString()).toString();
                n4.getClass();
                Checks.checkParameter(h5, argumentName);
                final CacheState o0 = n4.settings;
                Iterable groups = (Iterable) o0.entries;
                // Groups whose deviceGroupId equals deviceGroupName are left out, so the group
                // being edited may keep its own name.
                ArrayList<Object> otherGroups = new ArrayList<>();
                for (Object group : groups) {
                    if (!Checks.areEqual(((DeviceGroup) group).deviceGroupId, n4.deviceGroupName)) {
                        otherGroups.add(group);
                    }
                }
                // the new name must not be used by another group and must not be empty
                for (Object otherGroup : otherGroups) {
                    // The first clash stops the scan, and the duplicate check runs before the
                    // empty check. For example, when editing id 1 with groups (1, Home) and (2,
                    // Work), the input Work posts the name error and the input Home passes.
                    if (Checks.areEqual(((DeviceGroup) otherGroup).name, h5)) {
                        errorRes = R.string.pt_cas_group_change_group_name_error;
                        obj = errorRes;
                        break;
                    }
                }
                if (obj == null && h5.length() == 0) {
                    errorRes = R.string.pt_cas_group_change_group_name_empty;
                    obj = errorRes;
                }
                // Any error posts its string resource id to disabledGroups and leaves version and
                // label unchanged.
                if (obj != null) {
                    final int intValue = errorRes.intValue();
                    BaseViewModel.postLiveData(n4.disabledGroups, intValue);
                    return;
                }
                // The name is written only after validation passes; the icon pick is already in the
                // draft (settings.count), and the view model's version follows it.
                n4.version = o0.count;
                o0.label = h5;
                // Unit posted to updateFlags signals that the change has been saved.
                BaseViewModel.postLiveData(n4.updateFlags, unit);
                return;
            case 22:
                CasGroupCreationDevicesFragment this$19 = (CasGroupCreationDevicesFragment) this.target;
                int f4 = CasGroupCreationDevicesFragment.STABLE;
                Checks.checkParameter(this$19, "this$0");
                // Only starts the group creation coroutine on the view model's scope and
                // dispatcher; its job goes to jobTracker.
                CasGroupCreationDevicesViewModel p6 = this$19.getViewModel();
                p6.getClass();
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(p6);
                GroupCreationContinuation groupCreation = new GroupCreationContinuation(p6, null);
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope2, p6.dispatcher, groupCreation, 2), p6.jobTracker);
                return;
            case 23:
                CasGroupCreationSettingsFragment this$20 = (CasGroupCreationSettingsFragment) this.target;
                int f5 = CasGroupCreationSettingsFragment.STABLE;
                Checks.checkParameter(this$20, "this$0");
                TanSessionHolder w = this$20.getViewModel();
                final CasGroupCreationSettingsBinding binding6 = this$20.binding;
                Checks.checkNotNull(binding6);
                String h6 = StringUtils.trim(binding6.setGroupName.getText().toString()).toString();
                w.getClass();
                Checks.checkParameter(h6, argumentName);
                final CacheState host = w.host;
                Iterable groups2 = (Iterable) host.entries;
                // An empty collection skips the scan, which gives the same outcome as a loop that
                // finds no match. Unlike action 21, no group is excluded and an empty name is not
                // rejected; any match posts TRUE to cache and returns before label or navigation
                // change.
                if (!(groups2 instanceof Collection) || !((Collection) groups2).isEmpty()) {
                    for (Object existingGroup : groups2) {
                        if (Checks.areEqual(((DeviceGroup) existingGroup).name, h6)) {
                            BaseViewModel.postLiveData(w.cache, Boolean.TRUE);
                            return;
                        }
                    }
                }
                // The name is stored in host only when no existing group uses it, and then the
                // devices step is requested through store.
                host.label = h6;
                GroupCreationSettingsDirections.Companion.getClass();
                final NavigationAction navigationAction6 = new NavigationAction(R.id.pt_cas_group_creation_settings_fragment_to_cas_group_creation_devices_fragment);
                BaseViewModel.postLiveData(w.store, navigationAction6);
                return;
            case 24:
                final CasUserDeactivationFragment this$21 = (CasUserDeactivationFragment) this.target;
                final int j6 = CasUserDeactivationFragment.STABLE;
                Checks.checkParameter(this$21, "this$0");
                // Title and description come from string resources and are null-checked before the
                // contact sheet is shown.
                final String q6 = this$21.getString(R.string.pt_cas_connection_settings_deactivate_user_contact_title);
                Checks.checkExpression(q6, "getString(...)");
                final String q7 = this$21.getString(R.string.pt_cas_connection_settings_deactivate_user_contact_description);
                Checks.checkExpression(q7, "getString(...)");
                this$21.showContactBottomSheet(q6, q7, false);
                return;
            case 25:
                final GiroExpressWelcomeFragment this$22 = (GiroExpressWelcomeFragment) this.target;
                final int i15 = GiroExpressWelcomeFragment.NO_SELECTION;
                Checks.checkParameter(this$22, "this$0");
                // Only starts the welcome coroutine on the view model's scope and dispatcher, with
                // its job handed to jobTracker.
                final GiroExpressWelcomeViewModel xf = (GiroExpressWelcomeViewModel) this$22.viewModel.getValue();
                xf.getClass();
                CoroutineScope scope4 = ViewModelKt.getViewModelScope(xf);
                GiroExpressWelcomeCoroutine welcome = new GiroExpressWelcomeCoroutine(xf, null);
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope4, xf.dispatcher, welcome, 2), xf.jobTracker);
                return;
            case 26:
                final BaseFragment this$23 = (FeatureTourFragment) this.target;
                final int e1 = FeatureTourFragment.STABLE;
                Checks.checkParameter(this$23, "this$0");
                ((HelpActivity) this$23.requireHostActivity()).getNavController().navigateUp();
                return;
            case 27:
                final IntroActionHolder this$24 = (IntroActionHolder) this.target;
                final int initialValue = IntroFragment.initialValue;
                // All of the work is done by the holder's callback.
                this$24.callback.run();
                return;
            case 28:
                final ScanConnectionDetailsFragment this$25 = (ScanConnectionDetailsFragment) this.target;
                final int initial_STATE = ScanConnectionDetailsFragment.INITIAL_STATE;
                Checks.checkParameter(this$25, "this$0");
                // Delegates to the view model, which decides the navigation.
                this$25.getViewModel().navigateToEnterConnectionDetails();
                return;
            default:
                // Every action value not matched above, for example 29 or -1, ends here and shows
                // the QR-code info sheet.
                final ConnectionTransferQrCodeFragment this$26 = (ConnectionTransferQrCodeFragment) this.target;
                final int e2 = ConnectionTransferQrCodeFragment.STABLE;
                Checks.checkParameter(this$26, "this$0");
                final String q8 = this$26.getString(R.string.pt_connection_transfer_qr_code_bottom_sheet_header);
                Checks.checkExpression(q8, "getString(...)");
                final String q9 = this$26.getString(R.string.pt_connection_transfer_qr_code_bottom_sheet_details);
                Checks.checkExpression(q9, "getString(...)");
                BaseSheetFragment.showInfoBottomSheetWithDefaults$default(this$26, q8, q9, null, 12);
                return;
        }
    }
}
