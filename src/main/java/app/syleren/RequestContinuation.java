/*
 * Four-argument suspend lambda that sends one CAS request through CasClient, chosen by kind: 0
 * queries action history over a date range, 1 registers device and user keys, 2 sends items and 3
 * sends the selected accounts. Each invoke carries token, nonce, device id and the caller's
 * continuation. startRequest copies the captured values into a fresh instance, stores those three
 * strings and runs invokeSuspend. There label 0 reads the strings, clears token and nonce, sets
 * label 1 and calls the client, while label 1 returns the client's result on resumption.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import guard.StringLookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
public final class RequestContinuation extends SuspendLambdaBase implements Function4 {
    /**
     * Selects both the types of the captured fields and the client call: 0 action history, 1 key
     * registration, 2 items, 3 accounts. Every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int kind;
    /**
     * Forwarded unchanged to the client call of every kind, at a position in the argument list
     * that depends on the kind.
     */
    public final String bankCode;
    /**
     * Holder of the API: a ClientBundle for kind 0, a DeviceActivationService for 1, a BankHolder
     * for 2 and a MigrationManager for 3. A mismatch fails with ClassCastException in
     * invokeSuspend or startRequest.
     */
    public final Object owner;
    /**
     * A Connection for kinds 0, 2 and 3, whose deviceId and contractId are sent; for kind 1 it is
     * a plain String passed fourth to registerKeys.
     */
    public final Object connection;
    /**
     * A Date for kind 0, a String for kinds 1 and 2, and the full list of Accounts for kind 3.
     */
    public final Object startDate;
    /**
     * The second Date for kind 0, optional UserCredentials for kind 1, the item list for kind 2
     * and the list of selected account ids for kind 3.
     */
    public final Object extra;

    // arguments of the current invocation; token and nonce are cleared once the request is sent
    public int label;
    public String token;
    public String nonce;
    /**
     * Unlike token and nonce, it is not cleared before the call; every kind forwards it to its
     * client call.
     */
    public String deviceId;

    /**
     * General constructor, used by startRequest for kinds 2 and 3. bankCode is the third parameter
     * here, but it is last in the kind 0 constructor and second in the kind 1 one. The arity 4
     * matches the three strings plus the continuation.
     */
    public RequestContinuation(Object owner, Connection connection, String bankCode, Object startDate, List extra, Continuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.owner = owner;
        this.connection = connection;
        this.bankCode = bankCode;
        this.startDate = startDate;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                return startRequest((String) p1, (String) p2, (String) p3, (Continuation) p4);
            case 1:
                return startRequest((String) p1, (String) p2, (String) p3, (Continuation) p4);
            case 2:
                return startRequest((String) p1, (String) p2, (String) p3, (Continuation) p4);
            default:
                return startRequest((String) p1, (String) p2, (String) p3, (Continuation) p4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object extra = this.extra;
        Object startDate = this.startDate;
        Object connection = this.connection;
        Object owner = this.owner;
        String sa = StringLookup.get(730);
        switch (i) {
            case 0:
                Object intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                // A non-zero label means the client call suspended earlier and obj now carries its
                // outcome. throwOnFailure rethrows a failed outcome; otherwise obj is the lambda's
                // result.
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(sa);
                    }
                    ResultUtil.throwOnFailure(obj);
                    return obj;
                }
                ResultUtil.throwOnFailure(obj);
                // Read into locals before the fields are cleared below, so the values still reach
                // the client call.
                String str = this.token;
                String str2 = this.nonce;
                String str3 = this.deviceId;
                // Kind 0: owner is a ClientBundle, startDate and extra are the two Dates of the
                // queried range; bankCode holds the cursor of the page (following). The request is
                // signed as the other CAS requests: kid = the device id, sub = the contract id.
                CasApi api = ((ClientBundle) owner).keyStore;
                Connection connection2 = (Connection) connection;
                String connectionId = connection2.deviceId;
                Date date = (Date) startDate;
                Date date2 = (Date) extra;
                // Clearing token and nonce and setting label 1 before the call means a later
                // resume takes the label 1 path and no longer holds these strings.
                this.token = null;
                this.nonce = null;
                this.label = 1;
                obj = ((CasClient) api).queryActionHistory(str, str2, connectionId, connection2.contractId, str3, date, date2, this.bankCode, this);
                // Both paths return obj. It is either a real result, when the client finished
                // without suspending, or the COROUTINE_SUSPENDED marker, which tells the caller to
                // wait for resumption through this instance.
                if (obj != intrinsic) {
                    return obj;
                }
                return intrinsic;
            case 1:
                Object intrinsic2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw new IllegalStateException(sa);
                    }
                    ResultUtil.throwOnFailure(obj);
                    return obj;
                }
                ResultUtil.throwOnFailure(obj);
                String str4 = this.token;
                String str5 = this.nonce;
                String str6 = this.deviceId;
                DeviceActivationService service = (DeviceActivationService) owner;
                CasApi api2 = service.connectionRepository;
                String str7 = (String) connection;
                String str8 = (String) startDate;
                UserCredentials credentials = (UserCredentials) extra;
                ActivationService activationService = service.activationContext;
                // Credentials take precedence. When credentials is null or yields null, the
                // activation context's values are used instead, and checkNotNull fails if that
                // fallback is null too. Example: null credentials give userIdType and pin from
                // activationService.
                UserIdType userIdType = credentials != null ? credentials.getUserIdType() : null;
                if (userIdType == null) {
                    userIdType = activationService.userIdType;
                    Checks.checkNotNull(userIdType);
                }
                char[] cArr = credentials != null ? credentials.getPassword() : null;
                if (cArr == null) {
                    cArr = activationService.pin;
                    Checks.checkNotNull(cArr);
                }
                // The session token is read from the connection store on each run.
                String r = service.connectionStore.getSessionToken();
                // Four key types, sent in this order: device signing EC, device encryption RSA,
                // user password signing EC and user biometric signing EC.
                KeyType[] keyTypeArr = {KeyType.DEV_SIG_EC_KEY, KeyType.DEV_ENC_RSA_KEY, KeyType.USR_PW_SIG_EC_KEY, KeyType.USR_BIO_SIG_EC_KEY};
                this.token = null;
                this.nonce = null;
                this.label = 1;
                // Argument order here differs from the other kinds: bankCode comes third, the
                // connection string fourth, the device id fifth and the startDate string sixth.
                obj = ((CasClient) api2).registerKeys(str4, str5, this.bankCode, str7, str6, str8, userIdType, cArr, r, keyTypeArr, this);
                if (obj != intrinsic2) {
                    return obj;
                }
                return intrinsic2;
            case 2:
                Object intrinsic3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw new IllegalStateException(sa);
                    }
                    ResultUtil.throwOnFailure(obj);
                    return obj;
                }
                ResultUtil.throwOnFailure(obj);
                String str9 = this.token;
                String str10 = this.nonce;
                String str11 = this.deviceId;
                CasApi api3 = ((BankHolder) owner).casApi;
                Connection connection3 = (Connection) connection;
                String connectionId2 = connection3.deviceId;
                String str12 = (String) startDate;
                List list = (List) extra;
                this.token = null;
                this.nonce = null;
                this.label = 1;
                // Sends the connection's deviceId and contractId, then the device id, bankCode,
                // the startDate string and the item list unchanged.
                obj = ((CasClient) api3).sendItems(str9, str10, connectionId2, connection3.contractId, str11, this.bankCode, str12, list, this);
                if (obj != intrinsic3) {
                    return obj;
                }
                return intrinsic3;
            default:
                Object intrinsic4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                if (i5 != 0) {
                    if (i5 != 1) {
                        throw new IllegalStateException(sa);
                    }
                    ResultUtil.throwOnFailure(obj);
                    return obj;
                }
                ResultUtil.throwOnFailure(obj);
                String str13 = this.token;
                String str14 = this.nonce;
                String str15 = this.deviceId;
                CasApi api4 = ((MigrationManager) owner).getCasApi();
                Connection connection4 = (Connection) connection;
                String connectionId3 = connection4.deviceId;
                // For kind 3, startDate holds every Account and extra holds the ids chosen for
                // sending.
                Iterable iterable = (Iterable) (List) startDate;
                List list2 = (List) extra;
                // keep only the accounts whose id was selected
                ArrayList arrayList = new ArrayList();
                // Example: accounts with ids 1, 2 and 3 and a selection of [3, 1] yield accounts 1
                // and 3, in the account list's order. Each account is tested once, so duplicate
                // ids in the selection add nothing, and selected ids with no matching account are
                // ignored.
                for (Object obj2 : iterable) {
                    if (list2.contains(((Account) obj2).id)) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                for (Object obj3 : arrayList) {
                    // Each kept account becomes an AccountDto of its id and syleRenId, keeping
                    // order.
                    arrayList2.add(new AccountDto(((Account) obj3).id, ((Account) obj3).syleRenId));
                }
                this.token = null;
                this.nonce = null;
                this.label = 1;
                obj = ((CasClient) api4).sendAccounts(str13, str14, connectionId3, connection4.contractId, str15, this.bankCode, arrayList2, this);
                if (obj != intrinsic4) {
                    return obj;
                }
                return intrinsic4;
        }
    }

    /**
     * A fresh instance per call keeps the label, token and nonce of repeated calls apart while
     * sharing the captured values. The new instance's invokeSuspend runs straight away with Unit
     * as its input.
     */
    public final Object startRequest(String p1, String p2, String p3, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.startDate;
        Object obj3 = this.connection;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                RequestContinuation activationLoginContinuation2 = new RequestContinuation((ClientBundle) obj4, (Connection) obj3, (Date) obj2, (Date) obj, this.bankCode, continuation);
                activationLoginContinuation2.token = p1;
                activationLoginContinuation2.nonce = p2;
                activationLoginContinuation2.deviceId = p3;
                return activationLoginContinuation2.invokeSuspend(unit);
            case 1:
                DeviceActivationService service = (DeviceActivationService) obj4;
                String str = (String) obj3;
                String str2 = (String) obj2;
                UserCredentials credentials = (UserCredentials) obj;
                RequestContinuation activationLoginContinuation3 = new RequestContinuation(service, this.bankCode, str, str2, credentials, continuation);
                activationLoginContinuation3.token = p1;
                activationLoginContinuation3.nonce = p2;
                activationLoginContinuation3.deviceId = p3;
                return activationLoginContinuation3.invokeSuspend(unit);
            case 2:
                BankHolder bankHolder = (BankHolder) obj4;
                Connection connection = (Connection) obj3;
                String str3 = (String) obj2;
                List list = (List) obj;
                RequestContinuation activationLoginContinuation4 = new RequestContinuation(bankHolder, connection, this.bankCode, str3, list, continuation, 2);
                activationLoginContinuation4.token = p1;
                activationLoginContinuation4.nonce = p2;
                activationLoginContinuation4.deviceId = p3;
                return activationLoginContinuation4.invokeSuspend(unit);
            default:
                MigrationManager migrationManager = (MigrationManager) obj4;
                Connection connection2 = (Connection) obj3;
                List list2 = (List) obj2;
                List list3 = (List) obj;
                RequestContinuation activationLoginContinuation5 = new RequestContinuation(migrationManager, connection2, this.bankCode, list2, list3, continuation, 3);
                activationLoginContinuation5.token = p1;
                activationLoginContinuation5.nonce = p2;
                activationLoginContinuation5.deviceId = p3;
                return activationLoginContinuation5.invokeSuspend(unit);
        }
    }

    /**
     * Fixes kind 0: date becomes startDate, date2 becomes extra and str becomes bankCode.
     */
    public RequestContinuation(ClientBundle clientBundle, Connection connection, Date date, Date date2, String str, Continuation continuation) {
        super(4, continuation);
        this.kind = 0;
        this.owner = clientBundle;
        this.connection = connection;
        this.startDate = date;
        this.extra = date2;
        this.bankCode = str;
    }

    /**
     * Fixes kind 1: str becomes bankCode, str2 the connection string and str3 startDate;
     * credentials may be null.
     */
    public RequestContinuation(DeviceActivationService service, String str, String str2, String str3, UserCredentials credentials, Continuation continuation) {
        super(4, continuation);
        this.kind = 1;
        this.owner = service;
        this.bankCode = str;
        this.connection = str2;
        this.startDate = str3;
        this.extra = credentials;
    }
}
