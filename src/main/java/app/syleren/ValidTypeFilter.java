/*
 * Accepts only the ints 0 through 3; 4 or -1 fails.
 */
package app.syleren;

public final class ValidTypeFilter implements IntValidator {
    public static final ValidTypeFilter INSTANCE = new ValidTypeFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
