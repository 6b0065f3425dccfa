/*
 * Shows the intro screen before credentials entry. It inflates and binds an image, a button group,
 * a continue button, a message and a title. It then reacts to one navigation stream from a lazily
 * created view model and wires the bound button to a click action. The binding is valid only
 * between onCreateView and onDestroyView, and onViewCreated needs it to be present. A missing
 * child view fails creation with a NullPointerException naming that view.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials;



import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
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

import app.syleren.BaseFragment;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.DiModuleFunction;
import app.syleren.ObserverAdapter;
import app.syleren.CredentialsIntroViewModel;
import app.syleren.FragmentArgumentsProvider;
import app.syleren.FragmentBinding;
import app.syleren.IntroViewModel;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ObserverWrapper;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class OnlineBankingCredentialsIntroFragment extends BaseFragment {
    public static final int FLAGS;
    /**
     * Holds the bound views only while the view exists. It is null before onCreateView and after
     * onDestroyView.
     */
    public FragmentBinding binding;
    /**
     * Lazy holder for the view model. It is first read in onViewCreated, which creates it.
     */
    public final LazyValue viewModel;

    static {
        FLAGS = 0;
    }

    public OnlineBankingCredentialsIntroFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(26, this);
        // The factory receives this fragment and ownerProducer, and no view model exists until the
        // first getValue. LazyThreadSafetyMode.NONE means the holder must be read from one thread
        // only.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, ownerProducer, null, 8));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterIsNotNull(inflater, StringLookup.lookup(2330));
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        View inflate = inflater.inflate(R.layout.pt_online_banking_credentials_intro_fragment, container, false);
        // i holds the id of the lookup in progress. If mbtn_continue were missing, for example,
        // the exception message would end with that view's full resource name.
        int i = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
        if (ivImage != null) {
            i = R.id.ll_button_group;
            LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (llButtonGroup != null) {
                i = R.id.mbtn_continue;
                MaterialButton mbtnContinue = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_continue);
                if (mbtnContinue != null) {
                    i = R.id.tv_message;
                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                    if (tvMessage != null) {
                        i = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (tvTitle != null) {
                            ConstraintLayout root;
                            // The cast assumes the layout root is a ConstraintLayout. The binding
                            // holds all five child views in lookup order, followed by the
                            // constructor argument 8.
                            this.binding = new FragmentBinding(root = (ConstraintLayout) inflate, ivImage, llButtonGroup, mbtnContinue, tvMessage, tvTitle, 8);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The stored id becomes a readable resource name
        // for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree. Binding access after this point and before the next
        // onCreateView sees null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Reading the value here triggers the lazy creation of the view model. LazyThreadSafetyMode.NONE does
        // no locking, so access must stay on the main thread.
        MutableLiveData navigateEvent = ((CredentialsIntroViewModel) this.viewModel.getValue()).viewHelper;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DiModuleFunction navigateAction = new DiModuleFunction(19, this);
        // Observed with the view lifecycle owner, so the observer is removed with the view and
        // re-added each time the view is recreated. Each call gets a new DiModuleFunction bound to
        // this fragment.
        navigateEvent.observe(viewLifecycleOwner, new ObserverAdapter(8, navigateAction));
        FragmentBinding fragmentBinding = this.binding;
        // The binding must still be set here, since onCreateView assigned it just before.
        // checkNotNull throws if it is not.
        Checks.checkNotNull(fragmentBinding);
        ClickAction clickAction = new ClickAction(1, this);
        // The same ClickAction class serves the warning screen with 0, while this screen passes 1
        // along with this fragment.
        fragmentBinding.button.setOnClickListener(clickAction);
    }
}
