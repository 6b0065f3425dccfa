package app.syleren;

import android.app.Application;

import app.guard.StringLookup;

public final class RemoteExchange extends ExchangeClient {
   public final JsonCodec2 lazyDelegate;

   public RemoteExchange(Application application, String serviceName, String remotePackageName) {
      // application and remotePackageName are checked before the superclass constructor runs;
      // serviceName is passed on unchecked.
      Checks.checkParamNotNull(application, StringLookup.lookup(424));
      Checks.checkParamNotNull(remotePackageName, "remotePackageName");
      super(application, serviceName, remotePackageName);
      this.lazyDelegate = Lazies.create(new ConfigLambda(22));
   }
}
