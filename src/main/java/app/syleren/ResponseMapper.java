/*
 * Three-argument suspend lambda that turns a Response into a result. When the supplied request id
 * differs from expectedId, it first awaits retry with that id; it ignores the returned value but
 * lets a failure propagate. It then maps status 200 to PasswordSuccess, and status 422 with a TRUE
 * body value and forceAction SOFTFACTS to an ErrorResult of CASGW_FINALIZE_DEVICE_RESET messages.
 * Every other outcome yields null.
 */
package app.syleren;

import guard.StringLookup;
import com.jaldavik.mobile.android.syleren.data.model.cas.common.CasMessageDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
public final class ResponseMapper extends SuspendLambdaBase implements Function3 {
    public final String expectedId;
    /**
     * Called only with a mismatching id; whatever it returns is discarded.
     */
    public final CoroutineFunction retry;

    // state kept across the suspension
    public int label;
    public Response response;
    public String requestId;

    public ResponseMapper(String str, CoroutineFunction validityChecker, Continuation continuation) {
        super(3, continuation);
        this.expectedId = str;
        this.retry = validityChecker;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object completion) {
        // The third argument is the caller's continuation.
        Continuation continuation = (Continuation) completion;
        Response response = (Response) p1;
        String requestId = (String) p2;
        // A fresh instance per call, so the label and the saved response belong to this call
        // alone.
        ResponseMapper validityRetry2 = new ResponseMapper(this.expectedId, this.retry, continuation);
        validityRetry2.response = response;
        validityRetry2.requestId = requestId;
        return validityRetry2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Response response;
        // Resuming after retry: the response saved before suspending is restored.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringLookup.get(775));
            }
            response = this.response;
            ResultUtil.throwOnFailure(obj);
        } else {
            ResultUtil.throwOnFailure(obj);
            response = this.response;
            String id = this.requestId;
            // Example: when expectedId equals the request id, retry is skipped and the status
            // mapping follows directly.
            if (!Checks.areEqual(this.expectedId, id)) {
                this.response = response;
                this.label = 1;
                if (this.retry.invoke(id, this) == intrinsic) {
                    return intrinsic;
                }
            }
        }
        Response response2 = response;
        int i2 = response2.status.code;
        if (i2 == 200) {
            return new PasswordSuccess(Unit.INSTANCE, null, 6);
        }
        if (i2 == 422) {
            Body body = (Body) response2.body;
            // All three conditions are needed; a 422 missing any of them returns null.
            if (body != null && Checks.areEqual(body.value, Boolean.TRUE) && body.forceAction == Category.SOFTFACTS) {
                List errors = response2.entries;
                List error = null;
                if (errors != null) {
                    Iterable iterable = errors;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (CasMessageDto entry : (Iterable<CasMessageDto>) iterable) {
                        // One message per entry, carrying its code and text plus the response
                        // status, which is 422 on this path.
                        arrayList.add(new ErrorMessage(entry.code, entry.message, ErrorCode.CASGW_FINALIZE_DEVICE_RESET, new Integer(response2.status.code), null, null, 48));
                    }
                    // The generic 12005 message is combined with the per-entry messages.
                    error = ListUtils.plus(new ErrorMessage(new Integer(12005), null, ErrorCode.CASGW_FINALIZE_DEVICE_RESET, null, null, null, 58), arrayList);
                } else {
                    // Without entries, the result holds the 12005 message alone.
                    error = ListFactory.listOf(new ErrorMessage(new Integer(12005), null, ErrorCode.CASGW_FINALIZE_DEVICE_RESET, null, null, null, 58));
                }
                return new ErrorResult(error);
            }
            return null;
        }
        return null;
    }
}
