/*
 * Shows a success screen with an image, header, message and one continue button, with no view
 * model of its own. It clears the inherited isReady flag in onCreate and binds the required views
 * in onCreateView. In onViewCreated it registers a back callback on the view lifecycle, sets a
 * click action on the continue button and adds an observer to the host activity's lifecycle.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter;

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

import app.syleren.BaseSheetFragment;
import app.syleren.BluetoothErrorBinding;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.FragmentObserver;
import app.syleren.HostActivity;
import app.syleren.ObserverWrapper;
import app.syleren.SwitchTask;
import app.syleren.ViewBindings;

public final class RequestLetterSuccessFragment extends BaseSheetFragment {
    public BluetoothErrorBinding binding;
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it overrides whatever value the base class set during its
        // own onCreate.
        this.isReady = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Fails fast if the framework passes no inflater, before any inflation happens.
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(14));
        View root = inflater.inflate(R.layout.pt_request_letter_success_fragment, container, false);
        // id tracks the view being looked up, so the exception at the end names the first required
        // view that is missing.
        int id = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivImage != null) {
            id = R.id.ll_button_group;
            LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llButtonGroup != null) {
                id = R.id.mbtn_continue;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (materialButton != null) {
                    id = R.id.tv_header;
                    TextView tvHeader = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvHeader != null) {
                        id = R.id.tv_message;
                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvMessage != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            // Binding is built only once all five views are present; the root must
                            // be a ConstraintLayout or the cast throws.
                            this.binding = new BluetoothErrorBinding(rootLayout, ivImage, llButtonGroup, materialButton, tvHeader, tvMessage, 11);
                            Checks.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                            return rootLayout;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; the checkNotNull in onViewCreated relies on onCreateView
        // having set it again first.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The callback is bound to the view lifecycle owner, so it is removed with the view and a
        // recreated view registers a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new FragmentObserver(this, 13));
        BluetoothErrorBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ClickAction clickAction = new ClickAction(3, this);
        viewBinding.continueButton.setOnClickListener(clickAction);
        HostActivity hostActivity = getHostActivity();
        // The back callback is added only when the host activity and its lifecycle both exist.
        // Otherwise default back handling applies.
        if (hostActivity != null) {
            Lifecycle lifecycle = hostActivity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new ObserverWrapper(new SwitchTask(29, this)));
            }
        }
    }
}
