/*
 * Gate screen that makes sure the Bluetooth permissions are granted and the adapter is switched on
 * before navigating to the destination built by the subclass's controller. checkBluetooth runs on
 * every screen start and after each launcher result: it requests permissions first, then asks for
 * Bluetooth to be enabled, then navigates. The view is only a centered progress spinner.
 */
package app.syleren;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Map;

/**
 * The Bluetooth step of a flow that talks to another device (the CAS device onboarding of a
 * connection, the connection transfer): Bluetooth has to be allowed and switched on. The screen
 * asks for what is missing each time it starts and, once both hold, goes on to the step its
 * controller names (BaseController.createState). While it waits it shows a progress indicator (the
 * step has no layout of its own in the code).
 */
public abstract class BaseBluetoothFragment extends BaseSheetFragment {
    /** The runtime permissions Bluetooth needs on this platform version. */
    public final String[] permissions;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher enableLauncher;

    public BaseBluetoothFragment() {
        // From API 31, scanning and connecting have their own runtime permissions; earlier
        // versions gate Bluetooth scanning behind fine location.
        this.permissions = Build.VERSION.SDK_INT >= 31
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // Launchers are registered before the fragment is created; both answers lead to a new
        // check, which moves on or leaves the screen waiting (cancel is in its menu).
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // Only a full grant triggers a new check; if any permission is denied, nothing happens
            // until the screen starts again.
            if (!((Map) result).containsValue(Boolean.FALSE)) {
                checkBluetooth();
            }
        });
        // The answer to the enable request is not inspected; checkBluetooth reads the adapter
        // state itself.
        this.enableLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> checkBluetooth());
    }

    /** The controller of the step: where the flow goes once Bluetooth is ready. */
    public abstract BaseController createViewModel();

    @Override
    public BaseViewModel getBaseViewModel() {
        // Whatever the subclass returns from createViewModel serves as the base view model.
        return createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(inflater.getContext());
        // The spinner is centered and sized to its content inside a frame that fills the screen.
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onScreenStart() {
        super.onScreenStart();
        // Starting again, for example after returning from system settings, repeats the whole
        // check.
        checkBluetooth();
    }

    /** Asks for the permissions, then for Bluetooth to be switched on, then moves on. */
    public final void checkBluetooth() {
        Context context = requireContext();
        for (String permission : this.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission is enough to request the whole set, and the method stops
                // here until the answer arrives.
                this.permissionLauncher.launch(this.permissions);
                return;
            }
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Null when the Bluetooth service or the adapter is absent, as on devices without
        // Bluetooth.
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter != null && !adapter.isEnabled()) {
            this.enableLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        // Without an adapter nothing happens and the spinner stays; navigation needs both the
        // permissions and an enabled adapter.
        if (adapter != null) {
            NavHostFragment.findNavController(this).navigate(createViewModel().createState());
        }
    }
}
