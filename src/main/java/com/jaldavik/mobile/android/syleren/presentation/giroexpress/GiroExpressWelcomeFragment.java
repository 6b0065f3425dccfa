/*
 * Welcome sheet for giroExpress. onCreateView inflates the layout, checks each required child and
 * stores them in a binding. onViewCreated registers the view model as a lifecycle observer and
 * observes its animation, header and message values, each with its own callback. It then attaches
 * the continue button listener. The binding lives only from onCreateView to onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.giroexpress;





import app.syleren.ViewModelLazyFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.ActionClickListener;
import app.syleren.ActionHistoryDetailsBinding;
import app.syleren.BaseSheetFragment;
import app.syleren.Checks;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.GiroExpressWelcomeViewModel;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverAdapter;
import androidx.lifecycle.Lifecycle;
import app.syleren.ViewBindings;
import app.syleren.WelcomeCallback;

/** Willkommensschirm für giroExpress. */
public final class GiroExpressWelcomeFragment extends BaseSheetFragment {
    public static final int NO_SELECTION = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ActionHistoryDetailsBinding binding;
    public final Lazy viewModel;

    public GiroExpressWelcomeFragment() {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(12, this);
        // Created on the first getValue without locking; every read in onViewCreated returns this
        // same instance.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, argumentsProvider, null, 27));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(2277));
        View view = inflater.inflate(R.layout.pt_giro_express_welcome_fragment, container, false);
        // missingId tracks the lookup in progress, so the thrown message names the first absent
        // view. For example, if tv_header is missing, the chain stops before tv_message and the
        // message ends with tv_header's resource name.
        int missingId = R.id.lav_animation;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lav_animation);
        if (animationView != null) {
            missingId = R.id.ll_button_group;
            LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group);
            if (buttonGroup != null) {
                missingId = R.id.mbtn_continue;
                MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_continue);
                if (continueButton != null) {
                    missingId = R.id.tv_header;
                    TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_header);
                    if (headerView != null) {
                        missingId = R.id.tv_message;
                        TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                        if (messageView != null) {
                            // All five children are kept, and the binding's getRoot supplies the
                            // view returned to the fragment.
                            ConstraintLayout root = (this.binding = new ActionHistoryDetailsBinding((ConstraintLayout) view,
                                    animationView, buttonGroup, continueButton, headerView, messageView, 10)).getRoot();
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the resource name makes the error point at
        // the missing layout entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views so the binding is not held after the view is gone.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getLifecycleOwner();
        // The view lifecycle owner hands out its lifecycle ready, so the registry exists when the
        // observer is added.
        Lifecycle registry = owner.getLifecycle();
        // Adding the view model as an observer makes it receive that owner's lifecycle events.
        // Lifecycle.addObserver also delivers at once the events up to the current state.
        registry.addObserver((GiroExpressWelcomeViewModel) this.viewModel.getValue());

        LiveData animation2 = ((GiroExpressWelcomeViewModel) this.viewModel.getValue()).animation;
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        WelcomeCallback animationCallback = new WelcomeCallback(this, 0);
        // Each LiveData is observed with the same kind of owner, so updates arrive only while it
        // is at least started and stop when it is destroyed. Each value gets its own
        // WelcomeCallback with index 0, 1 or 2.
        animation2.observe(lifecycleOwner, new ObserverAdapter(27, animationCallback));
        MutableLiveData header2 = ((GiroExpressWelcomeViewModel) this.viewModel.getValue()).header;
        LifecycleOwner headerLifecycleOwner = getLifecycleOwner();
        WelcomeCallback headerCallback = new WelcomeCallback(this, 1);
        header2.observe(headerLifecycleOwner, new ObserverAdapter(27, headerCallback));
        MutableLiveData message2 = ((GiroExpressWelcomeViewModel) this.viewModel.getValue()).message;
        LifecycleOwner messageLifecycleOwner = getLifecycleOwner();
        WelcomeCallback messageCallback = new WelcomeCallback(this, 2);
        message2.observe(messageLifecycleOwner, new ObserverAdapter(27, messageCallback));

        ActionHistoryDetailsBinding binding1 = this.binding;
        // Fails if called without a binding from onCreateView.
        Checks.checkNotNull(binding1);
        ((MaterialButton) binding1.mbtnContinue).setOnClickListener(new ActionClickListener(25, this));
    }
}
