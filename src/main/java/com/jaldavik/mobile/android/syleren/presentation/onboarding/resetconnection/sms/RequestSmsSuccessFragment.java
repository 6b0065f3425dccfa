/*
 * Shows a screen with an image, header, message, timer text and a button for requesting the SMS
 * again. onCreateView builds the binding, and onViewCreated registers a back-press callback, the
 * button's click action, three observers on SmsRequestViewModel LiveData and an observer on the
 * host activity's lifecycle. onScreenStart starts a coroutine block in the view model's scope, but
 * only when the view model state holds connection details. The binding holds views only between
 * onCreateView and onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms;

import androidx.lifecycle.Lifecycle;

import app.syleren.LazyKt;
import app.syleren.CoroutineUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.syleren.ObserverAdapter;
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
import app.syleren.BaseViewModel;
import app.syleren.CasMigrationIntroBinding;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.CoroutineBlock;
import app.syleren.BuildersKt;
import app.syleren.FragmentObserver;
import app.syleren.HostActivity;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ObserverWrapper;
import app.syleren.SmsRequestHandler;
import app.syleren.SmsRequestViewModel;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
public final class RequestSmsSuccessFragment extends BaseFragment {
    public static final int STABLE = 0;
    public CasMigrationIntroBinding binding;
    public final LazyValue viewModel;

    public RequestSmsSuccessFragment() {
        ArgsHolder argsHolder = new ArgsHolder(4, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, argsHolder, null, 16));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameter(inflater, StringLookup.get(758));
        View inflate = inflater.inflate(R.layout.pt_request_sms_success_fragment, container, false);
        // i tracks the ID being looked up, so the exception after the nested checks names the
        // first view that was not found.
        int i = R.id.iv_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.ll_button_group;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.mbtn_request_sms_again;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                if (materialButton != null) {
                    i = R.id.tv_header;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.tv_message;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = R.id.tv_timer;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView3 != null) {
                                // The root and six child views are passed in lookup order.
                                // mbtn_request_sms_again is the only MaterialButton, and
                                // onViewCreated reads it back through buttonView.
                                this.binding = new CasMigrationIntroBinding((ConstraintLayout) inflate, imageView, linearLayout, materialButton, textView, textView2, textView3, 9);
                                ConstraintLayout constraintLayout = this.binding.getRoot();
                                Checks.checkExpression(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references when the view goes. Later reads pass the field through
        // Checks.ensureNotNull, so it must not be touched until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A callback registered with a LifecycleOwner is removed by the dispatcher once that
        // lifecycle is destroyed. Because of this, recreating the view does not pile up back-press
        // callbacks.
        requireHostActivity().getOnBackPressedDispatcher().addCallback(getViewOwner(), new FragmentObserver(this, 14));
        CasMigrationIntroBinding bindingRef = this.binding;
        Checks.ensureNotNull(bindingRef);
        ((MaterialButton) bindingRef.buttonView).setOnClickListener(new ClickAction(4, this));
        // Each of the three view model LiveData fields gets its own SmsRequestHandler, told apart
        // by index 0, 1 or 2. All three are bound to the view owner, so they stop with the view.
        MutableLiveData timer = getViewModel().eventChannel;
        LifecycleOwner s = getViewOwner();
        SmsRequestHandler smsRequestHandler = new SmsRequestHandler(this, 0);
        timer.observe(s, new ObserverAdapter(17, smsRequestHandler));
        MutableLiveData buttonState = getViewModel().loadingFlag;
        LifecycleOwner s2 = getViewOwner();
        SmsRequestHandler smsRequestHandler2 = new SmsRequestHandler(this, 1);
        buttonState.observe(s2, new ObserverAdapter(17, smsRequestHandler2));
        MutableLiveData events = getViewModel().navigationEvents;
        LifecycleOwner s3 = getViewOwner();
        SmsRequestHandler smsRequestHandler3 = new SmsRequestHandler(this, 2);
        events.observe(s3, new ObserverAdapter(17, smsRequestHandler3));
        // Back handling is only registered when the host activity and its lifecycle exist;
        // otherwise the system default applies.
        HostActivity k = getHostActivity();
        if (k != null) {
            Lifecycle lifecycle = k.getLifecycle();
            if (lifecycle != null) {
                // This observer goes on the activity's lifecycle, not the view owner's. Its
                // registration therefore follows the activity's lifetime rather than this view's.
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(0, this)));
            }
        }
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final void onScreenStart() {
        // Without connection details nothing is launched. Every call that finds details starts a
        // new block, and the job returned by the launch is handed to BuildersKt.addTimeoutTask
        // together with the view model's resourceProvider.
        if (getViewModel().state.connectionDetails != null) {
            SmsRequestViewModel viewModel = getViewModel();
            // The view model's scope is used, so the work belongs to the view model rather than to
            // this view.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineBlock block = new CoroutineBlock(viewModel, null);
            BuildersKt.addTimeoutTask(CoroutineUtil.launch(scope, viewModel.dispatcher, block, 2), viewModel.resourceProvider);
        }
    }

    public final SmsRequestViewModel getViewModel() {
        return (SmsRequestViewModel) this.viewModel.getValue();
    }
}
