/*
 * Shows a screen with an image, header, message and one continue button. A click goes to a
 * ClickAction, and navigation is driven by the view model's navigationEvents LiveData. The view
 * model is created lazily on first access, and getViewModel hands the same instance to the base
 * class. A dialog result with request code 1000 pops the back stack to the birthday-entry
 * destination; any other code goes to the base class.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter;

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

import app.syleren.ArgsHolder;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseNavActivity;
import app.syleren.BaseViewModel;
import app.syleren.BluetoothErrorBinding;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.DiModuleFunction;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.syleren.ObserverAdapter;
import app.syleren.RequestLetterViewModel;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class RequestLetterFragment extends BaseSheetFragment {
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    public BluetoothErrorBinding binding;
    public final LazyValue viewModelDelegate;
    public static final int defaultCode = 0;

    public RequestLetterFragment() {
        LazyValue lazy;
        // Built with LazyThreadSafetyMode.NONE, so the view model is created unsynchronized on the
        // first getValue, from onViewCreated or getViewModel, whichever runs first.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ArgsHolder(2, this),
                null, 14));
        this.viewModelDelegate = lazy;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(2554));
        // attachToRoot is false because the framework attaches the returned view to the container.
        View root = inflater.inflate(R.layout.pt_request_letter_fragment, container, false);
        // id is reassigned before each lookup, so when a view is missing the exception below names
        // the first one absent; for example, a layout without tv_header reports tv_header.
        int id = R.id.iv_image;
        ImageView image = (ImageView) (ViewBindings.findChildViewById(root, id));
        if (image != null) {
            id = R.id.ll_button_group;
            LinearLayout buttonGroup = (LinearLayout) (ViewBindings.findChildViewById(root, id));
            if (buttonGroup != null) {
                id = R.id.mbtn_continue;
                MaterialButton continueButton = (MaterialButton) (ViewBindings.findChildViewById(root, id));
                if (continueButton != null) {
                    id = R.id.tv_header;
                    TextView header = (TextView) (ViewBindings.findChildViewById(root, id));
                    if (header != null) {
                        id = R.id.tv_message;
                        TextView message = (TextView) (ViewBindings.findChildViewById(root, id));
                        if (message != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) (root);
                            // Five required views are found; the root must be a ConstraintLayout
                            // or this cast throws.
                            this.binding = new BluetoothErrorBinding(rootLayout, image, buttonGroup,
                                    continueButton, header, message, 10);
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
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BluetoothErrorBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ClickAction clickAction = new ClickAction(2, this);
        viewBinding.continueButton.setOnClickListener(clickAction);
        // Observed with the view lifecycle owner, so the observer is dropped with the view and not
        // duplicated when the view is recreated.
        MutableLiveData events = ((RequestLetterViewModel) (this.viewModelDelegate.getValue())).navigationEvents;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        DiModuleFunction observer = new DiModuleFunction(20, this);
        events.observe(owner, new ObserverAdapter(15, observer));
    }

    /**
     * Returns the same lazy instance used in onViewCreated, so the base class and this fragment
     * work with one view model.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (RequestLetterViewModel) (this.viewModelDelegate.getValue());
    }

    @Override
    public final void onDialogResult(int requestCode, int resultCode) {
        // popBackStack with inclusive false removes everything above the birthday-entry
        // destination and keeps that destination itself; if it is not on the back stack, nothing
        // is popped.
        if (requestCode == 1000) {
            ((BaseNavActivity) (this.requireActivity())).getNavController()
                    .popBackStack(R.id.pt_enter_birthday_fragment, false);
        } else {
            super.onDialogResult(requestCode, resultCode);
        }
    }
}
