/*
 * Value check that accepts exactly 0, 1 and 2 and rejects every other integer.
 */
package app.syleren;

public final class SupportedVersionCheck implements ValueVerifier {
    public static final SupportedVersionCheck INSTANCE = new SupportedVersionCheck();

    @Override
    public final boolean isSupported(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
