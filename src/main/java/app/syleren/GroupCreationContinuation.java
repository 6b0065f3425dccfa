/*
 * Runs the save of a new device group as a resumable suspend function. It shows progress, sends a
 * group-create request through the gateway client on the draft's connection, reloads groups when
 * that succeeds, hides progress and finally publishes every collected result. step holds the
 * resume point and results holds the list of outcomes across suspensions; each step is stored
 * before the call that may suspend. combine builds a fresh instance through create and starts it
 * from step 0.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.List;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class GroupCreationContinuation extends SuspendLambdaBase implements CoroutineFunction {
    public final CasGroupCreationDevicesViewModel owner;

    public List results;
    public int step;

    public GroupCreationContinuation(CasGroupCreationDevicesViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.owner = viewModel;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        return ((GroupCreationContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new GroupCreationContinuation(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        List resultList;
        CasGroupCreationDevicesViewModel owner;
        int state;
        long gid;

        owner = this.owner;
        state = this.step;
        // Step 0 starts the flow. Steps 1 to 3 resume after the call that set them and fall
        // through to the later blocks. Step 4 resumes after hideProgress and only publishes.
        switch (state) {
            case 0:
                ResultUtil.throwOnFailure(result);
                resultList = new ArrayList();
                results = resultList;
                step = 1;
                if (owner.showProgress(R.string.pt_cas_group_creation_pre_save_progress_text, this) == outcome) {
                    return outcome;
                }
                break;

            case 1:
                resultList = this.results;
                ResultUtil.throwOnFailure(result);
                break;

            case 2:
                resultList = this.results;
                ResultUtil.throwOnFailure(result);
                break;

            case 3:
                resultList = this.results;
                ResultUtil.throwOnFailure(result);
                break;

            case 4:
                resultList = this.results;
                ResultUtil.throwOnFailure(result);
                owner.publishResources(resultList, false);
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException(StringLookup.lookup(1409));
        }

        // When resuming, the steps that already completed are skipped.
        if (state < 2) {
            BankHolder useCase = owner.useCase;
            CacheState originGroup = owner.draft;
            // The draft's lastUpdated serves as the connection id and its label as the group name,
            // and both must be set. count is sent as its decimal text, so 3 becomes "3".
            Long id = originGroup.lastUpdated;
            Checks.checkNotNull(id);
            gid = id;
            String name = originGroup.label;
            Checks.checkNotNull(name);
            List devices = originGroup.pending;
            String type = String.valueOf(originGroup.count);
            results = resultList;
            step = 2;
            useCase.getClass();

            // A failed connection lookup does not throw: it becomes an ErrorResult with code 10030
            // and ErrorCode.APP, which flows on like a gateway result and ends up in the published
            // list.
            request: {
                Connection connection;
                try {
                    connection = useCase.connectionStore.getConnectionById(gid);
                } catch (Exception ex) {
                    result = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                    break request;
                }

                ConnectionMode op = ConnectionMode.GROUP_CREATE;

                ErrorCode errorCode = ErrorCode.CASGW_CREATE_DEVICE_GROUP;
                Object request = new RequestContinuation(useCase, connection, name, type, devices, null, 2);
                Object assignProgress = new ApiCallLambda(3, null);
                String connectionString = connection.blz;
                result = ResultUtil.executeRequest(useCase.gatewayClient, connectionString, connection, op, errorCode, request, assignProgress, false, false, this, 192);
            }

            // On suspension, the request's outcome later arrives as this method's parameter with
            // step 2, so the next block reads result either way.
            if (result == outcome) {
                return outcome;
            }
        }

        if (state < 3) {
            ApprovalResult newItem = (ApprovalResult) result;

            // Every outcome is kept, success or error; only a PasswordSuccess leads to the group
            // reload under the save progress text.
            resultList.add(newItem);

            if (newItem instanceof PasswordSuccess) {
                int progressTitle = R.string.pt_cas_group_creation_save_progress_text;
                ReloadGroupsSuspend loadBlock = new ReloadGroupsSuspend(owner, null);
                AddToListSuspend resultReturn = new AddToListSuspend(resultList, null);
                results = resultList;
                step = 3;

                if (owner.runStateMachine(progressTitle, loadBlock, resultReturn, this) == outcome) {
                    return outcome;
                }
            }
        }

        // Step 4 is saved before hideProgress, so a resumption goes straight to publishing;
        // publishResources then receives the whole list.
        results = resultList;
        step = 4;
        if (owner.hideProgress(this) == outcome) {
            return outcome;
        }
        owner.publishResources(resultList, false);
        return Unit.INSTANCE;
    }
}
