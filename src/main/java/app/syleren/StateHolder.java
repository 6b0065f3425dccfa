package app.syleren;

/**
 * Holds the given CryptoKeys for the view-model scope.
 */
public final class StateHolder extends ViewModelBase {
   public final CryptoKeys viewModel;

   public StateHolder(CryptoKeys viewModel) {
      super();
      this.viewModel = viewModel;
   }
}
