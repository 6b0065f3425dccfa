package app.syleren;

public abstract class AbstractSheetFragment extends BaseViewModel {
   public final ListenerRegistry listeners = new ListenerRegistry();

   public AbstractSheetFragment() {
      this((SyleRenMessages)null);
   }

   public AbstractSheetFragment(SyleRenMessages var1) {
      // Passes a fixed value of 6 to the base along with the config, which may be null.
      super(var1, 6);
   }
}
