/*
 * Shows a version information sheet that can act as a gate at launch. When the navigation
 * arguments mark it as opened from launch, onCreate checks the configuration held by the view
 * model and follows the action toward the TAN list fragment, skipping the rest of setup, unless
 * both the settings and version info are enabled and the configured version differs from the
 * client version. Otherwise it posts the header text and marks the sheet visible. onViewCreated
 * wires the finish button to the host activity, observes the host's session state in the launch
 * case, and adds an observer to the host's lifecycle. onSessionReady applies the visibility
 * decided in onCreate to the root view.
 */
package com.jaldavik.mobile.android.syleren.presentation.help;

import app.syleren.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.AppConfig;
import androidx.lifecycle.Lifecycle;
import app.syleren.BaseNavActivity;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.ClassRefs;
import app.syleren.ClickDispatcher;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.FragmentObserver;
import app.syleren.HostActivity;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.syleren.NavArgsLazy;
import app.syleren.NavigationAction;
import androidx.navigation.NavController;
import app.syleren.ObserverWrapper;
import app.syleren.SwitchTask;
import app.syleren.VersionInfoArgs;
import app.syleren.VersionInfoBinding;
import app.syleren.VersionInfoDirections;
import app.syleren.VersionInfoViewModel;
import app.syleren.ViewModelLazyFactory;
import app.syleren.ViewBindings;

public final class VersionInfoFragment extends BaseSheetFragment {

    /**
     * Resolved on first access; onCreate and onViewCreated both read fromLaunch through it.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(ClassRefs.of(VersionInfoArgs.class), new FragmentArgumentsProvider(13, this));
    /**
     * Unsynchronized lazy, requested only from onCreate and only when fromLaunch is true, so a
     * sheet not opened from launch never creates it here.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new FragmentArgumentsProvider(14, this), null, 28));
    public VersionInfoBinding binding;

    /**
     * False until onCreate runs to its end. It stays false when onCreate navigates away early, and
     * onSessionReady then hides the root view with GONE.
     */
    public boolean versionVisible;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        String s = StringLookup.get(2094);
        Checks.checkNotNullParameter(inflater, s);
        View inflate = inflater.inflate(R.layout.pt_version_info_fragment, parent, false);
        // i follows the five lookups in order, so the exception below names the first required
        // view the layout lacks.
        int i = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
        if (ivIcon != null) {
            i = R.id.ll_button_group;
            LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (buttonGroup != null) {
                i = R.id.mbtn_finish;
                MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_finish);
                if (finishButton != null) {
                    i = R.id.tv_header;
                    TextView tvHeader = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_header);
                    if (tvHeader != null) {
                        i = R.id.tv_message;
                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                        if (tvMessage != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new VersionInfoBinding(root, ivIcon, buttonGroup, finishButton, tvHeader, tvMessage, 12);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseNavActivity activity = (BaseNavActivity) getHostActivity();
        // The session state is observed only in the launch case, using the view lifecycle owner
        // rather than the fragment, to match the lifetime of the binding.
        if (((VersionInfoArgs) argsLazy.getValue()).fromLaunch) {
            activity.getSessionState().observe(getViewLifecycleOwner(), new FragmentObserver(this, 8));
        }
        VersionInfoBinding feature = binding;
        Checks.checkNotNull(feature);
        // The click handler is given the host activity directly instead of looking it up when the
        // button is clicked.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 10, activity);
        feature.finishButton.setOnClickListener(clickDispatcher);
        // Unlike getHostActivity above, this lookup may return null; a missing host or lifecycle
        // just skips registering the observer.
        HostActivity host = getHostActivityOrNull();
        if (host != null) {
            Lifecycle callback = host.getLifecycle();
            if (callback != null) {
                // Registered on the host's lifecycle (run once, as the TAN list does) only when the
                // host exists; SwitchTask 21 then follows the version info messages.
                callback.addObserver(new ObserverWrapper(new SwitchTask(21, this)));
            }
        }
    }

    @Override
    public final void onSessionReady() {
        // Throws if called while no view exists, because the binding is null outside the span from
        // onCreateView to onDestroyView.
        VersionInfoBinding viewBinding = binding;
        Checks.checkNotNull(viewBinding);
        View view = viewBinding.getRoot();
        Checks.checkNotNullExpressionValue(view, "getRoot(...)");
        view.setVisibility(versionVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (((VersionInfoArgs) argsLazy.getValue()).fromLaunch) {
            VersionInfoViewModel viewModel2 = (VersionInfoViewModel) viewModel.getValue();
            AppConfig params = (AppConfig) viewModel2.appConfig;
            // Three ways to skip the sheet: settings disabled, version info disabled, or the
            // configured version equal to the client version. E.g. with both flags on, version 5
            // and client version 5 navigate away, while client version 4 shows the sheet.
            if (!params.getSettings().enabled || !params.getSettings().versionInfoEnabled || params.getSettings().version == viewModel2.getClientVersion()) {
                NavController callback = ((BaseNavActivity) getHostActivity()).getNavController();
                VersionInfoDirections.Companion.getClass();
                callback.navigate(new NavigationAction(R.id.pt_action_version_fragment_to_tan_list_fragment));
                // Returns right after navigating, so this instance sets neither the header nor
                // versionVisible.
                return;
            }
            // Posted only on the launch path, and only after the gate above has passed.
            BaseViewModel.postLiveData(viewModel2.headerLiveData, R.string.pt_version_info_fragment_title);
        }
        // Also reached when the sheet was not opened from launch, so such a sheet is always marked
        // visible.
        versionVisible = true;
    }
}
