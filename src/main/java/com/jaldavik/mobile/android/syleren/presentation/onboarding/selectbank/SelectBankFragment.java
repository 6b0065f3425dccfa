/*
 * Lets the user pick a bank from an AutoCompleteTextView filled by a BankAdapter, backed by a
 * lazily created BankSelectViewModel. onCreate checks the app config for a branding bank code. If
 * one is set, it launches BankSelectCoroutine for that code and marks the content hidden;
 * otherwise it posts the screen title. onCreateView builds the binding, and onViewCreated observes
 * state and events and wires the text, item, editor and back handlers. onStart then applies
 * isContentVisible to the root, so that flag must already be settled in onCreate, before any view
 * exists.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.selectbank;

import androidx.lifecycle.Lifecycle;

import app.syleren.ClientInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import androidx.lifecycle.LiveData;
import app.syleren.AppConfig;
import app.syleren.ArgsHolder;
import androidx.lifecycle.LifecycleOwner;
import app.syleren.BackCallback;
import app.syleren.BankAdapter;
import app.syleren.BankItemClickListener;
import app.syleren.BankObserver;
import app.syleren.BankSelectCoroutine;
import app.syleren.BankSelectViewModel;
import app.syleren.BaseFragment;
import app.syleren.BaseViewModel;
import app.syleren.CardTanEntryBinding;
import app.syleren.Checks;
import androidx.lifecycle.MutableLiveData;
import app.syleren.EditorActionListener;
import app.syleren.HostActivity;
import androidx.lifecycle.ViewModelKt;
import app.syleren.LazyKt;
import androidx.activity.OnBackPressedDispatcher;
import app.syleren.ObserverWrapper;
import kotlin.Lazy;
import app.syleren.ViewBindings;
import app.syleren.SwitchTextWatcher;
import app.syleren.BuildersKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ViewModelLazyFactory;
import app.syleren.ObserverAdapter;

import kotlin.LazyThreadSafetyMode;
import app.syleren.CoroutineUtil;
import app.syleren.LazyKt;
import androidx.lifecycle.ViewModelKt;
public final class SelectBankFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; each use first null-checks it.
     */
    public CardTanEntryBinding binding;
    /**
     * Starts true so the list shows unless onCreate finds a preselected bank. It is read only in
     * onStart.
     */
    public boolean isContentVisible = true;
    /**
     * Created without locking on the first getValue call, which here happens in onCreate.
     */
    public final Lazy viewModel;

    public SelectBankFragment() {
        ArgsHolder argsHolder = new ArgsHolder(7, this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, argsHolder, null, 19));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call forces creation of the view model before the fragment has a view.
        BankSelectViewModel viewModel = getViewModel();
        // A null brandingBankCode means the user must choose a bank; any non-null code takes the
        // preselected path.
        String bankId = ((AppConfig) viewModel.appConfig).getConfig().brandingBankCode;
        boolean bankPreselected;
        if (bankId != null) {
            BuildersLaunch:
            {
                // viewModelScope ties the job to the view model, so it is cancelled when the view
                // model is cleared, not when this fragment's view goes. The job is handed to
                // ClientInfo.dispatchCoroutine together with jobTracker.
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, new BankSelectCoroutine(viewModel, bankId, null), 2), viewModel.jobTracker);
            }
            bankPreselected = true;
        } else {
            // Only the no-preselection branch posts the title, so with a branding bank code the
            // title LiveData keeps whatever value it already had.
            BaseViewModel.postLiveData(viewModel.title, R.string.pt_select_bank_fragment_title);
            bankPreselected = false;
        }
        // a preselected bank keeps the selection screen hidden
        this.isContentVisible = !bankPreselected;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull(inflater, StringLookup.get(2973));
        View inflate = inflater.inflate(R.layout.pt_select_bank_fragment, container, false);
        // i names the view being looked up, so the exception below reports the first missing one.
        // If tv_select_bank_header is absent, for example, i ends as R.id.tv_select_bank_header.
        int i = R.id.actv_select_bank;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.actv_select_bank);
        if (autoCompleteTextView != null) {
            i = R.id.tv_select_bank_header;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_select_bank_header);
            if (textView != null) {
                // The root must be a LinearLayout. The AutoCompleteTextView found here is stored
                // as mbSearch, which onViewCreated casts back to AutoCompleteTextView.
                CardTanEntryBinding cardTanEntryBinding = new CardTanEntryBinding((LinearLayout) inflate, autoCompleteTextView, textView, 19, 0);
                this.binding = cardTanEntryBinding;
                LinearLayout root = (LinearLayout) cardTanEntryBinding.getRoot();
                Checks.checkValueNotNull(root, "getRoot(...)");
                return root;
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
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both observers use the view lifecycle owner, so they detach when the view is destroyed
        // and are not added twice after the view is recreated.
        LiveData liveData = getViewModel().state;
        LifecycleOwner owner = getViewLifecycleOwner();
        BankObserver spacesListener = new BankObserver(this, 0);
        liveData.observe(owner, new ObserverAdapter(22, spacesListener));
        MutableLiveData mutableLiveData = getViewModel().events;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        BankObserver audioListener = new BankObserver(this, 1);
        mutableLiveData.observe(owner2, new ObserverAdapter(22, audioListener));
        CardTanEntryBinding cardTanEntryBinding = this.binding;
        Checks.checkNotNull(cardTanEntryBinding);
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) cardTanEntryBinding.mbSearch;
        Checks.checkValueNotNull(autoCompleteTextView, "actvSelectBank");
        BuildersKt.installSelectionCallbacks(autoCompleteTextView);
        CardTanEntryBinding cardTanEntryBinding2 = this.binding;
        Checks.checkNotNull(cardTanEntryBinding2);
        TextView textView = (AutoCompleteTextView) cardTanEntryBinding2.mbSearch;
        Checks.checkValueNotNull(textView, "actvSelectBank");
        textView.addTextChangedListener(new SwitchTextWatcher(14, this));
        // One BankAdapter instance goes to both the item click listener and the field, so both
        // work against the same data set.
        BankAdapter bankAdapter = new BankAdapter(this);
        CardTanEntryBinding cardTanEntryBinding3 = this.binding;
        Checks.checkNotNull(cardTanEntryBinding3);
        ((AutoCompleteTextView) cardTanEntryBinding3.mbSearch).setOnItemClickListener(new BankItemClickListener(bankAdapter, this));
        CardTanEntryBinding cardTanEntryBinding4 = this.binding;
        Checks.checkNotNull(cardTanEntryBinding4);
        EditorActionListener listener = new EditorActionListener(this, 11);
        ((AutoCompleteTextView) cardTanEntryBinding4.mbSearch).setOnEditorActionListener(listener);
        CardTanEntryBinding cardTanEntryBinding5 = this.binding;
        Checks.checkNotNull(cardTanEntryBinding5);
        ((AutoCompleteTextView) cardTanEntryBinding5.mbSearch).setAdapter(bankAdapter);
        HostActivity activity = getHostActivity();
        // The back callback is registered only when a host activity with a lifecycle is
        // present; otherwise back handling falls to the default.
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new ObserverWrapper(new BackCallback(1, this)));
            }
        }
    }

    @Override
    public final void onStart() {
        // onStart runs after onViewCreated each time the fragment starts, so the visibility chosen
        // in onCreate is reapplied on every start.
        super.onStart();
        CardTanEntryBinding cardTanEntryBinding = this.binding;
        Checks.checkNotNull(cardTanEntryBinding);
        View root = cardTanEntryBinding.getRoot();
        Checks.checkValueNotNull(root, "getRoot(...)");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden screen also takes no layout space.
        root.setVisibility(this.isContentVisible ? 0 : 8);
    }

    public final BankSelectViewModel getViewModel() {
        // The first call creates the view model; every later call returns that same instance.
        return (BankSelectViewModel) this.viewModel.getValue();
    }
}
