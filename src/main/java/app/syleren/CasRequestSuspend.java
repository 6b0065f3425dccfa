/*
 * One suspend lambda class shared by five CAS requests, chosen by caseIndex: device activation,
 * device authorization, device alias update, connection migration and migration list query. Each
 * instance captures three objects whose types depend on the case. invoke takes three strings and a
 * continuation, and launch builds a fresh instance with the same case and captures, stores the
 * strings, and starts invokeSuspend. invokeSuspend casts the captures for its case, builds the
 * arguments and makes one CasClient call, returning that call's result either on first run or on
 * resumption at label 1.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.Collection;
import java.util.List;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
public final class CasRequestSuspend extends SuspendLambdaBase implements Function4 {
   /**
    * 0 before the request is made, 1 once it has been made; any other value is rejected on
    * resumption.
    */
   public int label;
   /**
    * The three strings from invoke, set by launch on the new instance before it runs.
    */
   public String stringArg1;
   public String stringArg2;
   public String stringArg3;
   /**
    * Selects both the capture types and the request: 0 activation, 1 authorization, 2 alias
    * update, 3 migration, any other value the migration list query.
    */
   public final int caseIndex;
   /**
    * capturedA supplies the CasApi (a service, DeviceAliasApi or MigrationManager), capturedB the
    * connection data, and capturedC the case-specific last value: a KeyType for case 0, a List for
    * the default case, a String otherwise.
    */
   public final Object capturedA;
   public final Object capturedB;
   public final Object capturedC;

   public CasRequestSuspend(Object capturedA, Object capturedB, Object capturedC, Continuation continuation, int caseIndex) {
      super(4, continuation);
      this.caseIndex = caseIndex;
      this.capturedA = capturedA;
      this.capturedB = capturedB;
      this.capturedC = capturedC;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      // Every branch makes the same call; launch does its own switch on caseIndex.
      switch(this.caseIndex) {
         case 0:
            return this.launch((String)first, (String)second, (String)third, (Continuation)fourth);
         case 1:
            return this.launch((String)first, (String)second, (String)third, (Continuation)fourth);
         case 2:
            return this.launch((String)first, (String)second, (String)third, (Continuation)fourth);
         case 3:
            return this.launch((String)first, (String)second, (String)third, (Continuation)fourth);
         default:
            return this.launch((String)first, (String)second, (String)third, (Continuation)fourth);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int index = this.caseIndex;
      Object third = this.capturedC;
      Object second = this.capturedB;
      Object first = this.capturedA;
      // Shared message for the invalid-state exception in every case.
      String message = StringLookup.lookup(493);
      switch(index) {
         case 0: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object value;
            // In every case label 0 makes the request and label 1 returns the value handed back on
            // resumption.
            if (state != 0) {
               if (state != 1) {
                  throw new IllegalStateException(message);
               }
               ResultUtil.throwOnFailure(result);
               value = result;
            } else {
               ResultUtil.throwOnFailure(result);
               String arg1 = this.stringArg1;
               String arg2 = this.stringArg2;
               String arg3 = this.stringArg3;
               CasApi api = ((DeviceActivationService)first).connectionRepository;
               ApprovalResult approval = (ApprovalResult)second;
               // The numeric connection id is sent as text, so id 42 becomes "42"; blz from the
               // same connection follows it.
               String connectionId = String.valueOf(((Connection)approval.getValue()).id);
               String address = ((Connection)approval.getValue()).blz;
               // Activation always names USR_BIO_SIG_EC_KEY and then the captured key type as a
               // second one.
               KeyType keyType = KeyType.USR_BIO_SIG_EC_KEY;
               KeyType otherKeyType = (KeyType)third;
               // Only the first two strings are cleared once read; stringArg3 stays referenced
               // through the suspension.
               this.stringArg1 = null;
               this.stringArg2 = null;
               // The label is set before the call so that a resumption takes the state 1 path and
               // returns the delivered result.
               this.label = 1;
               // If the call does not suspend, its value is returned straight away as the lambda's
               // result.
               value = ((CasClient)api).activateDevice(arg1, arg2, connectionId, address, arg3, keyType, otherKeyType, this);
               if (value == suspended) {
                  return suspended;
               }
            }
            return value;
         }
         case 1: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object value;
            if (state != 0) {
               if (state != 1) {
                  throw new IllegalStateException(message);
               }
               ResultUtil.throwOnFailure(result);
               value = result;
            } else {
               ResultUtil.throwOnFailure(result);
               String arg1 = this.stringArg1;
               String arg2 = this.stringArg2;
               String arg3 = this.stringArg3;
               // Authorization takes its CasApi from the service's casApi field and the
               // connection's id and blz from capturedB.
               CasApi api = ((DeviceAuthorizationService)first).casApi;
               Connection connection = (Connection)second;
               String connectionId = String.valueOf(connection.id);
               String extra = (String)third;
               this.stringArg1 = null;
               this.stringArg2 = null;
               this.label = 1;
               // Argument order is arg1, arg2, connection id, blz, arg3, then the captured string.
               value = ((CasClient)api).authorizeDevice(arg1, arg2, connectionId, connection.blz, arg3, extra, this);
               if (value == suspended) {
                  return suspended;
               }
            }
            return value;
         }
         case 2: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object value;
            if (state != 0) {
               if (state != 1) {
                  throw new IllegalStateException(message);
               }
               ResultUtil.throwOnFailure(result);
               value = result;
            } else {
               ResultUtil.throwOnFailure(result);
               String arg1 = this.stringArg1;
               String arg2 = this.stringArg2;
               String arg3 = this.stringArg3;
               CasApi api = ((DeviceAliasApi)first).api;
               Connection connection = (Connection)second;
               String connectionId = String.valueOf(connection.id);
               String extra = (String)third;
               this.stringArg1 = null;
               this.stringArg2 = null;
               this.label = 1;
               // Alias update uses the same argument layout as authorization, only with a
               // different client method.
               value = ((CasClient)api).updateDeviceAlias(arg1, arg2, connectionId, connection.blz, arg3, extra, this);
               if (value == suspended) {
                  return suspended;
               }
            }
            return value;
         }
         case 3: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object value;
            if (state != 0) {
               if (state != 1) {
                  throw new IllegalStateException(message);
               }
               ResultUtil.throwOnFailure(result);
               value = result;
            } else {
               ResultUtil.throwOnFailure(result);
               String arg1 = this.stringArg1;
               String arg2 = this.stringArg2;
               String arg3 = this.stringArg3;
               MigrationManager manager = (MigrationManager)first;
               CasApi api = manager.getCasApi();
               ConnectionDetails details = (ConnectionDetails)second;
               // Migration identifies the connection by the bank code of the details rather than a
               // numeric id.
               String connectionId = details.bankCode;
               // The key storage session token is passed in the slot after the bank code.
               String deviceId = manager.getKeyStorage().getSessionToken();
               String extra = (String)third;
               // All four key types are sent, in this fixed order.
               KeyType[] keyTypes = {KeyType.DEV_SIG_EC_KEY, KeyType.DEV_ENC_RSA_KEY, KeyType.USR_PW_SIG_EC_KEY, KeyType.USR_BIO_SIG_EC_KEY};
               this.stringArg1 = null;
               this.stringArg2 = null;
               this.label = 1;
               // Here the three strings lead the argument list, unlike cases 0 to 2, where the
               // connection id and blz sit between arg2 and arg3.
               value = ((CasClient)api).migrateConnection(arg1, arg2, arg3, connectionId, deviceId, extra, details.userId, keyTypes, this);
               if (value == suspended) {
                  return suspended;
               }
            }
            return value;
         }
         default: {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object value;
            if (state != 0) {
               if (state != 1) {
                  throw new IllegalStateException(message);
               }
               ResultUtil.throwOnFailure(result);
               value = result;
            } else {
               ResultUtil.throwOnFailure(result);
               String arg1 = this.stringArg1;
               String arg2 = this.stringArg2;
               String arg3 = this.stringArg3;
               CasApi api = ((MigrationManager)first).getCasApi();
               Account account = (Account)second;
               // The third capture must be a List; anything else fails with ClassCastException
               // here.
               Collection collection = (Collection)(List)third;
               // an empty list is passed on as null
               List accounts = (List)(collection.isEmpty() ? null : collection);
               this.stringArg1 = null;
               this.stringArg2 = null;
               this.label = 1;
               // Account and the list, or null for an empty list, follow the three strings.
               value = ((CasClient)api).queryMigrationList(arg1, arg2, arg3, account, accounts, this);
               if (value == suspended) {
                  return suspended;
               }
            }
            return value;
         }
      }
   }

   /**
    * The receiver only serves as a template: each call makes a new instance bound to the given
    * continuation, so concurrent calls keep separate labels and strings.
    */
   public final Object launch(String stringArg1, String stringArg2, String stringArg3, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      CasRequestSuspend lambda;

      switch(this.caseIndex) {
         case 0:
            // The casts check the capture types for the case at launch time, so a mismatch throws
            // ClassCastException before any request.
            lambda = new CasRequestSuspend((DeviceActivationService)this.capturedA, (ApprovalResult)this.capturedB, (KeyType)this.capturedC, continuation, 0);
            lambda.stringArg1 = stringArg1;
            lambda.stringArg2 = stringArg2;
            lambda.stringArg3 = stringArg3;

            // Returns either the request's result or COROUTINE_SUSPENDED if the call suspended.
            return lambda.invokeSuspend(unit);
         case 1:
            lambda = new CasRequestSuspend((DeviceAuthorizationService)this.capturedA, (Connection)this.capturedB, (String)this.capturedC, continuation, 1);
            lambda.stringArg1 = stringArg1;
            lambda.stringArg2 = stringArg2;
            lambda.stringArg3 = stringArg3;

            return lambda.invokeSuspend(unit);
         case 2:
            lambda = new CasRequestSuspend((DeviceAliasApi)this.capturedA, (Connection)this.capturedB, (String)this.capturedC, continuation, 2);
            lambda.stringArg1 = stringArg1;
            lambda.stringArg2 = stringArg2;
            lambda.stringArg3 = stringArg3;

            return lambda.invokeSuspend(unit);
         case 3:
            lambda = new CasRequestSuspend((MigrationManager)this.capturedA, (ConnectionDetails)this.capturedB, (String)this.capturedC, continuation, 3);
            lambda.stringArg1 = stringArg1;
            lambda.stringArg2 = stringArg2;
            lambda.stringArg3 = stringArg3;

            return lambda.invokeSuspend(unit);
         default:
            // The default branch fixes caseIndex to 4, so any out-of-range index on the template
            // becomes 4 on the running instance; both reach the default request.
            lambda = new CasRequestSuspend((MigrationManager)this.capturedA, (Account)this.capturedB, (List)this.capturedC, continuation, 4);
            lambda.stringArg1 = stringArg1;
            lambda.stringArg2 = stringArg2;
            lambda.stringArg3 = stringArg3;

            return lambda.invokeSuspend(unit);
      }
   }
}
