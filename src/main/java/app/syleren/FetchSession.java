/*
 * Handles one server Response in one of three ways, chosen by variant, as a suspend lambda taking
 * a Response, a String and a continuation. Each constructor captures the context for one variant.
 * invoke hands off to createAndInvoke, which builds a fresh instance with those captures plus the
 * call's arguments and then runs invokeSuspend on it. Variants 0 and 1 report a changed string,
 * copy the user's credentials into a key holder on status 200 with a body, and wrap that body.
 * Variant 2 deletes the accounts that match the body's connections. The fields primary, secondary,
 * tertiary and handler double as locals saved across suspensions.
 */
package app.syleren;

import java.util.Iterator;
import java.util.List;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
public final class FetchSession extends SuspendLambdaBase implements Function3 {
    /**
     * Resume point: 0 on first entry and 1 after a suspension. Any other value throws.
     */
    public int label;
    /**
     * 0, 1 or 2, fixed by whichever constructor ran.
     */
    public final int variant;
    public final Object params;
    public final Object config;
    /**
     * The Response in variants 0 and 1. In variant 2 it holds the account list, saved while a
     * delete is suspended.
     */
    public Object primary;
    public Object secondary;
    /**
     * The captured string that variants 0 and 1 compare with each call's string. In variant 2 it
     * holds the connection iterator, saved at suspension.
     */
    public Object tertiary;
    /**
     * The change callback in variants 0 and 1. The Response in variant 2.
     */
    public Object handler;

    public FetchSession(String str, ActionCallback actionCallback, UserCredentials userCredentials, OrderService orderService, Continuation continuation) {
        super(3, continuation);
        this.variant = 0;
        this.tertiary = str;
        this.handler = actionCallback;
        this.config = userCredentials;
        this.params = orderService;
    }

    public FetchSession(String str, CoroutineFunction coroutineFunction, DeviceResetApi deviceResetApi, UserCredentials userCredentials, Continuation continuation) {
        super(3, continuation);
        this.variant = 1;
        this.tertiary = str;
        this.handler = coroutineFunction;
        this.params = deviceResetApi;
        this.config = userCredentials;
    }

    /**
     * Leaves the other slots empty; createAndInvoke stores the Response in handler.
     */
    public FetchSession(List list, MigrationManager migrationManager, Continuation continuation) {
        super(3, continuation);
        this.variant = 2;
        this.config = list;
        this.params = migrationManager;
    }

    @Override // app.syleren.SuspendFunction2
    public final Object invoke(Object obj, Object obj2, Object completion) {
        // The third argument is the caller's continuation.
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                // All three branches make the same call, because createAndInvoke does its own
                // switch on variant.
                return createAndInvoke((Response) obj, (String) obj2, continuation);
            case 1:
                return createAndInvoke((Response) obj, (String) obj2, continuation);
            default:
                return createAndInvoke((Response) obj, (String) obj2, continuation);
        }
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // Message used by every IllegalStateException thrown for an unexpected label.
        String message = StringTable.get(88);
        PasswordSuccess sessionResponse = null;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Variant 0 never suspends, so label 0 is the only valid state.
                if (this.label != 0) {
                    throw new IllegalStateException(message);
                }
                // Rethrows if obj carries a failure result.
                ResultUtil.throwOnFailure(obj);
                Response response = (Response) this.primary;
                String str = (String) this.secondary;
                // The callback fires only on a change. For example, a captured "a" and an incoming
                // "b" call invoke("b"), while "a" and "a" do nothing.
                if (!Checks.areEqual((String) this.tertiary, str)) {
                    ((ActionCallback) this.handler).invoke(str);
                }
                // A PasswordSuccess is returned only for status 200 with a non-null body. Every
                // other case yields null.
                if (response.status.code == 200) {
                    Object body = response.body;
                    if (body != null) {
                        UserCredentials userCredentials = (UserCredentials) this.config;
                        if (userCredentials != null) {
                            // The keys are written only when credentials were captured; the
                            // PasswordSuccess is built either way.
                            ActivationService keys = ((OrderService) this.params).logger;
                            keys.userId = userCredentials.getUserId();
                            keys.pin = userCredentials.getPassword();
                            keys.userIdType = userCredentials.getUserIdType();
                        }
                        sessionResponse = new PasswordSuccess(body, null, 6);
                    }
                }
                return sessionResponse;
            }
            case 1: {
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                Response response2;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(message);
                    }
                    // Label 1 means combine suspended earlier. The Response is restored from
                    // primary and the string step is not repeated.
                    response2 = (Response) this.primary;
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    response2 = (Response) this.primary;
                    String str2 = (String) this.secondary;
                    if (!Checks.areEqual((String) this.tertiary, str2)) {
                        CoroutineFunction coroutineFunction = (CoroutineFunction) this.handler;
                        // The Response is saved and the label set before the call, so a resumed
                        // run can go straight to the status check.
                        this.primary = response2;
                        this.label = 1;
                        // If combine returns the suspended marker, that marker is passed up and
                        // this coroutine later resumes with label 1.
                        if (coroutineFunction.combine(str2, this) == obj2) {
                            return obj2;
                        }
                    }
                }
                if (response2.status.code == 200) {
                    Object body2 = response2.body;
                    if (body2 != null) {
                        PageData pageData = (PageData) body2;
                        ActivationService deviceKeys = ((DeviceResetApi) this.params).deviceKeys;
                        UserCredentials userCredentials2 = (UserCredentials) this.config;
                        deviceKeys.userId = userCredentials2.getUserId();
                        deviceKeys.pin = userCredentials2.getPassword();
                        deviceKeys.userIdType = userCredentials2.getUserIdType();
                        // The body is cast to PageData, and its reference becomes the selected
                        // scope id.
                        deviceKeys.selectedScopeId = pageData.reference;
                        sessionResponse = new PasswordSuccess(pageData, null, 6);
                    }
                }
                return sessionResponse;
            }
            default: {
                Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                Iterator it;
                MigrationManager migrationManager;
                List list;
                Response response3;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(message);
                    }
                    // On resume, the loop's locals are restored from the fields they were saved
                    // into before the delete.
                    it = (Iterator) this.tertiary;
                    migrationManager = (MigrationManager) this.secondary;
                    list = (List) this.primary;
                    response3 = (Response) this.handler;
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    response3 = (Response) this.handler;
                    // A non-200 status or a null body returns null and deletes nothing.
                    if (response3.status.code != 200) {
                        return sessionResponse;
                    }
                    Object body3 = response3.body;
                    if (body3 == null) {
                        return sessionResponse;
                    }
                    Iterable connections = (Iterable) ((Wrapper) body3).connections;
                    list = (List) this.config;
                    migrationManager = (MigrationManager) this.params;
                    it = connections.iterator();
                }
                // For each connection, the first account whose syleRenId matches its id is
                // deleted. The scan is linear, so n connections against m accounts cost up to n*m
                // comparisons.
                while (it.hasNext()) {
                    SyleRenConnection syleRenConnection = (SyleRenConnection) it.next();
                    // The account list is scanned again from the start for each connection.
                    Iterator it2 = ((Iterable) list).iterator();
                    Object match;
                    while (true) {
                        if (it2.hasNext()) {
                            match = it2.next();
                            if (Checks.areEqual(((Account) match).syleRenId, syleRenConnection.syleRenId)) {
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    Account account = (Account) match;
                    if (account != null) {
                        SyleRenConnectionDao syleRenConnectionDao = migrationManager.getConnectionDao();
                        // Every loop local is saved and the label set to 1, so the delete can
                        // suspend and the loop can resume on the same iterator.
                        this.handler = response3;
                        this.primary = list;
                        this.secondary = migrationManager;
                        this.tertiary = it;
                        this.label = 1;
                        if (syleRenConnectionDao.deleteConnectionSuspending(account.id, this) == obj4) {
                            return obj4;
                        }
                    }
                }
                // Reached after every connection has been handled. It wraps the original body even
                // when no account matched.
                return new PasswordSuccess(response3.body, null, 6);
            }
        }
    }

    /**
     * Each call gets a new instance with its own label and saved state, which is started with Unit
     * as its initial result.
     */
    public final Object createAndInvoke(Response response, String str, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                FetchSession fetchSession = new FetchSession((String) this.tertiary, (ActionCallback) this.handler, (UserCredentials) this.config, (OrderService) this.params, continuation);
                fetchSession.primary = response;
                fetchSession.secondary = str;
                return fetchSession.invokeSuspend(unit);
            }
            case 1: {
                FetchSession fetchSession2 = new FetchSession((String) this.tertiary, (CoroutineFunction) this.handler, (DeviceResetApi) this.params, (UserCredentials) this.config, continuation);
                fetchSession2.primary = response;
                fetchSession2.secondary = str;
                return fetchSession2.invokeSuspend(unit);
            }
            default: {
                FetchSession fetchSession3 = new FetchSession((List) this.config, (MigrationManager) this.params, continuation);
                // Variant 2 uses only the Response and ignores the string argument.
                fetchSession3.handler = response;
                return fetchSession3.invokeSuspend(unit);
            }
        }
    }
}
