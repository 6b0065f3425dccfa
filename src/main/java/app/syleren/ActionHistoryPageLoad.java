/*
 * Runs one page load of the action history as a resumable coroutine body. invokeSuspend first
 * looks up the stored connection, then sends the history request through the gateway, with
 * ActionHistoryPageMapper turning the answer into a page. If the request suspends, label 1 marks
 * where the body resumes with the request's result. A successful page is merged into the view
 * model's entries and its cursor is posted for the next call; every failure path ends in
 * showFailure.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads one page of a connection's action history (ActionHistoryDetailsViewModel.loadMore): the
 * CAS action history request through the gateway, from the cursor following (null: the first
 * page). The page's actions are added to those shown (the first page replaces them) and its cursor
 * goes to scrollRequests for the next page. A failure is shown; a failed first page leaves the
 * list empty, as the action history's list does.
 */
public final class ActionHistoryPageLoad extends SuspendLambdaBase implements CoroutineFunction {
    public final ActionHistoryDetailsViewModel viewModel;
    public final String following;
    public int label;

    public ActionHistoryPageLoad(ActionHistoryDetailsViewModel viewModel, String following, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.following = following;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it from the start, with
        // Unit as the resume value.
        return ((ActionHistoryPageLoad) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only viewModel and following are carried over, and label starts at 0 in the new
        // instance, so each run begins at the connection lookup.
        return new ActionHistoryPageLoad(this.viewModel, this.following, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineUtil.SUSPENDED;
        ActionHistoryDetailsViewModel vm = this.viewModel;
        ApprovalResult result;
        // Label 0 is the first entry and 1 the resumption after executeRequest suspended. Any
        // other value means the body was resumed without having been started.
        switch (this.label) {
            case 0: {
                ResultUtil.throwOnFailure(obj);
                ApprovalResult loaded = vm.session.loadConnection(vm.connectionId);
                // A failed connection lookup ends the load before any request is sent.
                if (!(loaded instanceof PasswordSuccess)) {
                    showFailure(vm, loaded);
                    return Unit.INSTANCE;
                }
                Connection connection = (Connection) loaded.getValue();
                // The cursor travels in the request lambda's last string (RequestContinuation kind 0).
                Object request = new RequestContinuation(vm.clientBundle, connection, null, null, this.following, null);
                // The label is set before the call so that, if the request suspends, the
                // resumption enters case 1 instead of starting over.
                this.label = 1;
                Object answer = ResultUtil.executeRequest(vm.clientBundle.transport, connection.blz, connection, ConnectionMode.AUTH_HISTORY,
                        ErrorCode.CASGW_QUERY_ACTION_HISTORY, request, new ActionHistoryPageMapper(), false, false, this, 192);
                // SUSPENDED means the result arrives later through case 1. Otherwise the request
                // finished at once and its result is used directly.
                if (answer == suspended) {
                    return suspended;
                }
                result = (ApprovalResult) answer;
                break;
            }
            case 1:
                ResultUtil.throwOnFailure(obj);
                // On resumption the request's result arrives as the resume value; throwOnFailure
                // has already rethrown a failure delivered that way.
                result = (ApprovalResult) obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!(result instanceof PasswordSuccess)) {
            showFailure(vm, result);
            return Unit.INSTANCE;
        }
        ActionHistoryResult page = (ActionHistoryResult) result.getValue();
        // A new list is built every time instead of adding to the shown one, so the posted value
        // is a different object from the one observers already hold.
        ArrayList entries = new ArrayList();
        List shown = (List) vm.entries.getValue();
        // Example: with 20 actions shown and a later page of 10, the posted list has 30. With
        // following null, the 20 are dropped and the list has 10.
        if (this.following != null && shown != null) {
            entries.addAll(shown);
        }
        entries.addAll(page.actions);
        BaseViewModel.postLiveData(vm.entries, entries);
        // The page's cursor is posted as given, null on the last page included, replacing the
        // previous token.
        BaseViewModel.postLiveData(vm.scrollRequests, page.following);
        return Unit.INSTANCE;
    }

    private void showFailure(ActionHistoryDetailsViewModel vm, ApprovalResult result) {
        vm.handleResult(result, false);
        // Only a failed first page empties the list. A failed later page keeps the actions already
        // shown, and the error goes through handleResult either way.
        if (this.following == null) {
            BaseViewModel.postLiveData(vm.entries, new ArrayList());
        }
    }
}
