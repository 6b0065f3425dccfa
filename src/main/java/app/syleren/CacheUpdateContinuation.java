/*
 * Runs, as a resumable three-argument suspend function, the local bookkeeping that follows a
 * Response: it writes the outcome through the repository's authorizationDao and returns a
 * PasswordSuccess wrapping the response body. The variant picks the flavour. Variant 0 expects a
 * PinCase payload and writes twice: first an update through a shared prepared statement inside a
 * transaction, then updateAuthorization with the activation's info. Any other variant expects a
 * String id and writes once, with the redirect's business case result. label holds the resume
 * point and state holds the response between suspensions; createContinuation is the entry that
 * builds a fresh instance and starts it.
 */
package app.syleren;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
public final class CacheUpdateContinuation extends SuspendLambdaBase implements Function3 {
    /**
     * Passed to every write: bound as the second statement parameter and handed to
     * updateAuthorization.
     */
    public final long timestamp;

    public final DeviceAuthorizationService repository;

    /**
     * A PinCase for variant 0 and a String id otherwise; createContinuation and invokeSuspend cast
     * it to match.
     */
    public final Object payload;

    public final int variant;
    /**
     * The response being handled; saved before each suspension so that a resumed call reads the
     * same body.
     */
    public Response state;
    public int label;

    public CacheUpdateContinuation(DeviceAuthorizationService repository, long timestamp, Object payload, Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.repository = repository;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                return this.createContinuation((Response) p1, (String) p2, (Continuation) p3);

            default:
                return this.createContinuation((Response) p1, (String) p2, (Continuation) p3);
        }
    }

    @Override
    public final Object invokeSuspend(Object response) {
        // Returned as-is whenever a callee suspends, so the caller waits and later resumes this
        // object with the callee's result.
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        Response state;
        PasswordSuccess errorResult = null;
        DeviceAuthorizationService service = repository;
        int currentLabel = label;
        Object id = payload;
        String format = StringLookup.lookup(1426);
        long ts = timestamp;

        switch (variant) {
            case 0:
                switch (currentLabel) {
                    case 0:
                        ResultUtil.throwOnFailure(response);
                        state = this.state;
                        // Only status code 200 with a non-null body goes on to the writes; any
                        // other status, such as 500, or a null body returns null and leaves the
                        // store untouched.
                        if (state.status.code != 200) {
                            return errorResult;
                        }

                        Object body = state.body;
                        if (body == null) {
                            return errorResult;
                        } else {
                            CasAuthorizationDao dao = service.authorizationDao;
                            ProcessedTanDetail detail = ((PinCase) id).detail;
                            Checks.checkNotNull(detail);
                            ActivationResult activation = (ActivationResult) body;
                            // The response and label 1 are saved before the write, so a resumption
                            // continues at case 1 and proceeds from there to the second write.
                            this.state = state;
                            this.label = 1;
                            ItemTanBinding binding = ((SyleRenUnlocker) dao.database).requireDatabase().visDataDao();
                            ((SyleRenDatabase2) binding.root).assertNotSuspendingTransaction();
                            // The statement comes from a shared holder, so the outer finally
                            // releases it even if the update throws. The inner finally ends the
                            // transaction on every path, and setTransactionSuccessful is reached
                            // only when executeUpdateDelete returns.
                            SqlStatement statement = ((SharedStatement) binding.phishingWarning).acquire();
                            // Placeholders are filled in order: 1 is the activation status
                            // converted to its string form, 2 is the timestamp and 3 is the
                            // detail's id, which was checked non-null above.
                            statement.bindString(1, ItemTanBinding.toAuthorizationStateString(activation.status));
                            statement.bindLong(2, ts);
                            statement.bindString(3, detail.id);

                            int count;
                            try {
                                ((SyleRenDatabase2) binding.root).beginTransaction();
                                try {
                                    count = statement.executeUpdateDelete();
                                    ((SyleRenDatabase2) binding.root).setTransactionSuccessful();
                                } finally {
                                    ((SyleRenDatabase2) binding.root).endTransaction();
                                }
                            } finally {
                                ((SharedStatement) binding.phishingWarning).release(statement);
                            }

                            if (new Integer(count) == outcome) {
                                return outcome;
                            }
                        }
                        break;

                    // Resumption after the first write: restores the saved response and falls
                    // through to updateAuthorization.
                    case 1:
                        state = this.state;
                        ResultUtil.throwOnFailure(response);
                        break;

                    // Resumption after updateAuthorization: nothing is left to write, so it
                    // returns the success built from the saved body.
                    case 2:
                        state = this.state;
                        ResultUtil.throwOnFailure(response);
                        errorResult = new PasswordSuccess(this.state.body, null, 6);
                        return errorResult;

                    default:
                        throw new IllegalStateException(format);
                }

                // Second write for variant 0: records the activation's info under the detail id
                // with the same timestamp. Label 2 is stored first, so a suspension resumes in
                // case 2.
                CasAuthorizationDao dao2 = service.authorizationDao;
                String proId = ((PinCase) id).detail.id;
                ProcessedInfo uid = ((ActivationResult) state.body).info;
                this.state = state;
                this.label = 2;
                if (dao2.updateAuthorization(ts, proId, uid) == outcome) {
                    return outcome;
                }

                errorResult = new PasswordSuccess(this.state.body, null, 6);
                return errorResult;

            default:
                // This variant has a single write, so only labels 0 and 1 are valid.
                switch (currentLabel) {
                    case 0:
                        ResultUtil.throwOnFailure(response);
                        state = this.state;
                        if (state.status.code != 200) {
                            return errorResult;
                        }

                        Object body = state.body;
                        if (body == null) {
                            return errorResult;
                        } else {
                            CasAuthorizationDao dao3 = service.authorizationDao;
                            String tid = (String) id;
                            // The body must be a BusinessCaseRedirect here, where variant 0 casts
                            // it to ActivationResult; a body of any other type fails with
                            // ClassCastException.
                            BusinessCaseRedirect redirect = (BusinessCaseRedirect) body;
                            this.state = state;
                            this.label = 1;
                            if (dao3.updateAuthorization(ts, tid, redirect.businessCaseResult) == outcome) {
                                return outcome;
                            }
                        }
                        break;

                    case 1:
                        state = this.state;
                        ResultUtil.throwOnFailure(response);
                        errorResult = new PasswordSuccess(this.state.body, null, 6);
                        return errorResult;

                    default:
                        throw new IllegalStateException(format);
                }

                errorResult = new PasswordSuccess(this.state.body, null, 6);
                return errorResult;
        }
    }

    /**
     * Creates a new instance with this one's repository, timestamp and payload, stores the
     * response in state, and runs it from label 0 with Unit as the resumed value. The caller gets
     * COROUTINE_SUSPENDED, the PasswordSuccess, or null.
     */
    public final Object createContinuation(Response response, String p2, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object func = this.payload;
        long ts = timestamp;

        switch (variant) {
            case 0:
                PinCase data = (PinCase) func;
                CacheUpdateContinuation continuation = new CacheUpdateContinuation(repository, ts, data, completion, 0);
                continuation.state = response;
                return continuation.invokeSuspend(unit);

            default:
                String token = (String) func;
                // Any variant other than 0 produces an instance of variant 1, which the default
                // branch of invokeSuspend handles.
                CacheUpdateContinuation updateContinuation = new CacheUpdateContinuation(repository, ts, token, completion, 1);
                updateContinuation.state = response;
                return updateContinuation.invokeSuspend(unit);
        }
    }
}
