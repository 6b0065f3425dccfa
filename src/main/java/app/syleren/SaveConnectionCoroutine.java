/*
 * Kotlin suspend lambda taking (response, string, continuation), shared by four response handlers
 * that variant selects. invoke builds a fresh instance for each call, stores the response on it
 * and runs invokeSuspend with label 0. Variants 0, 2 and 3 act only on an HTTP 200 response and
 * finish in one step. Variant 1 is a small state machine: it first deletes the stored
 * authorizations for the connection, then inserts one built from the response body, then records
 * the current time. Each variant returns a PasswordSuccess on success and null otherwise.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.persistence.entities.cas.CasVisualizationDetailsEntity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
// Handles four different responses; the variant selects which one
public final class SaveConnectionCoroutine extends SuspendLambdaBase implements Function3 {
    /**
     * Resume point of the state machine: 0 on the first run. Only variant 1 moves it, to 1 after
     * the delete and to 2 after the insert.
     */
    public int label;
    /**
     * Set by invokeInstance before the first run; variant 1 keeps it here across its first
     * suspension and clears it before the insert.
     */
    public Response response;
    public final Object argument;
    /**
     * 0 pairs DeviceActivationService with ApprovalResult, 1 DeviceAuthorizationService with
     * Connection, 2 MigrationManager with ConnectionDetails, and 3 Connection with
     * ReactivationApi, as owner and argument.
     */
    public final int variant;
    public final Object owner;

    public SaveConnectionCoroutine(Object owner, Object argument, Continuation continuation, int variant) {
        // 3 is the lambda's arity: response, string and continuation.
        super(3, continuation);
        this.variant = variant;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        // The third argument is the caller's continuation.
        Continuation continuation = (Continuation) completion;
        // Every branch casts alike; the per-variant owner and argument types are applied in
        // invokeInstance.
        switch(this.variant) {
            case 0: {
                return this.invokeInstance(((Response)first), ((String)second), ((Continuation)continuation));
            }
            case 1: {
                return this.invokeInstance(((Response)first), ((String)second), ((Continuation)continuation));
            }
            case 2: {
                return this.invokeInstance(((Response)first), ((String)second), ((Continuation)continuation));
            }
            default: {
                return this.invokeInstance(((Response)first), ((String)second), ((Continuation)continuation));
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PasswordSuccess passwordSuccess = null;
        Unit unit = Unit.INSTANCE;
        // Message for the IllegalStateException thrown when label holds a state the running
        // variant cannot resume from.
        String s = EncodedStrings.INSTANCE.get(298);
        Object arg = this.argument;
        Object receiver = this.owner;
        switch(this.variant) {
            // Variant 0 never suspends, so any label other than 0 is rejected. On 200 it marks the
            // approved connection active in the store; any other status returns null without
            // touching the store.
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if(state != 0) {
                    throw new IllegalStateException(s);
                }
                ResultUtil.throwOnFailure(result);
                DeviceActivationService activationService = (DeviceActivationService)receiver;
                if(this.response.status.code == 200) {
                    activationService.connectionStore.setActive(true, ((Connection)((ApprovalResult)arg).getValue()).id);
                    passwordSuccess = new PasswordSuccess(unit, null, 6);
                }
                return passwordSuccess;
            }
            case 1: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Label 0 runs the delete; label 1 resumes after the delete and reaches the
                // insert; label 2 resumes after the insert and breaks out to the timestamp update.
                storing: {
                    Response savedResponse;
                    if(state != 0) {
                        if(state != 1) {
                            if(state != 2) {
                                throw new IllegalStateException(s);
                            }
                            ResultUtil.throwOnFailure(result);
                            break storing;
                        }
                        savedResponse = this.response;
                        ResultUtil.throwOnFailure(result);
                    }
                    else {
                        ResultUtil.throwOnFailure(result);
                        savedResponse = this.response;
                        // A non-200 status or an empty body returns null before anything is
                        // deleted or the timestamp is updated.
                        if(savedResponse.status.code != 200 || savedResponse.body == null) {
                            return null;
                        }
                        CasAuthorizationDao repository = ((DeviceAuthorizationService)receiver).authorizationDao;
                        long connectionId = ((Connection)arg).id;
                        // The response is saved and label set before the call, so that a resumed
                        // run at label 1 can read the body again.
                        this.response = savedResponse;
                        this.label = 1;
                        if(repository.deleteById(connectionId) == suspended) {
                            return suspended;
                        }
                    }
                    AuthorizationResult authorizationResult = (AuthorizationResult)savedResponse.body;
                    ProcessedTanDetail authorization = authorizationResult.item;
                    // A body without an item skips the insert but still falls through to the
                    // timestamp update below.
                    if(authorization != null) {
                        CasAuthorizationDao repository = ((DeviceAuthorizationService)receiver).authorizationDao;
                        long connectionId = ((Connection)arg).id;
                        TanStatus status = TanStatus.NEW;
                        // The response is cleared and label set to 2 before the insert, so a
                        // resume after it goes straight to the timestamp update.
                        this.response = null;
                        this.label = 2;
                        ItemTanBinding dao = repository.database.getSyleRenDatabase().visDataDao();
                        String decrypted = authorizationResult.decryptedAuthorization;
                        Checks.checkNotNull(decrypted);
                        ChallengeInfo requirements = authorizationResult.challengeRequirements;
                        Checks.checkNotNull(requirements);
                        // The timestamp is an ISO-8601 date in UTC
                        Locale locale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Calendar calendar = Calendar.getInstance();
                        Date date;
                        try {
                            // A malformed validUntil is rethrown unchecked through sneakyThrow and
                            // fails the coroutine; the pattern requires the literal T and Z
                            // characters.
                            date = format.parse(requirements.validUntil);
                        }
                        catch(ParseException parseException) {
                            throw sneakyThrow(parseException);
                        }
                        Checks.checkNotNull(date);
                        calendar.setTime(date);
                        // createdAt holds the epoch milliseconds parsed from validUntil, not the
                        // current time.
                        long createdAt = calendar.getTimeInMillis();
                        PhishingWarning warning = authorizationResult.phishingWarning;
                        PhishingCategory warningLevel = warning != null ? warning.category : null;
                        String warningMessage = warning != null ? warning.text : null;
                        Boolean notRead = Boolean.FALSE;
                        Visualization visualization = authorization.visualization;
                        String headline = visualization.headline;
                        Iterable details = (Iterable)visualization.details;
                        int capacity = IterableUtils.sizeOrDefault(details, 10);
                        ArrayList detailEntities = new ArrayList(capacity);
                        for(VisualizationDetail detail: (Iterable<VisualizationDetail>)details) {
                            detailEntities.add(new CasVisualizationDetailsEntity(detail.label, detail.value));
                        }
                        // The new row is stored as unread with status NEW, together with the
                        // phishing category and text when a warning is present.
                        CasDeviceAuthorization entity = new CasDeviceAuthorization(authorization.id, connectionId, decrypted, authorization.date, createdAt, requirements.approvalMode, requirements.rejectionMode, warningLevel, warningMessage, notRead, headline, detailEntities, authorization.text, authorization.resourceId, authorization.serviceProviderId, status, null, null, null, 0L);
                        ((SyleRenDatabase2)dao.root).assertNotMainThread();
                        ((SyleRenDatabase2)dao.root).beginTransaction();
                        long rowId;
                        // The DAO asserts it is off the main thread before the transaction opens.
                        // endTransaction runs in finally even when insert throws;
                        // setTransactionSuccessful is reached only after insert returns.
                        try {
                            rowId = ((EntityInsertionAdapter)dao.processedIcon).insert(entity);
                            ((SyleRenDatabase2)dao.root).setTransactionSuccessful();
                        }
                        finally {
                            ((SyleRenDatabase2)dao.root).endTransaction();
                        }
                        if(Long.valueOf(rowId) == suspended) {
                            return suspended;
                        }
                    }
                }
                DeviceAuthorizationService authorizationService = (DeviceAuthorizationService)receiver;
                // Reached by both the insert path and the break from label 2: the current
                // wall-clock time is stored on the request builder.
                authorizationService.requestBuilder.setLongStored(System.currentTimeMillis());
                return new PasswordSuccess(unit, null, 6);
            }
            // On 200 with a body, the connection is saved under the bank code, together with the
            // contract id, contract holder and user id. Any other outcome returns null.
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if(this.label != 0) {
                    throw new IllegalStateException(s);
                }
                ResultUtil.throwOnFailure(result);
                if(this.response.status.code == 200) {
                    MigrationDeviceActivation responseBody = (MigrationDeviceActivation)this.response.body;
                    if(responseBody != null) {
                        MigrationManager migrationManager = (MigrationManager)receiver;
                        KeyStorage keyStorage = migrationManager.getKeyStorage();
                        ConnectionDetails connectionDetails = (ConnectionDetails)arg;
                        String connectionId = connectionDetails.bankCode;
                        String primary = responseBody.contractId;
                        KeyType keyType = KeyType.USR_BIO_SIG_EC_KEY;
                        // The key store is asked at save time whether a USR_BIO_SIG_EC_KEY key
                        // exists, and the stored flag records that answer.
                        boolean hasKey = ((AndroidKeyStoreProvider)migrationManager.getKeyMonitor()).hasKey(keyType);
                        keyStorage.saveConnection(connectionId, primary, responseBody.contractHolder, connectionDetails.userId, hasKey);
                        // Unlike the other variants, this result carries the response body, not
                        // Unit.
                        return new PasswordSuccess(responseBody, null, 6);
                    }
                    return null;
                }
                return null;
            }
            // Variant 3 never suspends; a non-200 response returns null and leaves the lock flag
            // and the store unchanged.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if(this.label != 0) {
                    throw new IllegalStateException(s);
                }
                ResultUtil.throwOnFailure(result);
                Connection connection = (Connection)receiver;
                // The in-memory connection is marked locked (its isLocked flag) before the store, so both agree
                // on success.
                if(this.response.status.code == 200) {
                    Boolean reactivated = Boolean.TRUE;
                    connection.isLocked = reactivated;
                    ((ReactivationApi)arg).device.setLocked(true, connection.id);
                    return new PasswordSuccess(unit, null, 6);
                }
                return null;
            }
        }
    }

    /**
     * Each call gets a new instance, with owner and argument cast for its variant, so label always
     * starts at 0 and no state is shared between calls. It is started with Unit as the resume
     * result.
     */
    public final Object invokeInstance(Response response, String s, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                SaveConnectionCoroutine coroutine = new SaveConnectionCoroutine(((DeviceActivationService)this.owner), ((ApprovalResult)this.argument), ((Continuation)continuation), 0);
                coroutine.response = response;
                return coroutine.invokeSuspend(unit);
            }
            case 1: {
                SaveConnectionCoroutine coroutine = new SaveConnectionCoroutine(((DeviceAuthorizationService)this.owner), ((Connection)this.argument), ((Continuation)continuation), 1);
                coroutine.response = response;
                return coroutine.invokeSuspend(unit);
            }
            case 2: {
                SaveConnectionCoroutine coroutine = new SaveConnectionCoroutine(((MigrationManager)this.owner), ((ConnectionDetails)this.argument), ((Continuation)continuation), 2);
                coroutine.response = response;
                return coroutine.invokeSuspend(unit);
            }
            default: {
                SaveConnectionCoroutine coroutine = new SaveConnectionCoroutine(((Connection)this.owner), ((ReactivationApi)this.argument), ((Continuation)continuation), 3);
                coroutine.response = response;
                return coroutine.invokeSuspend(unit);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
