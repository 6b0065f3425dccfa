/*
 * Gates a Bluetooth-dependent sheet on Bluetooth runtime permissions and an enabled adapter. In
 * onCreate, if both hold, the subclass hook runs at once; otherwise errorVisible is set, and that
 * flag drives the rest. While it is set, onViewCreated launches a lifecycle-scoped coroutine,
 * onSessionReady shows the error layout, seeds bluetoothState with the current adapter state and
 * registers stateReceiver for state broadcasts, and onPause unregisters it.
 */
package app.syleren;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base Fragment for displaying a message if the Bluetooth state does not fulfill some prerequisites
 * upon entering the Fragment or when the state changes.
 */
public abstract class BluetoothErrorFragment extends BaseSheetFragment {

  public static final int INITIAL_FLAGS = 0;

  public BluetoothErrorBinding binding;
  /**
   * Holds the last adapter state read; Integer.MIN_VALUE both before the first read and when no
   * adapter is available.
   */
  public final MutableStateFlow bluetoothState =
      StateFlowKt.MutableStateFlow(Integer.MIN_VALUE);
  /**
   * Registered in onSessionReady and unregistered in onPause, each only while errorVisible is
   * true.
   */
  public final BluetoothStateReceiver stateReceiver =
      new BluetoothStateReceiver(2, this);
  /**
   * Set only in onCreate, when permissions are missing or no enabled adapter is found; nothing
   * here resets it to false.
   */
  public boolean errorVisible;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady = true;

    // Continue directly when the permissions are granted and Bluetooth is on; otherwise show the error.
    if (hasBluetoothPermissions()) {
      Object systemService = getRequiredContext().getSystemService(StringTable.INSTANCE.get(943));
      // Either the service or its adapter can be null, for example on a device without Bluetooth;
      // both cases fall through to the error.
      BluetoothAdapter adapter = systemService != null
          ? ((BluetoothManager) systemService).getAdapter()
          : null;
      if (adapter != null && adapter.isEnabled()) {
        // Runs before any view exists, and the return keeps errorVisible false, so onSessionReady
        // later hides the error layout.
        onBluetoothEnabled();
        return;
      }
    }
    errorVisible = true;
  }

  /**
   * Called only from onCreate, and only when the permissions are granted and the adapter is
   * enabled.
   */
  public abstract void onBluetoothEnabled();

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Checks.checkParamNotNull(inflater, "inflater");
    View view = inflater.inflate(R.layout.pt_bluetooth_error_fragment, container, false);
    // Id of the view being looked up, reported if it is missing.
    int missingId = R.id.iv_image;
    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
    if (image != null) {
      // missingId is advanced before each lookup, so the exception below names the first child
      // that was not found.
      missingId = R.id.ll_button_group;
      LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
      if (buttonGroup != null) {
        missingId = R.id.mbtn_settings;
        MaterialButton settingsButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_settings);
        if (settingsButton != null) {
          missingId = R.id.tv_message;
          TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
          if (message != null) {
            missingId = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (title != null) {
              // Assumes the layout root is a ConstraintLayout; any other root type throws
              // ClassCastException.
              ConstraintLayout root = (ConstraintLayout) view;
              binding = new BluetoothErrorBinding(root, image, buttonGroup, settingsButton, message, title, 0);
              Checks.checkNotNullNamed(root, "getRoot(...)");
              return root;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkParamNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Only needed while the error is shown.
    if (errorVisible) {
      BluetoothErrorFragment$onViewCreated$1 coroutine =
          new BluetoothErrorFragment$onViewCreated$1(this, null);
      CoroutineUtil.launch(
          LifecycleOwnerKt.getLifecycleScope(this), null, coroutine, 3);
    }
  }

  @Override
  public final void onSessionReady() {
    // Fails if called before onCreateView or after onDestroyView has cleared the binding.
    BluetoothErrorBinding currentBinding = this.binding;
    Checks.checkNotNull(currentBinding);
    View root = currentBinding.root;
    Checks.checkNotNullNamed(root, "getRoot(...)");
    // 0 is View.VISIBLE and 8 is View.GONE, so the whole error layout disappears when Bluetooth
    // was ready in onCreate.
    root.setVisibility(this.errorVisible ? 0 : 8);

    if (this.errorVisible) {
      Object systemService;
      BluetoothAdapter adapter;
      systemService = this.getRequiredContext().getSystemService("bluetooth");
      adapter = null;
      if (systemService != null) {
        adapter = ((BluetoothManager) systemService).getAdapter();
      }

      // The flow is set before the receiver is registered, so it already holds the current state
      // when the first change broadcast arrives.
      Integer state = adapter != null ? adapter.getState() : Integer.MIN_VALUE;
      MutableStateFlow stateFlow = this.bluetoothState;
      stateFlow.setValue(state);
      Context context = this.getHostContext();
      IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
      context.registerReceiver(this.stateReceiver, filter);

    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    if (errorVisible) {
      // Guarded by the same flag as the registration, since unregistering a receiver that was
      // never registered throws IllegalArgumentException.
      getHostContext().unregisterReceiver(stateReceiver);
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  public final boolean hasBluetoothPermissions() {
    // From API 31 the Bluetooth scan, connect and advertise runtime permissions apply, and all
    // three must be granted.
    if (Build.VERSION.SDK_INT >= 31) {
      return getRequiredContext().checkSelfPermission(
          Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED
          && getRequiredContext().checkSelfPermission(
              Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
          && getRequiredContext().checkSelfPermission(
              Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
    }

    // Below API 31 Bluetooth scanning depends on location permission; both fine and coarse
    // location are required here.
    return getRequiredContext().checkSelfPermission(
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        && getRequiredContext().checkSelfPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }
}
