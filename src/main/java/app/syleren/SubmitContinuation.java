/*
 * Four-argument suspend lambda that submits an alias through CasClient.submitAlias. invoke copies
 * the captured mode, client, connection and five strings into a fresh instance, stores token,
 * nonce and device id, and runs invokeSuspend. There the mode ordinal decides where field2 and
 * field5 go in the call. Each branch clears token and nonce and records its own label from 1 to 4.
 * Every label resumes the same way, returning the client's result cast to Response.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
public final class SubmitContinuation extends SuspendLambdaBase implements Function4 {
    /**
     * Only ordinals 0 to 3 are handled; any other throws MissingStateException.
     */
    public final Mode mode;
    public final DeviceAliasApi client;
    public final Connection connection;
    /**
     * field1, field3 and field4 go to the same positions in every mode; field2 moves between two
     * slots, and field5 is sent only in mode 1.
     */
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;

    // arguments of the current invocation; token and nonce are cleared once the request is sent
    public int label;
    public String token;
    public String nonce;
    public String deviceId;

    public SubmitContinuation(Mode mode, DeviceAliasApi deviceAliasApi, Connection connection, String str, String str2, String str3, String str4, String str5, Continuation continuation) {
        super(4, continuation);
        this.mode = mode;
        this.client = deviceAliasApi;
        this.connection = connection;
        this.field1 = str;
        this.field2 = str2;
        this.field3 = str3;
        this.field4 = str4;
        this.field5 = str5;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        String p12 = (String) p1;
        String p22 = (String) p2;
        String p32 = (String) p3;
        Continuation p42 = (Continuation) p4;
        String str = this.field4;
        String str2 = this.field5;
        SubmitContinuation addAliasAction2 = new SubmitContinuation(this.mode, this.client, this.connection, this.field1, this.field2, this.field3, str, str2, p42);
        addAliasAction2.token = p12;
        addAliasAction2.nonce = p22;
        addAliasAction2.deviceId = p32;
        return addAliasAction2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Labels 1 to 4 differ only in which branch suspended; on resumption all of them rethrow a
        // failure or fall through to the cast below.
        if (i != 0) {
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                    ResultUtil.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(StringLookup.get(738));
            }
        } else {
            ResultUtil.throwOnFailure(obj);
            String str = this.token;
            String str2 = this.nonce;
            String str3 = this.deviceId;
            int ordinal = this.mode.ordinal();
            String str4 = this.field2;
            Connection conn = this.connection;
            DeviceAliasApi caller = this.client;
            // Mode 0 puts null in the slot after field1 and field2 in the next one; field2 must be
            // non-null.
            if (ordinal == 0) {
                CasApi api = caller.api;
                // The connection id is sent as the string form of conn.id, alongside conn.blz.
                String connectionId = String.valueOf(conn.id);
                Checks.checkNotNull(str4);
                this.token = null;
                this.nonce = null;
                this.label = 1;
                obj = ((CasClient) api).submitAlias(str, str2, connectionId, conn.blz, str3, this.field1, null, str4, this.field3, this.field4, this);
                if (obj == intrinsic) {
                    return intrinsic;
                }
            } else if (ordinal == 1) {
                CasApi api2 = caller.api;
                String connectionId2 = String.valueOf(conn.id);
                String p5 = this.field5;
                Checks.checkNotNull(p5);
                Checks.checkNotNull(str4);
                this.token = null;
                this.nonce = null;
                this.label = 2;
                obj = ((CasClient) api2).submitAlias(str, str2, connectionId2, conn.blz, str3, this.field1, p5, str4, this.field3, this.field4, this);
                if (obj == intrinsic) {
                    return intrinsic;
                }
            } else if (ordinal == 2) {
                CasApi api3 = caller.api;
                String connectionId3 = String.valueOf(conn.id);
                Checks.checkNotNull(str4);
                this.token = null;
                this.nonce = null;
                this.label = 3;
                obj = ((CasClient) api3).submitAlias(str, str2, connectionId3, conn.blz, str3, this.field1, str4, null, this.field3, this.field4, this);
                if (obj == intrinsic) {
                    return intrinsic;
                }
            } else if (ordinal != 3) {
                throw new MissingStateException();
            } else {
                // Mode 3 mirrors mode 2's layout but does not check field2, so a null field2 is
                // sent as is.
                CasApi api4 = caller.api;
                String connectionId4 = String.valueOf(conn.id);
                this.token = null;
                this.nonce = null;
                this.label = 4;
                obj = ((CasClient) api4).submitAlias(str, str2, connectionId4, conn.blz, str3, this.field1, str4, null, this.field3, this.field4, this);
                if (obj == intrinsic) {
                    return intrinsic;
                }
            }
        }
        // The direct or resumed result must be a Response, otherwise the cast throws
        // ClassCastException.
        return (Response) obj;
    }
}
