/*
 * Hosts each screen's life cycle and routes the framework callbacks to simpler hooks. The
 * framework's onCreateView goes to the two-argument form, onStart goes to onScreenStart, and
 * onResume goes to updateMessage. A long row of final aliases reaches the activity, the context,
 * the resources, strings and the view's lifecycle owner, and each alias only wraps the matching
 * Fragment call. Most of them need the fragment to be attached and throw when it is not. The
 * exception is getHostActivity, which returns null instead.
 */
package app.syleren;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the app's screens: a real AndroidX fragment, hosted by a BaseNavActivity and navigated
 * by its NavController. Screens build their view in the two-argument onCreateView and drop their
 * binding in onDestroyView; the short names R(), S(), p() and q() are what the screens' helpers
 * call for the activity, the context, the resources and a string.
 */
public abstract class BaseFragment extends Fragment {

    // The screens' stability flag of the Kotlin compiler (0: the class is stable), which the
    // generated code reads off the screen classes under these names.
    public static final int STABLE = 0;
    /**
     * All of these names hold the same value, 0; none of them carries per-screen state.
     */
    public static final int stableFlags = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultValue = 0;
    public static final int DEFAULT_ARG = 0;
    public static final int NO_ARG = 0;
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int defaultMode = 0;
    public static final int initialFlag = 0;
    public static final int initialIndex = 0;
    public static final int initialState = 0;

    public BaseFragment() {
        super();
    }

    /** Builds the screen's view; the screens override this instead of the three-argument form. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflater is null-checked even though the base builds no view; a screen that does not
        // override this has no view, which Fragment allows.
        Checks.checkNotNullParameter(inflater, "inflater");
        return null;
    }

    /**
     * Final, so every screen builds its view in the two-argument form; savedInstanceState is not
     * passed on, so screen code never sees that bundle.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /**
     * The screen's view model, for the screens' helpers that work on any screen; screens override
     * it with their own model's type (so it is typed Object here), and a screen without one gives null.
     */
    public Object getViewModel() {
        // Null here, so callers must allow for a screen that has no model.
        return null;
    }

    /** The screen's view model as a BaseViewModel; null for a screen that has none. */
    public BaseViewModel getBaseViewModel() {
        return null;
    }

    /** Called on every start of the screen, so that it can (re)load what it shows. */
    public void onScreenStart() {
    }

    /**
     * Called on every resume, so that a screen can refresh a message that depends on settings the
     * user may have changed while away (for example biometrics in the system settings).
     */
    public void updateMessage() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), so the fragment is already started; it runs again each time
        // the screen comes back, not only the first time.
        onScreenStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume() on every resume, the first one included.
        updateMessage();
    }

    /** The hosting activity; throws when the fragment is not attached. */
    public final FragmentActivity R() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return requireActivity();
    }

    /** The context of the host; throws when the fragment is not attached. */
    public final Context S() {
        return requireContext();
    }

    /** The lifecycle owner of the current view (getViewLifecycleOwner), under the names the screens use. */
    public final LifecycleOwner s() {
        // getViewLifecycleOwner throws IllegalStateException before the view is created or after
        // it is destroyed; observers tied to it stop with the view, not with the fragment.
        return getViewLifecycleOwner();
    }

    /**
     * Returns the same owner as s(); these aliases differ only in name.
     */
    public final LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    public final LifecycleOwner viewLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public final LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public final Resources p() {
        // Returns the resources of the attached context; throws when the fragment is detached.
        return requireContext().getResources();
    }

    public final String q(int resId) {
        // Fragment.getString also needs an attached fragment and throws otherwise.
        return getString(resId);
    }

    public final FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    public final Context getRequiredContext() {
        return requireContext();
    }

    public final Context getHostContext() {
        return requireContext();
    }

    public final FragmentActivity requireBaseActivity() {
        return requireActivity();
    }

    /** The host when it is one of the app's activities, else null (also when detached). */
    public final HostActivity getHostActivity() {
        // Unlike requireActivity, getActivity returns null when the fragment is detached; that
        // null fails the instanceof test, and the method returns null.
        FragmentActivity activity = getActivity();
        return activity instanceof HostActivity ? (HostActivity) activity : null;
    }

    public final HostActivity getHostActivityOrNull() {
        return getHostActivity();
    }

    public final String getStringRes(int resId) {
        return getString(resId);
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        // The format arguments fill the placeholders of the string resource, as String.format
        // does.
        return getString(resId, formatArgs);
    }

    public final String getStringFormatted(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final String formatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** The hosting activity; the screens cast it to their activity (BwSyleRen) for its navigation controller. */
    public final FragmentActivity hostActivity() {
        return requireActivity();
    }
}
