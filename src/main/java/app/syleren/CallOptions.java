/*
 * Holds four shared FeatureToggle constants: enabled and disabled with a null key, and enabled and
 * disabled bound to DispatcherKey.DEFAULT, which the static block assigns at class load.
 */
package app.syleren;

public abstract class CallOptions {
   public static final FeatureToggle DEFAULT_ENABLED = new FeatureToggle(null, true);
   public static final FeatureToggle DEFAULT_DISABLED = new FeatureToggle(null, false);
   public static final FeatureToggle CONTEXT_ENABLED;
   public static final FeatureToggle CONTEXT_DISABLED;

   static {
      DispatcherKey key = DispatcherKey.DEFAULT;
      CONTEXT_ENABLED = new FeatureToggle(key, true);
      CONTEXT_DISABLED = new FeatureToggle(key, false);
   }
}
