/*
 * Supplier wrapper that calls its delegate, discards what the delegate returns and returns Unit
 * instead. Every value of kind takes the same steps.
 */
package app.syleren;

import guard.StringLookup;

import kotlin.Unit;
// Runs the wrapped supplier and returns Unit.
public final class DelegatingRunnable implements Supplier {
    public final int kind;
    public final Supplier delegate;

    public DelegatingRunnable(Supplier delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Supplier supplier = this.delegate;
        String paramName = StringLookup.get(1879);
        switch (this.kind) {
            case 0:
                // Throws before the call if delegate is null.
                Checks.checkNotNullParameter(supplier, paramName);
                supplier.get();
                return Unit.INSTANCE;
            default:
                Checks.checkNotNullParameter(supplier, paramName);
                supplier.get();
                return Unit.INSTANCE;
        }
    }
}
