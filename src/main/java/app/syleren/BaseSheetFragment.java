/*
 * Provides a base screen that runs its menu, shows dialogs, bottom sheets and snackbars, and ties
 * itself to shared session services while started. Four services are created lazily on first use
 * and shared by the methods below. onViewCreated subscribes to up to eight LiveData streams of the
 * model returned by getHostFragment. onStart registers this screen with the session controller,
 * the listener registry and the hosting activity, replays pending connection resets, and may call
 * onSessionReady. onStop undoes the three registrations, and clearSessionAndExit stops syncing,
 * closes the database when it is open and finishes the activity stack.
 */
package app.syleren;



import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import guard.StringLookup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.help.HelpActivity;
import com.jaldavik.mobile.android.syleren.presentation.imprint.ImprintFragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
public abstract class BaseSheetFragment extends BaseFragment implements ViewEvent, DialogResultListener, AppEventListener {
    public static final int FLAG_NONE = 0;
    // The static that TaskRunnable kind 7 reads (an R8 class-init read, like FLAG_NONE).
    public static final int DEFAULT_MODE = 0;
    public boolean isDismissRequested;
    /**
     * Gates menu inflation and stays false until setHasOptionsMenu(true) runs, because the
     * constructor calls the superclass method and bypasses the override.
     */
    public boolean isReady;
    /**
     * Each of these is built on the first getValue call under a lock and then reused, so every
     * later read gets the same instance; this one is read as a PushNotificationManager through
     * getSessionController.
     */
    public final Lazy sessionController = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 7));
    public final Lazy navigationEvents = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 8));
    /**
     * Read in both onStart and clearSessionAndExit to check the database file and the unlocker's
     * state.
     */
    public final Lazy databaseManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 9));
    /**
     * Read as a LoggingService whose values collection holds this screen between onStart and
     * onStop.
     */
    public final Lazy listenerRegistry = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 10));

    public BaseSheetFragment() {
        // The fragment manager builds and dispatches a screen's menu only while hasOptionsMenu is
        // set; whether the screen shows it is isReady, which onCreateOptionsMenu reads.
        super.setHasOptionsMenu(true);
    }

    /**
     * Returns null here, so onViewCreated subscribes to nothing unless a screen overrides this to
     * hand back its model.
     */
    public BaseViewModel getHostFragment() {
        return null;
    }

    /**
     * isReady and hasOptionsMenu are one switch of the screen's menu: screens set either in
     * onCreate (the transfer selection flips isReady at run time, then invalidates the menu).
     */
    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        this.isReady = hasMenu;
        super.setHasOptionsMenu(hasMenu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // A screen that never called setHasOptionsMenu(true) gets no items, even though the
        // constructor turned menu dispatch on.
        if (this.isReady) {
            inflater.inflate(R.menu.pt_screen_menu, menu);
        }
    }

    /** The menu's items reach the screens' handleMenuItem (cancel, then help in this base). */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return handleMenuItem(item);
    }

    /**
     * Handles only the help item, by opening HelpActivity; any other id returns false, so an
     * overriding screen or the framework can still handle it.
     */
    public boolean handleMenuItem(MenuItem menuItem) {
        Checks.requireParam(menuItem, "item");
        if (menuItem.getItemId() != R.id.pt_btn_help) {
            return false;
        }
        startActivity(new Intent(requireContext(), (Class<?>) HelpActivity.class));
        return true;
    }

    /**
     * ImprintFragment alone answers false, which lets it receive onSessionReady in onStart even
     * while an existing database is not ready.
     */
    public boolean isBackAllowed() {
        return !(this instanceof ImprintFragment);
    }

    @Override
    public void onDialogResult(int i, int i2) {
        // Dialog id 600 tears down the session, 700 only finishes the hosting activity if one is
        // still attached, and any other id is ignored; the second argument is never read.
        if (i == 600) {
            clearSessionAndExit();
        } else {
            if (i != 700) {
                return;
            }
            Activity activityK = getActivity();
            if (activityK != null) {
                activityK.finish();
            }
        }
    }

    // A reset of this device's connection arrived while the screen is started (ConfigLambda 7).
    @Override
    public void onResetThis() {
        new ConfigLambda(7).invoke(this);
    }

    // A reset of another device's connection arrived while the screen is started (ConfigLambda 8).
    @Override
    public void onResetOther() {
        new ConfigLambda(8).invoke(this);
    }

    public void onSessionReady() {
    }

    /**
     * Button texts are put in the arguments only when non-null, so the sheet sees a missing key
     * rather than a null value; the type travels as its ordinal, so reordering AttentionType
     * changes what stored arguments mean, and the callback is set on the instance rather than in
     * the bundle.
     */
    public final void showAttentionBottomSheet(String str, String str2, AttentionCallback attentionCallback, AttentionType attentionType, String str3, String str4, boolean z) {
        Checks.requireParam(attentionType, "type");
        AttentionBottomSheet.Companion.getClass();
        AttentionBottomSheet attentionBottomSheet = new AttentionBottomSheet();
        attentionBottomSheet.callback = attentionCallback;
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ATTENTION_TITLE", str);
        bundle.putString("KEY_ATTENTION_DETAILS", str2);
        bundle.putInt("KEY_TYPE", attentionType.ordinal());
        if (str3 != null) {
            bundle.putString("KEY_POSITIVE_BUTTON", str3);
        }
        if (str4 != null) {
            bundle.putString("KEY_NEGATIVE_BUTTON", str4);
        }
        bundle.putBoolean("KEY_IS_HIDEABLE", z);
        attentionBottomSheet.setArguments(bundle);
        attentionBottomSheet.show(requireActivity().getSupportFragmentManager(), "ATTENTION_BOTTOM_SHEET");
    }

    // Set bits of the mask mark arguments that fall back to their defaults.
    public static void showAttentionBottomSheetWithDefaults$default(BaseSheetFragment baseSheetFragment, String str, String str2, AttentionCallback attentionCallback, AttentionType attentionType, String str3, String str4, int i) {
        // Example: mask 40 (bits 8 and 32) shows a DEFAULT-type sheet with no negative button;
        // hideable is always true on this path.
        baseSheetFragment.showAttentionBottomSheet(str, str2, attentionCallback, (i & 8) != 0 ? AttentionType.DEFAULT : attentionType, str3, (i & 32) != 0 ? null : str4, true);
    }

    public final void showContactBottomSheet(String str, String str2, boolean z) {
        ContactBottomSheet.Companion.getClass();
        ContactBottomSheet contactBottomSheet = new ContactBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", str);
        bundle.putString("KEY_MESSAGE", str2);
        bundle.putBoolean("KEY_HIDE_CONTACT_BUTTON", z);
        contactBottomSheet.setArguments(bundle);
        // Unlike the alert dialog, this sheet can be cancelled by the user.
        contactBottomSheet.setCancelable(true);
        contactBottomSheet.show(requireActivity().getSupportFragmentManager(), "TAG_CONTACT_BOTTOM_SHEET");
    }

    public static void showDialog$default(BaseSheetFragment baseSheetFragment, int i, String str, String str2, String str3, String str4, int i2) {
        // Bit 8 of the mask swaps in the OK string for the positive text and bit 32 drops the
        // neutral button; no other bits are read.
        if ((i2 & 8) != 0) {
            str3 = baseSheetFragment.getString(R.string.pt_ok);
        }
        if ((i2 & 32) != 0) {
            str4 = null;
        }
        Checks.requireParam(str, StringLookup.get(2718));
        Checks.requireParam(str2, "dialogMessage");
        Checks.requireParam(str3, "buttonPositiveText");
        AlertDialogFragment.Companion.getClass();
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_DIALOG_ID", i);
        bundle.putString("KEY_TITLE", str);
        bundle.putString("KEY_MESSAGE", str2);
        bundle.putString("KEY_BUTTON_POSITIVE_TEXT", str3);
        if (str4 != null) {
            bundle.putString("KEY_BUTTON_NEUTRAL_TEXT", str4);
        }
        alertDialogFragment.setArguments(bundle);
        // Not cancelable, so back or a tap outside cannot close the dialog; only its buttons can.
        alertDialogFragment.setCancelable(false);
        FragmentManager fragmentManager = baseSheetFragment.requireActivity().getSupportFragmentManager();
        Checks.requireValue(fragmentManager, "getSupportFragmentManager(...)");
        BaseBundle arguments = alertDialogFragment.getArguments();
        if (arguments != null) {
            // The tag carries the dialog id, for example TAG_DIALOG_600 for id 600, so dialogs
            // with different ids get distinct tags.
            alertDialogFragment.show(fragmentManager, "TAG_DIALOG_" + arguments.getInt("KEY_DIALOG_ID"));
        }
    }

    public final void showErrorBottomSheet(String str) {
        SyleRenErrorBottomSheet.Companion.getClass();
        SyleRenErrorBottomSheet syleRenErrorBottomSheet = new SyleRenErrorBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ERROR_DETAILS", str);
        syleRenErrorBottomSheet.setArguments(bundle);
        syleRenErrorBottomSheet.show(requireActivity().getSupportFragmentManager(), "TAG_ERROR_BOTTOM_SHEET");
    }

    /**
     * The image key is written only for a non-null id, and onDismiss goes to the sheet's
     * constructor rather than into the bundle.
     */
    public final void showInfoBottomSheet(String str, String str2, Integer num, DismissAction onDismiss) {
        Checks.requireParam(onDismiss, "onDismiss");
        PtInfoBottomSheet.Companion.getClass();
        PtInfoBottomSheet infoBottomSheet = new PtInfoBottomSheet(onDismiss);
        Bundle bundle = new Bundle();
        if (num != null) {
            bundle.putInt("KEY_INFO_IMAGE", num.intValue());
        }
        bundle.putString("KEY_INFO_HEADER", str);
        bundle.putString("KEY_INFO_DETAILS", str2);
        infoBottomSheet.setArguments(bundle);
        infoBottomSheet.show(requireActivity().getSupportFragmentManager(), "TAG_INFO_BOTTOM_SHEET");
    }

    public static void showInfoBottomSheetFromResources$default(BaseSheetFragment baseSheetFragment, int i, int i2, Integer num, int i3) {
        // Bit 4 of the mask drops the image; the dismiss action is always SimpleAction(3), and
        // both resource ids are resolved to strings before the sheet is shown.
        Integer image = (i3 & 4) != 0 ? null : num;
        SimpleAction onDismiss = new SimpleAction(3);
        String strQ = baseSheetFragment.getString(i);
        Checks.requireValue(strQ, "getString(...)");
        String strQ2 = baseSheetFragment.getString(i2);
        Checks.requireValue(strQ2, "getString(...)");
        baseSheetFragment.showInfoBottomSheet(strQ, strQ2, image, onDismiss);
    }

    public static void showInfoBottomSheetWithDefaults$default(BaseSheetFragment baseSheetFragment, String str, String str2, DismissAction onDismiss, int i) {
        // The image is always null here; bit 8 of the mask replaces onDismiss with
        // SimpleAction(4).
        baseSheetFragment.showInfoBottomSheet(str, str2, null, (i & 8) != 0 ? new SimpleAction(4) : onDismiss);
    }

    public final void showInfoDialog(int i, String str) {
        String strQ = getString(R.string.pt_dialog_title_info);
        Checks.requireValue(strQ, "getString(...)");
        // Mask 120 sets bits 8, 16, 32 and 64, of which showDialog$default reads 8 and 32: the
        // positive button gets the OK string and no neutral button is shown.
        showDialog$default(this, i, strQ, str, null, null, 120);
    }

    public final void showInformationSnackbar(String str) {
        Checks.requireParam(str, "text");
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar messageBar = Snackbar.make(requireView(), str, 0);
        Context context = messageBar.getContext();
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.nbf_information_03));
        ViewGroup layout = (ViewGroup) messageBar.getView();
        layout.setBackgroundTintList(colorStateListValueOf);
        // Relies on the Material snackbar layout, whose first child is the content layout; its
        // message view gets the information text color to match the tinted background.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layout.getChildAt(0);
        snackbarContentLayout.getMessageView().setTextColor(ContextCompat.getColor(context, R.color.nbf_information_01));
        TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
        if (textView != null) {
            // Lifts the default line limit so long messages show in full instead of being cut off.
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        messageBar.show();
    }

    public final void showWarningSnackbar(String str) {
        // Uses a fixed 6000 ms duration and otherwise styles the bar like showInformationSnackbar,
        // with the warning colors.
        Snackbar messageBar = Snackbar.make(requireView(), str, 6000);
        Context context = messageBar.getContext();
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.nbf_warning_03));
        ViewGroup layout = (ViewGroup) messageBar.getView();
        layout.setBackgroundTintList(colorStateListValueOf);
        ((SnackbarContentLayout) layout.getChildAt(0)).getMessageView().setTextColor(ContextCompat.getColor(context, R.color.nbf_warning_01));
        TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        messageBar.show();
    }

    public final void clearSessionAndExit() {
        DatabaseManager manager = (DatabaseManager) this.databaseManager.getValue();
        SyncManager syncManager = (SyncManager) manager.syncManager;
        // Sync is stopped before the database is touched: the running flag is cleared, the job is
        // cancelled if one exists, and the reference is dropped.
        syncManager.running = false;
        Job task = syncManager.task;
        if (task != null) {
            task.cancel(null);
        }
        syncManager.task = null;
        // The database is closed only when its file exists and the unlocker reports it ready;
        // otherwise closing is skipped.
        if (manager.context.getDatabasePath(manager.databaseName).exists()) {
            AuthGateway authGateway = manager.authGateway;
            if (((SyleRenUnlocker) authGateway.getUnlocker().delegate).isDatabaseReady()) {
                authGateway.closeDatabase();
            }
        }
        // Finishes this activity and every activity below it in the task that shares its affinity.
        requireActivity().finishAffinity();
    }

    public final SessionState getSessionController() {
        return (SessionState) this.sessionController.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        PushNotificationManager pushNotificationManager = (PushNotificationManager) getSessionController();
        // The three registrations here pair one-to-one with the removals in onStop, so this screen
        // gets callbacks only while started; the activity cast requires a BaseNavActivity host.
        pushNotificationManager.resultListeners.add(this);
        LoggingService registry = (LoggingService) this.listenerRegistry.getValue();
        registry.values.add(this);
        ((BaseNavActivity) requireActivity()).listeners.add(this);
        SessionState sessionController2 = getSessionController();
        ResetAction resetAction = ResetAction.RESET_THIS;
        // A pending reset is removed from handledTypes before its ResetRunnable is posted, so it
        // is replayed once, by the first screen to start; RESET_THIS uses kind 1 and RESET_OTHER
        // kind 0.
        if (((PushNotificationManager) sessionController2).handledTypes.contains(resetAction)) {
            ((PushNotificationManager) getSessionController()).handledTypes.remove(resetAction);
            requireActivity().runOnUiThread(new ResetRunnable(this, 1));
        }
        SessionState sessionController3 = getSessionController();
        ResetAction resetAction2 = ResetAction.RESET_OTHER;
        if (((PushNotificationManager) sessionController3).handledTypes.contains(resetAction2)) {
            ((PushNotificationManager) getSessionController()).handledTypes.remove(resetAction2);
            requireActivity().runOnUiThread(new ResetRunnable(this, 0));
        }
        // onSessionReady runs when no database file exists, when the database is ready, or when
        // isBackAllowed is false; it is skipped only for a screen that allows back while an
        // existing database is not ready.
        DatabaseManager manager = (DatabaseManager) this.databaseManager.getValue();
        if (!manager.context.getDatabasePath(manager.databaseName).exists()) {
            onSessionReady();
        } else if (!((SyleRenUnlocker) ((DatabaseManager) this.databaseManager.getValue()).authGateway.getUnlocker().delegate).isDatabaseReady() && isBackAllowed()) {
        } else {
            onSessionReady();
        }
    }

    @Override
    public void onStop() {
        // Undoes each of onStart's three registrations; the reset replay and onSessionReady have
        // no counterpart here.
        super.onStop();
        PushNotificationManager pushNotificationManager = (PushNotificationManager) getSessionController();
        pushNotificationManager.resultListeners.remove(this);
        LoggingService registry = (LoggingService) this.listenerRegistry.getValue();
        registry.values.remove(this);
        ((BaseNavActivity) requireActivity()).listeners.remove(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        MutableLiveData stateEvents;
        MutableLiveData infoEvents;
        MutableLiveData warningEvents;
        MutableLiveData errorEvents;
        MutableLiveData attentionEvents;
        MutableLiveData contactEvents;
        MutableLiveData dialogEvents;
        MutableLiveData snackbarEvents;
        Checks.requireParam(view, "view");
        BaseViewModel hostFragment = getHostFragment();
        // Each of the eight streams is observed only if the model and that stream are non-null,
        // with the view's lifecycle owner so the observer is removed when the view is destroyed;
        // SheetEventObserver kinds 0 to 7 follow the order of the streams.
        if (hostFragment != null && (stateEvents = hostFragment.stateEvents) != null) {
            stateEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 0)));
        }
        BaseViewModel hostFragment2 = getHostFragment();
        if (hostFragment2 != null && (infoEvents = hostFragment2.infoEvents) != null) {
            infoEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 1)));
        }
        BaseViewModel hostFragment3 = getHostFragment();
        if (hostFragment3 != null && (warningEvents = hostFragment3.warningEvents) != null) {
            warningEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 2)));
        }
        BaseViewModel hostFragment4 = getHostFragment();
        if (hostFragment4 != null && (errorEvents = hostFragment4.errorEvents) != null) {
            errorEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 3)));
        }
        BaseViewModel hostFragment5 = getHostFragment();
        if (hostFragment5 != null && (attentionEvents = hostFragment5.attentionEvents) != null) {
            attentionEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 4)));
        }
        BaseViewModel hostFragment6 = getHostFragment();
        if (hostFragment6 != null && (contactEvents = hostFragment6.contactEvents) != null) {
            contactEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 5)));
        }
        BaseViewModel hostFragment7 = getHostFragment();
        if (hostFragment7 != null && (dialogEvents = hostFragment7.dialogEvents) != null) {
            dialogEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 6)));
        }
        BaseViewModel hostFragment8 = getHostFragment();
        if (hostFragment8 == null || (snackbarEvents = hostFragment8.snackbarEvents) == null) {
            return;
        }
        snackbarEvents.observe(getViewLifecycleOwner(), new ObserverAdapter(9, new SheetEventObserver(this, 7)));
    }
}
