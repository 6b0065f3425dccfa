/*
 * Accepts exactly the codes 0, 1, 2 and 3; every other int, including negatives, is invalid.
 */
package app.syleren;

public final class TypeCodeValidator implements IntValidator {
    public static final TypeCodeValidator INSTANCE = new TypeCodeValidator();

    @Override
    public final boolean isValid(int i) {
        if (i != 0 && i != 1 && i != 2) {
            if (i == 3) {
                return true;
            }
            return false;
        }
        return true;
    }
}
