/*
 * The constraints live in one shared atomic reference, filled at class load with an empty
 * ServicesConstraints. Readers find a value before anything sets one, and any thread can swap it.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicReference;

/** Where the crypto services find the constraints in force (ServicesConstraints). */
public final class ServicesRegistry {
    public static final AtomicReference<ServicesConstraints> constraints = new AtomicReference<>(new ServicesConstraints());

    private ServicesRegistry() {
    }
}
