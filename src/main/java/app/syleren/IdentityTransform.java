/*
 * Returns the given ResultWrapper2 itself, unchanged and uncopied, null included.
 */
package app.syleren;

public final class IdentityTransform implements ResultTransform {
    @Override
    public final ResultWrapper2 apply(final ResultWrapper2 resultWrapper2) {
        return resultWrapper2;
    }
}
