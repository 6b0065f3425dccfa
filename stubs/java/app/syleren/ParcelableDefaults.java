/*
 * Stand-in: the library view class whose class loader ParcelableWrapperState's saved state falls back to
 * (R8 left only its name there) that nothing in the app builds or calls; here so that state compiles.
 */
package app.syleren;

public final class ParcelableDefaults {
    private ParcelableDefaults() {
    }
}
