package app.syleren;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class ScanConnectionDetailsViewModel extends AbstractSheetFragment implements DefaultLifecycleObserver {
   public static final ScanConnectionDetailsCompanion Companion = new ScanConnectionDetailsCompanion();
   public static final ScanSessionConfig DEFAULT_CONFIG = new ScanSessionConfig(256, false, null);
   public final AccountRepository viewModel;
   public final Constants2 repository;
   public final CryptoCoordinator tracker;
   public final BluetoothConnectionParser navigator;
   public boolean firstResume;
   public final AtomicBoolean pendingNavigation;
   public final MutableLiveData scanEvents;
   public CodeScanner connection;
   public final MutableLiveData connectionEvents;
   /** Where the pairing scan runs (LifecycleObserver2 kind 1 launches PairingScanCoroutine on it): off the main thread. */
   public final CoroutineContext workContext = Dispatchers.getIO();
   /** The progress text shown while the scanned connection's key is requested; null hides it. */
   public final MutableLiveData progressEvent = new MutableLiveData();

   public ScanConnectionDetailsViewModel(AccountRepository viewModel, Constants2 repository, CryptoCoordinator tracker, BluetoothConnectionParser navigator) {
      super(null);
      this.viewModel = viewModel;
      this.repository = repository;
      this.tracker = tracker;
      this.navigator = navigator;
      this.scanEvents = new MutableLiveData();
      this.connectionEvents = new MutableLiveData();
      // Starts out as a first resume with no navigation pending.
      this.firstResume = true;
      this.pendingNavigation = new AtomicBoolean(false);
   }

   /** Shows the progress text (a string resource); the caller goes on at once. */
   public final Object showProgress(int textRes, Continuation continuation) {
      BaseViewModel.postLiveData(this.progressEvent, Integer.valueOf(textRes));
      return Unit.INSTANCE;
   }

   /** Hides the progress. */
   public final Object hideProgress(Continuation continuation) {
      BaseViewModel.postLiveData(this.progressEvent, null);
      return Unit.INSTANCE;
   }

   public final void navigateToEnterConnectionDetails() {
      ScanConnectionDetailsDirections.Companion.getClass();
      NavigationAction action = new NavigationAction(R.id.pt_action_scan_connection_details_fragment_to_enter_connection_details_fragment);
      // Navigation is posted as a NavigationAction to listeners instead of being performed here.
      BaseViewModel.postLiveData(this.navigationEvents, action);
   }

   /**
    * The camera delivers frames now: a scanner session is opened unless the resume has opened
    * one already, so frames are read as soon as they come.
    */
   public final void startScanning() {
      if (this.connection == null) {
         this.connection = ScanSessions.open(DEFAULT_CONFIG);
      }
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      // The session lives only between resume and pause: it is closed and cleared here, leaving
      // connection null until the next onResume.
      CodeScanner session = this.connection;
      if (session != null) {
         session.close();
      }

      this.connection = null;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      AccountRepository repository = this.viewModel;
      // firstResume goes back to true whenever no bluetooth details are stored.
      if (repository.bluetoothDetails == null) {
         repository.bluetoothDetails = null;
         this.firstResume = true;
      }

      // Every resume has a session with the shared DEFAULT_CONFIG, kept where the camera's start
      // (startScanning) opened one already; the matching onPause closes it.
      startScanning();
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }
}
