/*
 * An immutable value that equals another only when resolution, dynamic range, frame rate range and
 * options all match. Only the options may be null, and equals, hashCode and toString all accept
 * that.
 */
package app.syleren;

import android.util.Range;
import android.util.Size;

/**
 * What a camera stream was set up with: its resolution, dynamic range, the frame rates expected
 * and the implementation options. Built by EmptyStateBinding's builder kind (3), which insists on
 * all but the options.
 */
public final class Config {
    public final Size size;
    public final DynamicRangeSpec dynamicRange;
    public final Range expectedFrameRateRange;
    /** May be null: no implementation options. */
    public final OptionBundle options;

    public Config(Size size, DynamicRangeSpec dynamicRange, Range expectedFrameRateRange, OptionBundle options) {
        // The three required values are checked here at construction, so every field except
        // options is non-null from then on.
        Checks.checkNotNullParameter(size, "resolution");
        Checks.checkNotNullParameter(dynamicRange, "dynamicRange");
        Checks.checkNotNullParameter(expectedFrameRateRange, "expectedFrameRateRange");
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config config = (Config) other;
        // Objects.equals makes two configs without options compare equal, while a config with
        // options and one without differ.
        return size.equals(config.size) && dynamicRange.equals(config.dynamicRange)
                && expectedFrameRateRange.equals(config.expectedFrameRateRange)
                && java.util.Objects.equals(options, config.options);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null options, which keeps hashCode consistent with equals.
        return java.util.Objects.hash(size, dynamicRange, expectedFrameRateRange, options);
    }

    @Override
    public String toString() {
        return "StreamSpec{resolution=" + size + ", dynamicRange=" + dynamicRange
                + ", expectedFrameRateRange=" + expectedFrameRateRange + ", implementationOptions=" + options + "}";
    }
}
