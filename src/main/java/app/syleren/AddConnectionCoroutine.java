/*
 * A one-shot coroutine body that writes a single flag to the local database. create copies the
 * captured case, view model and connection into a fresh instance for each run, and combine runs it
 * at once. invokeSuspend does the work without ever suspending. The update goes through a shared
 * prepared statement: it is acquired, bound, executed inside a transaction and released, so it
 * returns to its holder even when the update throws.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores that the user took note of a device authorization's phishing alert (the alert sheet's
 * close button, ActionClickListener 16, after it marked the case acknowledged): the stored row gets
 * phishing_alert_handled = 1, so the alert is not shown again after the next load of the TAN list
 * (TanListRefreshCoroutine keeps only unacknowledged alerts). The row is the case's authorization
 * (its detail id) of the connection the alert was grouped under. Runs on the view model's IO
 * dispatcher, as the store writes to disk.
 */
public final class AddConnectionCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final PinCase state;
    public final AccountViewModel viewModel;
    public final Connection connection;

    public AddConnectionCoroutine(PinCase state, AccountViewModel viewModel, Connection connection, Continuation continuation) {
        // Arity 2: the lambda takes the coroutine scope and the continuation.
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.connection = connection;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((AddConnectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddConnectionCoroutine(this.state, this.viewModel, this.connection, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is only checked for a failure; the body never suspends, so there is no
        // later label to resume at.
        ResultUtil.throwOnFailure(obj);
        CasAuthorizationDao authorizations = this.viewModel.getSyncUseCase().authorizationDao;
        ItemTanBinding dao = authorizations.database.getSyleRenDatabase().visDataDao();
        SyleRenDatabase2 db = (SyleRenDatabase2) dao.root;
        // AuthorizationQuery 2: phishing_alert_handled = ? WHERE cas_connection_id = ? AND auth_id = ?
        SharedStatement shared = (SharedStatement) dao.approveSlider;
        // Throws if the calling thread is already inside a suspending transaction, before any
        // statement is taken.
        db.assertNotSuspendingTransaction();
        SqlStatement statement = shared.acquire();
        // Parameters bind in the query's order: 1 is the new flag value, 2 the connection id, 3
        // the authorization's detail id. For example, connection 7 with detail id "a1" marks only
        // that one row.
        statement.bindLong(1, 1L);
        statement.bindLong(2, this.connection.id);
        statement.bindString(3, this.state.detail.id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the update back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Returns the statement to the shared holder whether the update succeeded or threw.
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
