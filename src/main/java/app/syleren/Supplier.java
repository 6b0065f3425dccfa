package app.syleren;

/**
 * A value on demand: ProviderSlot hands out container entries through it, and a lookup's
 * parameters come through it (ContentHolder).
 */
public interface Supplier {
    Object get();
}
