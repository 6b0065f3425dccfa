package app.syleren;

/**
 * Stand-in: the library transform of a ResultWrapper2 that IdentityTransform implements and that
 * nothing in the app builds or calls; here so that IdentityTransform compiles.
 */
public interface ResultTransform {
    ResultWrapper2 apply(ResultWrapper2 value);
}
