/*
 * Main TAN list screen: a swipe-to-refresh list of entries, an empty-connections view, and many
 * view model streams feeding the UI. Both activity-result launchers are registered in the
 * constructor. onCreateView builds the binding, and onViewCreated sets up the list, click
 * listeners and observers. onSessionReady registers the fragment with the PushNotificationManager,
 * then handles a connection-transfer link first, an onboarding link second, or otherwise refreshes
 * accounts. onPause cancels the sync worker, emits a refresh event and unregisters. Pushes, swipe
 * refreshes and the session-ready checks all end in the view model's startRefresh.
 */
package com.jaldavik.mobile.android.syleren.presentation.tanlist;

import app.syleren.ClientInfo;
import app.syleren.LazyKt;
import app.syleren.CoroutineUtil;
import app.syleren.ObserverAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;

import guard.StringLookup;

import app.syleren.AccountViewModel;
import androidx.activity.result.ActivityResultLauncher;
import app.syleren.ArgsHolder;
import app.syleren.BackCallback;
import app.syleren.BankListUseCases;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.Checks;
import app.syleren.ConnectionTransferCheckBlock;
import app.syleren.DefinitionFactory;
import app.syleren.FragmentObserver;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import sf.RefreshAccounts;
import app.syleren.ObserverWrapper;
import app.syleren.ProviderSlot;
import app.syleren.PushNotificationManager;
import app.syleren.NotificationHandler;
import app.syleren.ResetAction;
import app.syleren.TanListResultCallback;
import app.syleren.ClientConfig2;
import app.syleren.SessionState;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.syleren.TanListActionObserver;
import app.syleren.TanListAdapter;
import app.syleren.TanListBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.syleren.TanListClickListener;
import app.syleren.TanListObserver;
import app.syleren.TanListSource;
import app.syleren.TanPolicy;
import app.syleren.TanSyncWorker;
import app.syleren.TopSpacingDecoration;
import kotlin.Unit;
import app.syleren.ViewBindings;

import androidx.lifecycle.ViewModelKt;
public final class TanListFragment extends BaseSheetFragment implements OnRefreshListener, NotificationHandler {
    public static final int NO_ARG = 0;
    /**
     * Valid only between onCreateView and onDestroyView; each use re-reads it and null-checks it.
     */
    public TanListBinding binding;

    /**
     * Null until onViewCreated; reading it earlier raises the uninitialized-property exception, as
     * the check below shows.
     */
    public TanListAdapter adapter;
    public final Lazy actionLazy;
    public final Lazy dateFormatterLazy;
    public final Lazy imageLoaderLazy;
    public final ActivityResultLauncher onboardingLauncher;
    public final Lazy preferencesLazy;
    /**
     * Uses mode NONE like the other fragments: no locking, resolved on the first getViewModel
     * call.
     */
    public final Lazy viewModelLazy;
    public final ActivityResultLauncher connectionTransferLauncher;

    public TanListFragment() {
        ArgsHolder argsHolder = new ArgsHolder(20, this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefinitionFactory(this, argsHolder, 2));
        // The four provider lazies below use SYNCHRONIZED, so their first read may come from any
        // thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The value types come from how the getters and constructors use them: preferencesLazy
        // yields ClientConfig2, dateFormatterLazy yields the BankListUseCases given to the
        // adapter, and imageLoaderLazy yields TanPolicy.
        this.preferencesLazy = LazyKt.lazy(mode, new ProviderSlot(this, 23));
        this.dateFormatterLazy = LazyKt.lazy(mode, new ProviderSlot(this, 24));
        this.imageLoaderLazy = LazyKt.lazy(mode, new ProviderSlot(this, 25));
        this.actionLazy = LazyKt.lazy(mode, new ProviderSlot(this, 26));
        // AndroidX requires registerForActivityResult to run before the fragment is created, which
        // is why both launchers are registered in the constructor. Results go to
        // TanListResultCallback with index 0 for onboarding and 1 for connection transfer.
        StartActivityForResult contract = new StartActivityForResult();
        this.onboardingLauncher = registerForActivityResult(contract, new TanListResultCallback(this, 0));
        StartActivityForResult contract2 = new StartActivityForResult();
        this.connectionTransferLauncher = registerForActivityResult(contract2, new TanListResultCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The consumer app is looked for again on each create, so one installed since the last visit is found.
        getImageLoader().discoverConsumerApp();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, StringLookup.lookup(85));
        View view = inflater.inflate(R.layout.pt_tan_list_fragment, container, false);
        // i holds the ID of the view currently being looked up, so the final exception names the
        // first one missing.
        int i = R.id.cl_empty_connections_view;
        ConstraintLayout emptyConnectionsView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_empty_connections_view);
        if (emptyConnectionsView != null) {
            i = R.id.iv_tan_list_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tan_list_image);
            if (imageView != null) {
                i = R.id.lav_animation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lav_animation);
                if (lottieAnimationView != null) {
                    i = R.id.ll_button_group;
                    // Some views, such as this button group, the header, the phishing text and the
                    // list message, are only checked for presence and are not stored in the
                    // binding; a layout without them still fails here.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_button_group) != null) {
                        i = R.id.ll_important_note;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_important_note);
                        if (linearLayout != null) {
                            i = R.id.mbtn_add_connection;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.mbtn_add_connection);
                            if (materialButton != null) {
                                i = R.id.nsv_empty_tan_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nsv_empty_tan_view);
                                if (nestedScrollView != null) {
                                    i = R.id.rv_tan_list;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tan_list);
                                    if (recyclerView != null) {
                                        // The layout root must be a SwipeRefreshLayout; the
                                        // binding receives it twice, as the root and as the
                                        // refresh control.
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                        i = R.id.tv_empty_view_text;
                                        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty_view_text);
                                        if (textView1 != null) {
                                            i = R.id.tv_header;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_header) != null) {
                                                i = R.id.tv_important_note_more_info;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_important_note_more_info);
                                                if (textView2 != null) {
                                                    i = R.id.tv_message;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_qr_code_phishing_text;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_qr_code_phishing_text) != null) {
                                                            i = R.id.tv_tan_list_message;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_tan_list_message) != null) {
                                                                // Argument order matters: the binding maps each view
                                                                // to a field by position.
                                                                this.binding = new TanListBinding(swipeRefreshLayout, emptyConnectionsView, imageView, lottieAnimationView, linearLayout, materialButton, nestedScrollView, recyclerView, swipeRefreshLayout, textView1, textView2, textView3);
                                                                Checks.checkNotNullExpressionValue(swipeRefreshLayout, "getRoot(...)");
                                                                return swipeRefreshLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing stops any running sync and signals refreshEvent, the same two steps onRefresh
        // takes before it restarts.
        TanSyncWorker tanSyncWorker = getViewModel().syncWorker;
        tanSyncWorker.cancel();
        BaseViewModel.emit(tanSyncWorker.viewModel.refreshEvent, Unit.INSTANCE);
        PushNotificationManager pushNotificationManager = (PushNotificationManager) getSessionController();
        pushNotificationManager.getClass();
        // This undoes the registration in onSessionReady, so pushes that arrive while the screen
        // is paused are no longer sent to onPushReceived.
        pushNotificationManager.handlers.remove(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TanListBinding binding = this.binding;
        Checks.checkNotNull(binding);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(this);
        // The adapter gets two separate TanListSource instances, both bound to this fragment.
        this.adapter = new TanListAdapter(getImageLoader(), (BankListUseCases) dateFormatterLazy.getValue(), new TanListSource(this), new TanListSource(this));
        binding = this.binding;
        Checks.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.rvTanList;
        TanListAdapter tanListAdapter = this.adapter;
        if (tanListAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(tanListAdapter);
        binding = this.binding;
        Checks.checkNotNull(binding);
        recyclerView = (RecyclerView) binding.rvTanList;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        binding = this.binding;
        Checks.checkNotNull(binding);
        recyclerView = (RecyclerView) binding.rvTanList;
        // Spacing is read in pixels from nbf_spacing_M and applied through TopSpacingDecoration.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.nbf_spacing_M);
        recyclerView.addItemDecoration(new TopSpacingDecoration(dimensionPixelSize));
        // Hosting this fragment in any activity other than BwSyleRen throws a ClassCastException
        // here.
        BwSyleRen activity = (BwSyleRen) requireActivity();
        // Session state comes from the activity but is observed with the view lifecycle, so
        // updates stop when the view is destroyed.
        activity.getSessionState().observe(getViewLifecycleOwner(), new FragmentObserver(this, 18));
        binding = this.binding;
        Checks.checkNotNull(binding);
        TanListClickListener addConnectionListener = new TanListClickListener(this, 0);
        // Buttons get TanListClickListener index 0 and the more-info link gets index 1.
        binding.mbtnAddConnection.setOnClickListener(addConnectionListener);
        binding = this.binding;
        Checks.checkNotNull(binding);
        ((TextView) binding.tvImportantNoteMoreInfo).setOnClickListener(new TanListClickListener(this, 1));
        // Sixteen streams are observed with the view lifecycle owner. silentEvent and
        // approvedEvent go to TanListActionObserver, built with the activity and the fragment in
        // opposite orders; the other fourteen go to TanListObserver, each with a different index
        // from 0 to 13.
        getViewModel().overview.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 6)));
        getViewModel().hasCards.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 7)));
        getViewModel().pending.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 8)));
        getViewModel().progress.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 9)));
        getViewModel().silentEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListActionObserver(activity, this)));
        getViewModel().isRefreshing.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 10)));
        getViewModel().lastUpdate.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 11)));
        getViewModel().approvedEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListActionObserver(this, activity)));
        getViewModel().messageEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 0)));
        getViewModel().dialogEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 1)));
        getViewModel().errorDialogEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 2)));
        getViewModel().infoDialogEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 3)));
        getViewModel().noteEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 4)));
        getViewModel().linkEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 5)));
        getViewModel().alerts.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 12)));
        getViewModel().completeEvent.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new TanListObserver(this, 13)));
        // The back handling is attached to the activity's lifecycle, not the view's, through
        // ObserverWrapper.
        BackCallback backCallback = new BackCallback(10, activity);
        ObserverWrapper wrapper = new ObserverWrapper(backCallback);
        activity.getLifecycle().addObserver(wrapper);
    }

    @Override
    public final BaseViewModel getHostFragment() {
        // Returns the AccountViewModel as the BaseViewModel, whatever the method name suggests.
        return getViewModel();
    }

    @Override
    public final void onRefresh() {
        // Cancelling the worker first means a sync still in flight cannot overlap the refresh
        // started two lines below.
        TanSyncWorker tanSyncWorker = getViewModel().syncWorker;
        tanSyncWorker.cancel();
        BaseViewModel.emit(tanSyncWorker.viewModel.refreshEvent, Unit.INSTANCE);
        getViewModel().startRefresh();
    }

    @Override
    public final void onPushReceived() {
        // While this list is registered with the push manager (between onSessionReady and
        // onPause), a new-TAN or approval push refreshes it instead of showing a notification.
        getViewModel().startRefresh();
    }

    @Override
    public final void onSessionReady() {
        PushNotificationManager pushNotificationManager = (PushNotificationManager) getSessionController();
        pushNotificationManager.getClass();
        // Registration happens in every onSessionReady call and is undone in onPause, so the
        // fragment receives pushes only while resumed with a ready session.
        pushNotificationManager.handlers.add(this);
        Activity activity = getActivity();
        Intent intent;
        String onboardingLink;
        // A missing activity or intent counts as no link, the same as an absent extra.
        if (activity != null && (intent = activity.getIntent()) != null) {
            onboardingLink = intent.getStringExtra("link_lastPathSegment");
        } else {
            onboardingLink = null;
        }
        // The onboarding check is recorded before the transfer branch, which may return early.
        boolean hasOnboardingLink = onboardingLink != null;
        Activity activity1 = getActivity();
        Intent intent1;
        String transferLink;
        if (activity1 != null && (intent1 = activity1.getIntent()) != null) {
            transferLink = intent1.getStringExtra("link_connectiontransfer_lastPathSegment");
        } else {
            transferLink = null;
        }
        // A transfer link wins over an onboarding link only if the check block returns true; if it
        // returns false, the code falls through to the onboarding and refresh logic.
        if (transferLink != null) {
            AccountViewModel viewModel = getViewModel();
            viewModel.getClass();
            ConnectionTransferCheckBlock checkBlock = new ConnectionTransferCheckBlock(viewModel, null);
            // runBlocking waits on the calling thread until the IO check finishes; the result is
            // unboxed, so a null result would throw a NullPointerException.
            if ((Boolean) CoroutineUtil.runBlocking(viewModel.ioDispatcher, checkBlock)) {
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    Intent currentIntent = activity2.getIntent();
                    if (currentIntent != null) {
                        // Removing the extra stops the next onSessionReady from starting the
                        // transfer again.
                        currentIntent.removeExtra("link_connectiontransfer_lastPathSegment");
                    }
                }
                Intent transferIntent = new Intent(requireContext(), ConnectionTransferActivity.class);
                transferIntent.putExtra("link_connectiontransfer_lastPathSegment", transferLink);
                // The method returns after starting the transfer, so the account refresh and any
                // onboarding link wait for a later onSessionReady.
                startActivity(transferIntent);
                return;
            }
        }
        if (hasOnboardingLink) {
            Activity activity2 = getActivity();
            if (activity2 != null) {
                Intent currentIntent = activity2.getIntent();
                if (currentIntent != null) {
                    // As with the transfer extra, this clears the link so the onboarding screen
                    // opens only once.
                    currentIntent.removeExtra("link_lastPathSegment");
                }
            }
            Intent onboardingIntent = new Intent(requireContext(), OnboardingActivity.class);
            onboardingIntent.putExtra("link_lastPathSegment", onboardingLink);
            // The onboarding result arrives in TanListResultCallback index 0.
            onboardingLauncher.launch(onboardingIntent);
        } else {
            AccountViewModel viewModel = getViewModel();
            viewModel.getClass();
            // Accounts are refreshed in the view model scope on IO; the launched job is passed
            // with clientInfo to dispatchCoroutine.
            ClientInfo.dispatchCoroutine(CoroutineUtil.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, new RefreshAccounts(viewModel, null), 2), viewModel.clientInfo);
            SessionState sessionState = getSessionController();
            // startRefresh runs when the handled types contain NEW_TAN or AUTHORIZATION, or when
            // firstLoad is true. For example, empty handled types with firstLoad false return
            // without a refresh, while AUTHORIZATION alone triggers one.
            if (!((PushNotificationManager) sessionState).handledTypes.contains(ResetAction.NEW_TAN)) {
                sessionState = getSessionController();
                if (!((PushNotificationManager) sessionState).handledTypes.contains(ResetAction.AUTHORIZATION) && !getViewModel().firstLoad) {
                    return;
                }
            }
            getViewModel().startRefresh();
        }
    }

    public final ClientConfig2 getAppState() {
        return (ClientConfig2) preferencesLazy.getValue();
    }

    /**
     * The same TanPolicy instance serves onCreate and the adapter, since the lazy holds one value.
     */
    public final TanPolicy getImageLoader() {
        return (TanPolicy) imageLoaderLazy.getValue();
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) viewModelLazy.getValue();
    }
}
