/*
 * Empty class with a public no-argument constructor; it has no state.
 */
package app.syleren;

/**
 * The companion of the list adapters (TanListAdapter, TanMediumAdapter). It holds nothing; the
 * adapters keep their shared values as static fields of their own.
 */
public final class AdapterCompanion {

    public AdapterCompanion() {
    }
}
