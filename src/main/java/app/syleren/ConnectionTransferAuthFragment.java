/*
 * Bottom sheet where a connection transfer is authorized by completing a slide-to-act control,
 * with the view model and the cancel action supplied by subclasses. onCreateView inflates the
 * layout and builds the binding from four required child views. onViewCreated then wires the
 * slider and observes five view-model LiveData streams. The binding exists from onCreateView to
 * onDestroyView. The fragment registers itself as a push-notification suppressor in onSessionReady
 * and removes itself in onStop.
 */
package app.syleren;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

public abstract class ConnectionTransferAuthFragment extends BaseSheetFragment {
    public static final int DEFAULT_FLAGS = 0;

    public FragmentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts into options-menu callbacks, which is how the cancel item reaches handleMenuItem.
        setHasOptionsMenu(true);
    }

    public abstract ConnectionTransferViewModel getViewModel();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParamNotNull(inflater, StringTable.INSTANCE.get(1929));

        View root = inflater.inflate(R.layout.pt_connection_transfer_authorization_fragment, container, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view; all four views are required.
        int id = R.id.ll_button_group;
        LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_button_group);
        if (buttonGroup != null) {
            id = R.id.ll_device_name;
            LinearLayout deviceName = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_device_name);
            if (deviceName != null) {
                id = R.id.sta_allow;
                SlideToActView allowSlider = (SlideToActView) ViewBindings.findChildViewById(root, R.id.sta_allow);
                if (allowSlider != null) {
                    id = R.id.tv_device_name_text;
                    TextView deviceNameText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_device_name_text);
                    if (deviceNameText != null) {
                        binding = new FragmentBinding((ConstraintLayout) root, buttonGroup, deviceName, allowSlider, deviceNameText, 16);
                        ConstraintLayout rootLayout = binding.getRoot();
                        Checks.checkNotNullNamed(rootLayout, "getRoot(...)");
                        return rootLayout;
                    }
                }
            }
        }

        // E.g. if tv_device_name_text is absent, id still holds its resource id and the message
        // reports that resource's full name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is no longer reachable from the
        // fragment; later uses fail the checkNotNull calls.
        binding = null;
    }

    /**
     * Undoes the registration made in onSessionReady, so suppression lasts only from session
     * readiness until the fragment stops.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ((PushNotificationManager) getSessionController()).removeSuppressor(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParamNotNull(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // The slider's accessibility text is the bare continue label when touch exploration is
        // active; otherwise it is that label wrapped in the extra screen-reader info string.
        Checks.checkNotNull(binding);
        ((SlideToActView) binding.actionView).setContentDescription(BuildersKt.isTouchExplorationActive(requireContext()) ?
                getString(R.string.pt_connectiontransferauthorization_continue) :
                getString(R.string.pt_sta_additional_screenreader_info, getString(R.string.pt_connectiontransferauthorization_continue)));

        // Completion of the slide is handled by TransferAuthSlideListener, which receives this
        // fragment.
        Checks.checkNotNull(binding);
        ((SlideToActView) binding.actionView).setOnSlideCompleteListener(new TransferAuthSlideListener(this));

        // Each stream gets its own TransferAuthObserver with a distinct index from 0 to 4. Each is
        // also tied to the view lifecycle owner, so LiveData drops the observer when the view is
        // destroyed and a recreated view does not collect duplicates.
        MutableLiveData deviceNameData = getViewModel().deviceNameData;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        TransferAuthObserver observer0 = new TransferAuthObserver(this, 0);
        deviceNameData.observe(owner1, new ObserverAdapter(10, observer0));

        MutableLiveData authorizationState = getViewModel().authorizationState;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        TransferAuthObserver observer1 = new TransferAuthObserver(this, 1);
        authorizationState.observe(owner2, new ObserverAdapter(10, observer1));

        MutableLiveData errorEvents = getViewModel().errorEvents;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        TransferAuthObserver observer2 = new TransferAuthObserver(this, 2);
        errorEvents.observe(owner3, new ObserverAdapter(10, observer2));

        MutableLiveData cancelEvents = getViewModel().cancelEvents;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        TransferAuthObserver observer3 = new TransferAuthObserver(this, 3);
        cancelEvents.observe(owner4, new ObserverAdapter(10, observer3));

        MutableLiveData finishEvents = getViewModel().finishEvents;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        TransferAuthObserver observer4 = new TransferAuthObserver(this, 4);
        finishEvents.observe(owner5, new ObserverAdapter(10, observer4));
    }

    @Override
    public final BaseViewModel getHostFragment() {
        // Hands the subclass's view model to the base sheet.
        return getViewModel();
    }

    @Override
    public final boolean handleMenuItem(MenuItem item) {
        Checks.checkParamNotNull(item, "item");

        int itemId = item.getItemId();
        // The cancel item is consumed here by calling onCancel; every other item falls through to
        // the base implementation.
        if (itemId == R.id.pt_btn_cancel) {
            onCancel();
            boolean v = true;
            return v;
        }

        return super.handleMenuItem(item);
    }

    /**
     * Registers with the session controller, cast to PushNotificationManager, once the session is
     * ready.
     */
    @Override
    public final void onSessionReady() {
        ((PushNotificationManager) getSessionController()).addSuppressor(this);
    }

    /**
     * Invoked when the cancel menu item is chosen.
     */
    public abstract void onCancel();
}
