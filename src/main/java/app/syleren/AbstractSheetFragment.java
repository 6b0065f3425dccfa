package app.syleren;

public abstract class AbstractSheetFragment extends BaseViewModel {
   public final ListenerRegistry listeners = new ListenerRegistry();
   /** The navigation actions the screen follows, posted from any thread. */
   public final androidx.lifecycle.MutableLiveData navigationEvents = new androidx.lifecycle.MutableLiveData();

   public AbstractSheetFragment() {
      this((SyleRenMessages)null);
   }

   public AbstractSheetFragment(SyleRenMessages var1) {
      // Passes a fixed value of 6 to the base along with the config, which may be null.
      super(var1, 6);
   }
}
