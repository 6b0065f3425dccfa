package app.syleren;

public abstract class AbstractSheetFragment extends BaseViewModel {
   public final ListenerRegistry listeners = new ListenerRegistry();
   /** The navigation actions the screen follows, posted from any thread. */
   public final androidx.lifecycle.MutableLiveData navigationEvents = new androidx.lifecycle.MutableLiveData();

   /** The text (string resource id) of the progress a request of this view model shows; null when none. */
   public final androidx.lifecycle.MutableLiveData progressMessages = new androidx.lifecycle.MutableLiveData();

   public AbstractSheetFragment() {
      this((SyleRenMessages)null);
   }

   public AbstractSheetFragment(SyleRenMessages var1) {
      // Passes a fixed value of 6 to the base along with the config, which may be null.
      super(var1, 6);
   }

   /** Ends the progress of the requests run so far, before their results are shown (as ConnectionStateMachine's). */
   public final void drainQueue() {
      emit(this.progressMessages, null);
   }
}
