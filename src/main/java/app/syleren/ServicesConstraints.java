package app.syleren;

/**
 * The limits the app puts on its crypto services. The app sets none: every key size and use is
 * allowed, so the services only check that the constraints are there.
 */
public final class ServicesConstraints {
}
