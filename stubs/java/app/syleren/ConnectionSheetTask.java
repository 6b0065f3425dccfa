package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/*
 * Stand-in: internal role (a connection sheet's coroutine, R8-merged) of FragmentActionHandler
 * (type 0) that nothing in the app builds or calls; here so that class compiles. Its work is not
 * known, so it ends at once.
 */
public final class ConnectionSheetTask implements Function2 {
    public final ConnectionSheetViewModel viewModel;

    public ConnectionSheetTask(ConnectionSheetViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
