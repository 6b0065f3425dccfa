/*
 * A Supplier that resolves one dependency through the ServiceLocator for the given
 * ComponentCallbacks, with the requested type chosen by the slot number fixed at construction.
 * get() fetches the locator anew on every call and asks it for the slot's class, passing null for
 * the other two arguments. The result is neither cached nor checked here, so any failure or null
 * from resolve reaches the caller unchanged.
 */
package app.syleren;

import android.content.ComponentCallbacks;

public final class ProviderSlot extends BaseFunction implements Supplier {
    public final ComponentCallbacks callbacks;

    /**
     * Set once in the constructor; it is the only input that decides which class get() requests.
     */
    public final int slot;

    /**
     * The callbacks object is stored rather than a locator, so the locator is looked up from it on
     * each get().
     */
    public ProviderSlot(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.slot = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object get() {
        // Slots 0-25 map to fixed types and several share one (SessionState, ClientConfig2,
        // FeatureTourState, KeyMaterial); any slot outside that range, negative included, falls
        // through to ScanDispatcherConfig.
        int i = this.slot;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Several slots name the same class: slots 16 and 18 both request FeatureTourState, and 21
        // and 22 both request KeyMaterial. For those pairs only the slot number tells the
        // suppliers apart, and this code does not show whether they receive the same instance.
        switch (i) {
            case 0:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(SessionState.class), null);
            case 1:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(TokenProvider.class), null);
            case 2:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(SessionState.class), null);
            case 3:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 4:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 5:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientInfo.class), null);
            case 6:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(RequestBuilder2.class), null);
            case 7:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(SessionState.class), null);
            case 8:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(AppSettings.class), null);
            case 9:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(DatabaseManager.class), null);
            case 10:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(LoggingService.class), null);
            case 11:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 12:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(PendingItems.class), null);
            case 13:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 14:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 15:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(CacheState.class), null);
            case 16:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(FeatureTourState.class), null);
            case 17:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 18:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(FeatureTourState.class), null);
            case 19:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 20:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 21:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(KeyMaterial.class), null);
            case 22:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(KeyMaterial.class), null);
            case 23:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ClientConfig2.class), null);
            case 24:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(BankListUseCases.class), null);
            case 25:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(TanPolicy.class), null);
            default:
                return ServiceLocator.of(componentCallbacks).resolve(null, ClassRefs.of(ScanDispatcherConfig.class), null);
        }
    }
}
