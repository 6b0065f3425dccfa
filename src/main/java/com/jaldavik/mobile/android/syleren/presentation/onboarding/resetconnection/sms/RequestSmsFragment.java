/*
 * Lists the mobile numbers among the account device's addresses, keeps one of them selected and
 * publishes whether a postal address exists. onCreateView inflates the layout and builds the
 * binding. onViewCreated sets up a list adapter, three click listeners and four LiveData observers
 * on the RequestSmsViewModel. onScreenStart writes that view model's LiveData from
 * AccountRepository.device, and the observers pass the values on to the adapter and the fragment.
 * The binding field is shared by these methods and holds views only between onCreateView and
 * onDestroyView. A dialog result with request code 1000 moves navigation back to the birthday
 * entry screen.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.sms;

import app.syleren.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.syleren.ObserverAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;

import java.util.ArrayList;

import guard.StringLookup;

import app.syleren.AccountRepository;
import app.syleren.AdapterCallback;
import app.syleren.AdapterObserver;
import app.syleren.AddressType;
import app.syleren.ArgsHolder;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseNavActivity;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.ClickListener;
import app.syleren.FragmentObserver2;
import kotlin.LazyThreadSafetyMode;
import app.syleren.LazyValue;
import app.syleren.ListUtils;
import app.syleren.SyleRenListAdapter;
import app.syleren.RequestSmsViewModel;
import app.syleren.ServiceFactory;
import app.syleren.SettableValue;
import app.syleren.ViewBindings;
import app.syleren.ViewModelLazyFactory;

public final class RequestSmsFragment extends BaseSheetFragment {
    public static final int STABLE = 0;
    public ServiceFactory binding;
    public final LazyValue viewModel;

    /**
     * The view model is created lazily on first getValue() with LazyThreadSafetyMode.NONE, so it must only be
     * touched from the main thread.
     */
    public RequestSmsFragment() {
        ArgsHolder argsHolder = new ArgsHolder(3, this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, argsHolder, null, 15));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameter(inflater, StringLookup.get(1502));
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.pt_request_sms_fragment, container, false);
        // i is set to each ID just before its lookup, so on the first null result i still holds
        // the missing view's ID for the exception at the end. For example, if rv_mobile_numbers is
        // absent, the fourth check fails and the message carries that ID's resource name.
        int i = R.id.ll_button_group;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (linearLayout != null) {
            i = R.id.mbtn_continue_letter;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
            if (materialButton != null) {
                i = R.id.mbtn_continue_sms;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
                if (materialButton2 != null) {
                    i = R.id.rv_mobile_numbers;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.tv_header;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = R.id.tv_message;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = R.id.tv_mobile_number;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    i = R.id.tv_phone_number_not_up_to_date;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView4 != null) {
                                        // The root and all eight child views are passed in lookup
                                        // order. onViewCreated reads them back by field, for
                                        // example fifthProvider as a RecyclerView, which is the
                                        // fifth argument here.
                                        this.binding = new ServiceFactory((ConstraintLayout) inflate, linearLayout, materialButton, materialButton2, recyclerView, textView, textView2, textView3, textView4, 6);
                                        ConstraintLayout constraintLayout = this.binding.getLayout();
                                        Checks.checkExpression(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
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
        // The fragment can outlive its view, so the references are dropped here. Every later
        // access reads the field again and passes it through Checks.ensureNotNull, so the binding
        // must not be used again until onCreateView has run.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // One adapter instance is set on the RecyclerView, and the two AdapterObservers below push
        // both the address list and the selection into that same object.
        AdapterCallback adapterCallback = new AdapterCallback(this);
        SyleRenListAdapter listAdapter = new SyleRenListAdapter(adapterCallback);
        ServiceFactory bindingRef = this.binding;
        Checks.ensureNotNull(bindingRef);
        ((RecyclerView) bindingRef.fifthProvider).setAdapter(listAdapter);
        ServiceFactory bindingRef2 = this.binding;
        Checks.ensureNotNull(bindingRef2);
        RecyclerView recyclerView = (RecyclerView) bindingRef2.fifthProvider;
        // A LinearLayoutManager with default arguments stacks the numbers vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ServiceFactory bindingRef3 = this.binding;
        Checks.ensureNotNull(bindingRef3);
        ((MaterialButton) bindingRef3.fourthProvider).setOnClickListener(new ClickListener(this, 0));
        ServiceFactory bindingRef4 = this.binding;
        Checks.ensureNotNull(bindingRef4);
        ((TextView) bindingRef4.ninthProvider).setOnClickListener(new ClickListener(this, 1));
        // Every observer is bound to getViewOwner(). LiveData also delivers its latest value when
        // the owner becomes active, so values an earlier onScreenStart already set still reach
        // these observers.
        MutableLiveData events = getViewModel().events;
        LifecycleOwner s = getViewOwner();
        FragmentObserver2 fragmentObserver2 = new FragmentObserver2(this, 0);
        events.observe(s, new ObserverAdapter(16, fragmentObserver2));
        MutableLiveData mobileAddresses = getViewModel().mobileAddresses;
        LifecycleOwner s2 = getViewOwner();
        AdapterObserver adapterObserver = new AdapterObserver(listAdapter, 0);
        mobileAddresses.observe(s2, new ObserverAdapter(16, adapterObserver));
        MutableLiveData selectedAddress = getViewModel().selectedAddress;
        LifecycleOwner s3 = getViewOwner();
        AdapterObserver adapterObserver2 = new AdapterObserver(listAdapter, 1);
        selectedAddress.observe(s3, new ObserverAdapter(16, adapterObserver2));
        MutableLiveData hasPostalAddress = getViewModel().hasPostalAddress;
        LifecycleOwner s4 = getViewOwner();
        FragmentObserver2 fragmentObserver22 = new FragmentObserver2(this, 1);
        hasPostalAddress.observe(s4, new ObserverAdapter(16, fragmentObserver22));
        ServiceFactory bindingRef5 = this.binding;
        Checks.ensureNotNull(bindingRef5);
        ((MaterialButton) bindingRef5.thirdProvider).setOnClickListener(new ClickListener(this, 2));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final void onDialogResult(int requestCode, int resultCode) {
        // popBackStack with inclusive false removes everything above pt_enter_birthday_fragment
        // and leaves that destination showing. All other request codes go to the base class.
        if (requestCode == 1000) {
            ((BaseNavActivity) requireHostActivity()).getNavController().popBackStack(R.id.pt_enter_birthday_fragment, false);
        } else {
            super.onDialogResult(requestCode, resultCode);
        }
    }

    // Lists the mobile numbers and offers the letter option only if a postal address exists.
    @Override
    public final void onScreenStart() {
        RequestSmsViewModel viewModel = getViewModel();
        AccountRepository repository = viewModel.accountRepository;
        Device device = repository.device;
        // The repository's device must be loaded before this screen starts. It is read once for
        // each pass over the addresses.
        Checks.ensureNotNull(device);
        Iterable addresses = (Iterable) device.addresses;
        // Example: addresses [POSTAL p, MOBILE a, MOBILE b] give the list [a, b]. With nothing
        // selected yet, a becomes the selection, and the postal pass yields true. With no mobile
        // entries the list is empty, and the selection is left unchanged when no first element
        // comes back.
        ArrayList arrayList = new ArrayList();
        for (Object next : addresses) {
            if (((Address) next).addressType == AddressType.MOBILE) {
                arrayList.add(next);
            }
        }
        BaseViewModel.update(viewModel.mobileAddresses, arrayList);
        SettableValue settableValue = viewModel.selectedAddress;
        Address address = (Address) settableValue.getValue();
        // A selection made earlier takes precedence over the first entry, so the chosen number
        // persists when the screen starts again. It is written back with setValue rather than
        // skipped.
        if (address != null) {
            settableValue.setValue(address);
        } else {
            Address first = (Address) ListUtils.getOrNull(0, arrayList);
            if (first != null) {
                settableValue.setValue(first);
            }
        }
        Device device2 = repository.device;
        Checks.ensureNotNull(device2);
        // The loop stops at the first POSTAL entry. An empty address list leaves the flag false.
        boolean hasPostalAddress = false;
        for (Object next : (Iterable) device2.addresses) {
            if (((Address) next).addressType == AddressType.POSTAL) {
                hasPostalAddress = true;
                break;
            }
        }
        BaseViewModel.update(viewModel.hasPostalAddress, hasPostalAddress);
    }

    public final RequestSmsViewModel getViewModel() {
        return (RequestSmsViewModel) this.viewModel.getValue();
    }
}
