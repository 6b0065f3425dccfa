/*
 * Shows a screen with three buttons, mbtn_yes, mbtn_no and mbtn_registrationdata_not_available,
 * whose clicks go to RegistrationClickListener instances tagged 0 to 2. onCreateView inflates the
 * layout and requires seven child views, keeping all of them with the root in an ItemTanBinding
 * that onDestroyView clears. onViewCreated attaches the listeners and adds a BackCallback as an
 * observer of the host activity's lifecycle. The view model is declared lazily, but this class's
 * own methods never read it.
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
import app.syleren.HostActivity;
import app.syleren.ItemTanBinding;
import app.syleren.LazyKt;
import androidx.activity.OnBackPressedDispatcher;
import app.syleren.ObserverWrapper;
import kotlin.Lazy;
import app.syleren.RegistrationClickListener;
import app.syleren.ViewBindings;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ViewModelLazyFactory;

import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyKt;
public final class SelectRegistrationDataFragment extends BaseFragment {
    /**
     * Valid only between onCreateView and onDestroyView; reads in onViewCreated null-check it
     * first.
     */
    public ItemTanBinding binding;
    /**
     * The lazy is created without locking. Since nothing here calls getValue, the view model is
     * not built by this class.
     */
    public final Lazy viewModel;

    public SelectRegistrationDataFragment() {
        ArgsHolder argsHolder = new ArgsHolder(9, this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, argsHolder, null, 21));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull(inflater, StringLookup.get(2373));
        View inflate = inflater.inflate(R.layout.pt_select_registration_data_fragment, container, false);
        // i follows each lookup so that a null result leaves the missing view's ID for the
        // exception message. If mbtn_yes is absent, for example, i ends as R.id.mbtn_yes.
        int i = R.id.iv_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
        if (imageView != null) {
            i = R.id.ll_button_group;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (linearLayout != null) {
                i = R.id.mbtn_no;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_no);
                if (materialButton != null) {
                    i = R.id.mbtn_registrationdata_not_available;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_registrationdata_not_available);
                    if (materialButton2 != null) {
                        i = R.id.mbtn_yes;
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_yes);
                        if (materialButton3 != null) {
                            i = R.id.tv_header;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_header);
                            if (textView != null) {
                                i = R.id.tv_message;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                                if (textView2 != null) {
                                    // Every looked-up view, including the image and the button
                                    // group, is kept in the binding. The root must be a
                                    // ConstraintLayout for this cast to succeed.
                                    ItemTanBinding itemTanBinding = new ItemTanBinding((ConstraintLayout) inflate, imageView, linearLayout, materialButton, materialButton2, materialButton3, textView, textView2, 4);
                                    this.binding = itemTanBinding;
                                    ViewGroup root = itemTanBinding.getRoot();
                                    Checks.checkValueNotNull(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ItemTanBinding itemTanBinding = this.binding;
        Checks.checkNotNull(itemTanBinding);
        ((MaterialButton) itemTanBinding.approveSlider).setOnClickListener(new RegistrationClickListener(this, 0));
        ItemTanBinding itemTanBinding2 = this.binding;
        Checks.checkNotNull(itemTanBinding2);
        ((MaterialButton) itemTanBinding2.declineButton).setOnClickListener(new RegistrationClickListener(this, 1));
        ItemTanBinding itemTanBinding3 = this.binding;
        Checks.checkNotNull(itemTanBinding3);
        ((MaterialButton) itemTanBinding3.phishingWarning).setOnClickListener(new RegistrationClickListener(this, 2));
        HostActivity activity = getHostActivity();
        // The back callback, tagged 3, is attached only when the host activity and its back
        // lifecycle are present.
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(3, this)));
            }
        }
    }
}
