/*
 * One callback class for three interfaces, where each method casts target to the type it expects:
 * apply passes LZ.STREAMING to an sB, e stores a completer in a zh0, and f routes a camera
 * permission result. An instance therefore works only through the method whose cast matches its
 * target's type.
 */
package sf;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.syleren.BaseViewModel;
import app.syleren.NavigationAction;

public final class SharedCallback implements f2, kF, Cd {
    public final Object target;

    public SharedCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        sB observer = (sB) this.target;
        observer.b(LZ.STREAMING);
        return null;
    }

    @Override
    public String e(CallbackToFutureAdapter.Completer completer) {
        ((zh0) target).k.set(completer);
        return app.guard.N.a(1207);
    }

    @Override
    public void f(Object value) {
        CameraPermissionFragment fragment = (CameraPermissionFragment) this.target;
        Boolean granted = (Boolean) value;
        int code = CameraPermissionFragment.defaultCode;
        ConnectionViewModel viewModel = fragment.getViewModel();
        boolean booleanValue = granted;
        viewModel.session.tracker.onPermissionResult();
        NavigationAction action;
        // A granted permission leads to the scan screen for connection details; a refusal leads to
        // manual entry.
        if (booleanValue) {
            action = new NavigationAction(R.id.pt_action_camera_permission_fragment_to_scan_connection_details_fragment);
        } else {
            action = new NavigationAction(R.id.pt_action_camera_permission_fragment_to_enter_connection_details_fragment);
        }
        BaseViewModel.postLiveData(viewModel.navigationLiveData, action);
    }
}
