/*
 * Supplies a Bundle made by BundleHost.createBundle from the stored host. The kind value is kept,
 * but the default branch and case 0 make the same call, so every kind gives the same result.
 */
package app.syleren;

import android.os.Bundle;

public final class BundleProvider implements BundleSupplier
{
    public final int kind;
    public final BundleHost source;

    public BundleProvider(final BundleHost source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle toBundle() {
        final int kind = this.kind;
        final BundleHost source = this.source;
        switch (kind) {
            default: {
                return BundleHost.createBundle(source);
            }
            case 0: {
                return BundleHost.createBundle(source);
            }
        }
    }

}
