/*
 * A three-argument coroutine lambda whose integer label picks one of two ways of turning a
 * response into a result. invoke casts its arguments and hands them to create, which builds a
 * fresh instance with the same label, stores the response on it and runs invokeSuspend at once, so
 * each call works on its own copy. Labels 0, 5, 8 and 9 wrap the response body in a
 * PasswordSuccess, and every other label wraps Unit. Any non-200 status yields null. The String
 * argument is accepted but never read.
 */
package app.syleren;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
public final class ApiCallLambda extends SuspendLambdaBase implements Function3 {
    /**
     * Set by create on the fresh instance before invokeSuspend reads it; invokeSuspend
     * dereferences it without a null check, so it must be assigned first.
     */
    public Response response;
    /**
     * Chooses the variant in invoke, create and invokeSuspend; DeviceAliasApi uses 7, one of the
     * Unit-returning variants.
     */
    public final int label;

    /**
     * The 3 passed to the base matches invoke's three parameters; the continuation is the one
     * given to invoke.
     */
    public ApiCallLambda(int i, Continuation continuation) {
        super(3, continuation);
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object completion) {
        // The third argument is the caller's continuation.
        Continuation continuation = (Continuation) completion;
        // Every branch makes the same call; create reads this.label again to pick the variant.
        switch (this.label) {
            case 0:
                return create((Response) obj, (String) obj2, continuation);
            case 1:
                return create((Response) obj, (String) obj2, continuation);
            case 2:
                return create((Response) obj, (String) obj2, continuation);
            case 3:
                return create((Response) obj, (String) obj2, continuation);
            case 4:
                return create((Response) obj, (String) obj2, continuation);
            case 5:
                return create((Response) obj, (String) obj2, continuation);
            case 6:
                return create((Response) obj, (String) obj2, continuation);
            case 7:
                return create((Response) obj, (String) obj2, continuation);
            case 8:
                return create((Response) obj, (String) obj2, continuation);
            case 9:
                return create((Response) obj, (String) obj2, continuation);
            default:
                return create((Response) obj, (String) obj2, continuation);
        }
    }

    /**
     * Runs the chosen variant to completion without suspending and returns either a
     * PasswordSuccess or null, never the COROUTINE_SUSPENDED marker. Example: label 5 with status
     * 200 and a non-null body returns PasswordSuccess(body, ...), the same response under label 1
     * returns PasswordSuccess(Unit, ...), and status 404 under either label returns null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        int i2 = this.label;
        boolean z = true;
        Object obj2 = null;
        switch (i2) {
            case 0:
                // Every branch first passes the resume value to ResultUtil.throwOnFailure, before
                // the response is read.
                ResultUtil.throwOnFailure(obj);
                Response response = this.response;
                if (response.status.code == 200) {
                    // A 200 with no body gives null, the same as a non-200 status, because these
                    // variants have nothing to wrap.
                    if (response.body != null) {
                        obj2 = new PasswordSuccess(response.body, null, 6);
                    }
                }
                return obj2;
            case 1:
                ResultUtil.throwOnFailure(obj);
                // z starts true and only a non-200 status clears it; these variants never look at
                // the body, so a 200 with an empty body still succeeds.
                if (this.response.status.code != 200) {
                    z = false;
                }
                if (z) {
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
            case 2:
                ResultUtil.throwOnFailure(obj);
                if (this.response.status.code != 200) {
                    z = false;
                }
                if (z) {
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
            case 3:
                ResultUtil.throwOnFailure(obj);
                if (this.response.status.code != 200) {
                    z = false;
                }
                if (z) {
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
            case 4:
                ResultUtil.throwOnFailure(obj);
                if (this.response.status.code != 200) {
                    z = false;
                }
                if (z) {
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
            case 5:
                ResultUtil.throwOnFailure(obj);
                Response response2 = this.response;
                if (response2.status.code == 200) {
                    if (response2.body != null) {
                        obj2 = new PasswordSuccess(response2.body, null, 6);
                    }
                }
                return obj2;
            case 6:
                ResultUtil.throwOnFailure(obj);
                if (this.response.status.code != 200) {
                    z = false;
                }
                if (z) {
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
            case 7:
                ResultUtil.throwOnFailure(obj);
                if (this.response.status.code != 200) {
                    z = false;
                }
                if (z) {
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
            case 8:
                ResultUtil.throwOnFailure(obj);
                Response response3 = this.response;
                if (response3.status.code == 200) {
                    if (response3.body != null) {
                        obj2 = new PasswordSuccess(response3.body, null, 6);
                    }
                }
                return obj2;
            case 9:
                ResultUtil.throwOnFailure(obj);
                Response response4 = this.response;
                if (response4.status.code == 200) {
                    if (response4.body != null) {
                        obj2 = new PasswordSuccess(response4.body, null, 6);
                    }
                }
                return obj2;
            default:
                // Labels 10 and above land here and behave like the Unit variants, such as label
                // 1.
                ResultUtil.throwOnFailure(obj);
                if (this.response.status.code != 200) {
                    z = false;
                }
                if (z) {
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
        }
    }

    /**
     * Builds the per-call instance and runs it straight away, returning whatever invokeSuspend
     * returns; the String parameter is dropped here.
     */
    public final Object create(Response response, String str, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                ApiCallLambda lambda = new ApiCallLambda(0, continuation);
                lambda.response = response;
                // Unit is the resume value that invokeSuspend's first step checks.
                return lambda.invokeSuspend(unit);
            case 1:
                ApiCallLambda lambda2 = new ApiCallLambda(1, continuation);
                lambda2.response = response;
                return lambda2.invokeSuspend(unit);
            case 2:
                ApiCallLambda lambda3 = new ApiCallLambda(2, continuation);
                lambda3.response = response;
                return lambda3.invokeSuspend(unit);
            case 3:
                ApiCallLambda lambda4 = new ApiCallLambda(3, continuation);
                lambda4.response = response;
                return lambda4.invokeSuspend(unit);
            case 4:
                ApiCallLambda lambda5 = new ApiCallLambda(4, continuation);
                lambda5.response = response;
                return lambda5.invokeSuspend(unit);
            case 5:
                ApiCallLambda lambda6 = new ApiCallLambda(5, continuation);
                lambda6.response = response;
                return lambda6.invokeSuspend(unit);
            case 6:
                ApiCallLambda lambda7 = new ApiCallLambda(6, continuation);
                lambda7.response = response;
                return lambda7.invokeSuspend(unit);
            case 7:
                ApiCallLambda lambda8 = new ApiCallLambda(7, continuation);
                lambda8.response = response;
                return lambda8.invokeSuspend(unit);
            case 8:
                ApiCallLambda lambda9 = new ApiCallLambda(8, continuation);
                lambda9.response = response;
                return lambda9.invokeSuspend(unit);
            case 9:
                ApiCallLambda lambda10 = new ApiCallLambda(9, continuation);
                lambda10.response = response;
                return lambda10.invokeSuspend(unit);
            default:
                // Any label above 9 becomes 10 on the copy, which still falls into the default
                // branch of invokeSuspend.
                ApiCallLambda lambda11 = new ApiCallLambda(10, continuation);
                lambda11.response = response;
                return lambda11.invokeSuspend(unit);
        }
    }
}
