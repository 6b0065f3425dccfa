/*
 * One callback class covers two derived inputs, switched by kind. Each call writes one state of
 * the shared view model and returns Unit.
 */
package app.syleren;

import kotlin.Unit;

/**
 * The derived inputs of the connection-details entry (LoginViewModel), by kind: 0 a changed
 * registration code gives the code without its dashes (validationState); 1 a changed code gives
 * whether all the inputs make valid connection details (combinedState, which enables continue).
 */
public final class LoginStateCallback implements ActionCallback {
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginStateCallback(LoginViewModel viewModel, int kind) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                String code = (String) value;
                // A null code stays null; "12-34-56" becomes "123456".
                this.viewModel.validationState.setValue(code == null ? null : code.replace("-", ""));
                break;
            }
            default:
                // Every kind other than 0 recomputes validity from the view model's current inputs
                // and ignores value.
                this.viewModel.combinedState.setValue(Boolean.valueOf(this.viewModel.isInputValid()));
        }
        return Unit.INSTANCE;
    }
}
