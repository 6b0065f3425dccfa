/*
 * Adapts the credentials view model to ActionCallback. invoke switches on kind: kinds 0 and 1 pass
 * the value on as a String, any other kind ignores the value, and the call always returns Unit.
 */
package app.syleren;

import kotlin.Unit;

/**
 * The callbacks of the credentials step (OnlineBankingCredentialsViewModel), told apart by kind:
 * 0 and 1 get the activation session id that the CAS (0) or the push-TAN (1) gateway answered with
 * when it differs from the one sent, and keep it in the connection details, so the next step
 * continues the activation the gateway knows; 2 is told that one of the credentials inputs changed.
 */
public final class ChangeListener implements ActionCallback {
    public final OnlineBankingCredentialsViewModel viewModel;
    public final int kind;

    public ChangeListener(OnlineBankingCredentialsViewModel viewModel, int kind) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
            case 1:
                // Both gateways take the same path, so only the caller knows which one answered.
                // The value must be a String or null, or the cast throws.
                this.viewModel.updateConnectionDetails((String) value);
                break;
            default:
                // A changed input recomputes whether the submit button is enabled.
                this.viewModel.updateSubmitState();
                break;
        }
        return Unit.INSTANCE;
    }
}
