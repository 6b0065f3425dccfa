/*
 * Client for a named service in another package that checks its application and package arguments
 * before handing them to ExchangeClient, then creates a codec through JsonFactory.
 */
package app.syleren;

import android.app.Application;

import app.guard.StringLookup;

public final class RemoteExchange extends ExchangeClient {
   public final JsonCodec2 lazyDelegate;

   public RemoteExchange(Application application, String serviceName, String remotePackageName) {
      super(checked(application, remotePackageName), serviceName, remotePackageName);
      this.lazyDelegate = JsonFactory.create(new ConfigLambda(22));
   }

   // Java allows no statement before super(...), so the checks run in the argument.
   private static Application checked(Application application, String remotePackageName) {
      // The parameter name shown in the failure message comes from the string table.
      Checks.checkParamNotNull(application, StringLookup.lookup(424));
      Checks.checkParamNotNull(remotePackageName, "remotePackageName");
      return application;
   }
}
