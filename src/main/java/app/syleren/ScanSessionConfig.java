/*
 * An immutable scanner configuration whose formats field is a bit set, so formats combine with |.
 */
package app.syleren;

import java.util.concurrent.Executor;

/**
 * What a code scanner looks for: the formats as bits (QR_CODE = 256, 0 for all), whether codes that can't be
 * fully read are reported too, and the executor the scanning runs on (null for the scanner's own).
 */
public final class ScanSessionConfig {
    public final int formats;
    public final boolean allPotentialCodes;
    public final Executor executor;

    /**
     * Nothing is checked: any int and a null executor are stored as given.
     */
    public ScanSessionConfig(int formats, boolean allPotentialCodes, Executor executor) {
        this.formats = formats;
        this.allPotentialCodes = allPotentialCodes;
        this.executor = executor;
    }
}
