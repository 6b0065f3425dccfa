/*
 * Shows a vertical list of connections next to an empty-state view, backed by a lazily created
 * ProcessingSession view model. The constructor sets up the lazy view model and settings and
 * registers an activity-result launcher. onCreate copies a settings flag into the inherited
 * isDismissRequested. onCreateView binds the required views into a ServiceFactory. onViewCreated
 * wires the list, two buttons and two LiveData observers. onSessionReady starts background work in
 * the view model's coroutine scope. The binding field is valid only between onCreateView and
 * onDestroyView.
 */
package com.jaldavik.mobile.android.syleren.presentation.connections;

import app.syleren.ClientInfo;

import app.syleren.ViewModelLazyFactory;
import app.syleren.CoroutineUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.AppConfig;
import app.syleren.BaseSheetFragment;
import app.syleren.BaseViewModel;
import app.syleren.ButtonClickListener;
import app.syleren.Checks;
import kotlinx.coroutines.CoroutineScope;
import app.syleren.DiModuleFunction;
import app.syleren.ConnectionsCallback;
import kotlin.Lazy;
import app.syleren.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.syleren.ObserverAdapter;
import app.syleren.OwnerProvider;
import app.syleren.BankConnectionsContinuation;
import app.syleren.ProcessingSession;
import app.syleren.ProviderSlot;
import app.syleren.SyleRenListAdapter;
import app.syleren.ResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;
import app.syleren.ServiceFactory;
import app.syleren.StateCallback;
import app.syleren.TopSpacingDecoration;
import app.syleren.ViewBindings;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
public final class ConnectionsFragment extends BaseSheetFragment {
   public static final int STABILITY;
   public ServiceFactory binding;
   public final Lazy viewModel;
   /**
    * SYNCHRONIZED lazy; it is first resolved in onCreate, before any view exists.
    */
   public final Lazy settingsProvider;
   /**
    * Delivers activity results to ButtonClickListener variant 25.
    */
   public final ActivityResultLauncher resultLauncher;

   static {
      STABILITY = 0;
   }

   public ConnectionsFragment() {
      OwnerProvider factoryProducer = new OwnerProvider(13, this);
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, factoryProducer, null, 12));
      this.settingsProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSlot(this, 14));
      StartActivityForResult contract = new StartActivityForResult();
      // registerForActivityResult must be called before the fragment is created, which is why the
      // launcher is registered in the constructor rather than in a view callback.
      this.resultLauncher = this.registerForActivityResult(contract, new ButtonClickListener(this, 25));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs before the view is built, so the inherited flag is already set when the base class
      // sets up the sheet.
      this.isDismissRequested = ((AppConfig)this.settingsProvider.getValue()).getSettings().enabled;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Checks.checkNotNullParameter(inflater, StringLookup.lookup(2091));
      View v = inflater.inflate(R.layout.pt_connections_fragment, container, false);
      // Same lookup scheme as other bindings: missingId always holds the id being looked up, so
      // the exception names the first view that is absent.
      int missingId = R.id.lav_animation;
      LottieAnimationView animation = (LottieAnimationView)ViewBindings.findChildViewById(v, R.id.lav_animation);
      if (animation != null) {
         missingId = R.id.ll_button_group;
         LinearLayout buttonGroup = (LinearLayout)ViewBindings.findChildViewById(v, R.id.ll_button_group);
         if (buttonGroup != null) {
            missingId = R.id.mbtn_add_connection;
            MaterialButton addButton = (MaterialButton)ViewBindings.findChildViewById(v, R.id.mbtn_add_connection);
            if (addButton != null) {
               missingId = R.id.mbtn_new_connection;
               MaterialButton newButton = (MaterialButton)ViewBindings.findChildViewById(v, R.id.mbtn_new_connection);
               if (newButton != null) {
                  missingId = R.id.rv_connections;
                  RecyclerView connections = (RecyclerView)ViewBindings.findChildViewById(v, R.id.rv_connections);
                  if (connections != null) {
                     missingId = R.id.sv_empty_view;
                     ScrollView emptyView = (ScrollView)ViewBindings.findChildViewById(v, R.id.sv_empty_view);
                     if (emptyView != null) {
                        missingId = R.id.tv_header;
                        TextView header = (TextView)ViewBindings.findChildViewById(v, R.id.tv_header);
                        if (header != null) {
                           missingId = R.id.tv_message;
                           TextView message = (TextView)ViewBindings.findChildViewById(v, R.id.tv_message);
                           if (message != null) {
                              // By position, fourthProvider is the add-connection button,
                              // fifthProvider is the new-connection button and sixthProvider is
                              // the RecyclerView; onViewCreated relies on this order.
                              ServiceFactory newBinding = new ServiceFactory((ConstraintLayout)v, animation, buttonGroup, addButton, newButton, connections, emptyView, header, message, 4);
                              this.binding = newBinding;
                              ConstraintLayout root = newBinding.getLayout();
                              Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Releases the destroyed view tree; later binding reads would then fail their null checks.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ConnectionsCallback listener = new ConnectionsCallback(this);
      // The same adapter instance is handed to the mailbox observer below, so state updates reach
      // the list that is actually displayed.
      SyleRenListAdapter adapter = new SyleRenListAdapter(listener);
      ServiceFactory current = this.binding;
      Checks.checkNotNull(current);
      ((RecyclerView)current.sixthProvider).setAdapter(adapter);
      current = this.binding;
      Checks.checkNotNull(current);
      RecyclerView list = (RecyclerView)current.sixthProvider;
      Context context = this.requireContext();
      // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
      list.setLayoutManager(new LinearLayoutManager(context, 1, false));
      current = this.binding;
      Checks.checkNotNull(current);
      list = (RecyclerView)current.sixthProvider;
      // The spacing dimension is converted to whole pixels before it is given to the item
      // decoration.
      int margin = this.getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S);
      list.addItemDecoration(new TopSpacingDecoration(margin));
      current = this.binding;
      Checks.checkNotNull(current);
      ((MaterialButton)current.fourthProvider).setOnClickListener(new ButtonClickListener(this, 0));
      current = this.binding;
      Checks.checkNotNull(current);
      ((MaterialButton)current.fifthProvider).setOnClickListener(new ButtonClickListener(this, 1));
      LiveData mailbox = this.getConnectionsViewModel().mailbox;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      StateCallback stateCallback = new StateCallback(this, 5, adapter);
      // The mailbox observer is bound to the view lifecycle, so list updates stop when the view is
      // destroyed.
      mailbox.observe(owner, new ObserverAdapter(16, stateCallback));
      MutableLiveData eventQueue = this.getConnectionsViewModel().eventQueue;
      LifecycleOwner eventOwner = this.getViewLifecycleOwner();
      DiModuleFunction eventCallback = new DiModuleFunction(9, this);
      // The event queue is observed through the same adapter type, also scoped to the view
      // lifecycle.
      eventQueue.observe(eventOwner, new ObserverAdapter(16, eventCallback));
   }

   @Override
   public final BaseViewModel getHostFragment() {
      // Exposes the same lazily created view model to the base class, so both share one instance.
      return this.getConnectionsViewModel();
   }

   @Override
   public final void onSessionReady() {
      ProcessingSession session = this.getConnectionsViewModel();
      // viewModelScope is cancelled when the view model is cleared, so the launched work can
      // outlive this view but not the view model.
      CoroutineScope scope = ViewModelKt.getViewModelScope(session);
      BankConnectionsContinuation action = new BankConnectionsContinuation(session, null);
      // The continuation runs on the IO dispatcher; the resulting job is handed to
      // ClientInfo.dispatchCoroutine together with the session's tracker.
      ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, Dispatchers.getIO(), action, 2), session.tracker);
   }

   public final ProcessingSession getConnectionsViewModel() {
      // The first call creates the view model without locking (NONE mode); later calls return the
      // same instance.
      return (ProcessingSession)this.viewModel.getValue();
   }
}
