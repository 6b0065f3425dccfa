/*
 * Shared validator that accepts only the ints 0, 1 and 2 and rejects every other value.
 */
package app.syleren;

public final class ValidKindChecker implements IntValidator {
    public static final ValidKindChecker INSTANCE = new ValidKindChecker();

    @Override // app.syleren.IntValidator
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
