/*
 * An empty, stateless companion; its only member is the no-argument constructor.
 */
package app.syleren;

/**
 * The companion of BiometricBottomSheet. It holds nothing; ActionClickListener only touches it
 * before handling the sheet's button.
 */
public final class BiometricCompanion {

    public BiometricCompanion() {
    }
}
