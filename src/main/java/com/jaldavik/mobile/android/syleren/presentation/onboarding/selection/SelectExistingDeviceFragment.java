/*
 * Shows a screen with two buttons, mbtn_no and mbtn_yes, each routed to an
 * ExistingDeviceClickListener built with this fragment. The header and message are filled from
 * formatted string resources. onCreateView inflates the layout and requires six child views,
 * keeping four of them plus the root in an InvalidQrCodeBottomSheetBinding; onDestroyView drops
 * that binding. onViewCreated sets the texts, attaches the two click listeners and, when the host
 * activity has a lifecycle, adds a back callback as a lifecycle observer. The view model is
 * declared lazily, but no method in this class reads it.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.selection;

import androidx.lifecycle.Lifecycle;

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

import app.syleren.ArgsHolder;
import app.syleren.BackCallback;
import app.syleren.BaseFragment;
import app.syleren.Checks;
import app.syleren.ExistingDeviceClickListener;
import app.syleren.HostActivity;
import app.syleren.InvalidQrCodeBottomSheetBinding;
import app.syleren.LazyKt;
import androidx.activity.OnBackPressedDispatcher;
import app.syleren.ObserverWrapper;
import kotlin.Lazy;
import app.syleren.ViewBindings;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ViewModelLazyFactory;

import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
public final class SelectExistingDeviceFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every read in onViewCreated is
     * null-checked first.
     */
    public InvalidQrCodeBottomSheetBinding binding;
    /**
     * Built without locking on first getValue. No method of this class calls that, so this class's
     * own code never creates the view model.
     */
    public final Lazy viewModel;

    public SelectExistingDeviceFragment() {
        ArgsHolder argsHolder = new ArgsHolder(8, this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, argsHolder, null, 20));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull(inflater, StringLookup.get(2717));
        View inflate = inflater.inflate(R.layout.pt_select_existing_device_fragment, container, false);
        // i tracks the ID being looked up so the exception below names the first view that was not
        // found. For example, if tv_message is missing, the five earlier lookups succeed and i
        // ends as R.id.tv_message.
        int i = R.id.iv_image;
        // iv_image and ll_button_group are required for the screen to build, but neither is stored
        // in the binding.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
        if (imageView != null) {
            i = R.id.ll_button_group;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (linearLayout != null) {
                i = R.id.mbtn_no;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_no);
                if (materialButton != null) {
                    i = R.id.mbtn_yes;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_yes);
                    if (materialButton2 != null) {
                        i = R.id.tv_header;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_header);
                        if (textView != null) {
                            i = R.id.tv_message;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                            if (textView2 != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                // Only the two buttons and two TextViews, together with the root,
                                // are passed to the binding.
                                InvalidQrCodeBottomSheetBinding invalidQrCodeBottomSheetBinding = new InvalidQrCodeBottomSheetBinding(root, materialButton, materialButton2, textView, textView2, 4);
                                this.binding = invalidQrCodeBottomSheetBinding;
                                Checks.checkValueNotNull(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i holding that view's ID.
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
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        InvalidQrCodeBottomSheetBinding invalidQrCodeBottomSheetBinding = this.binding;
        Checks.checkNotNull(invalidQrCodeBottomSheetBinding);
        // The app name string is fetched and passed as the argument to getStringFormatted with the
        // header format. The message below does the same with its own format string.
        invalidQrCodeBottomSheetBinding.headerText.setText(getStringFormatted(R.string.pt_select_existing_device_header, getString(R.string.pt_syleren_app)));
        InvalidQrCodeBottomSheetBinding invalidQrCodeBottomSheetBinding2 = this.binding;
        Checks.checkNotNull(invalidQrCodeBottomSheetBinding2);
        invalidQrCodeBottomSheetBinding2.messageText.setText(getStringFormatted(R.string.pt_select_existing_device_message, getString(R.string.pt_syleren_app)));
        InvalidQrCodeBottomSheetBinding invalidQrCodeBottomSheetBinding3 = this.binding;
        Checks.checkNotNull(invalidQrCodeBottomSheetBinding3);
        // Both button listeners share one class and this fragment, and only the int 0 or 1 differs
        // between them.
        ExistingDeviceClickListener listener = new ExistingDeviceClickListener(this, 0);
        invalidQrCodeBottomSheetBinding3.noButton.setOnClickListener(listener);
        InvalidQrCodeBottomSheetBinding invalidQrCodeBottomSheetBinding4 = this.binding;
        Checks.checkNotNull(invalidQrCodeBottomSheetBinding4);
        ExistingDeviceClickListener listener2 = new ExistingDeviceClickListener(this, 1);
        invalidQrCodeBottomSheetBinding4.yesButton.setOnClickListener(listener2);
        HostActivity activity = getHostActivity();
        // Back handling is added only if the host activity and its lifecycle exist; the callback
        // is distinguished by its first argument, 2.
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(2, this)));
            }
        }
    }
}
