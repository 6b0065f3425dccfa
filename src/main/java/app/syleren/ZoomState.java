/*
 * An immutable value holding a zoom ratio, its maximum and minimum, and a linear zoom value.
 * equals and hashCode both work on the raw bit patterns of all four floats, so they agree with
 * each other, and toString lists the values.
 */
package app.syleren;

import strings.StringLookup;

public final class ZoomState {
    public final float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    /**
     * The parameter order is ratio, max, min, linear, which differs from the field declaration
     * order, so arguments must follow this signature.
     */
    public ZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ZoomState)) {
            return false;
        } else {
            ZoomState state = (ZoomState)other;
            // floatToIntBits makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==; the
            // fields are compared in order, and the first mismatch ends the comparison.
            return Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(state.zoomRatio)
                    ? false
                    : (
                    Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(state.maxZoomRatio)
                            ? false
                            : (
                            Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(state.minZoomRatio)
                                    ? false
                                    : Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(state.linearZoom)
                            )
            );
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's bits and multiplies by 1000003, so the order of the
        // fields affects the hash; states that are equal have identical bits and therefore the
        // same hash.
        return (
                (
                        (
                                (
                                        (Float.floatToIntBits(this.zoomRatio) ^ 1000003)
                                                * 1000003
                                )
                                        ^ Float.floatToIntBits(this.maxZoomRatio)
                        )
                                * 1000003
                )
                        ^ Float.floatToIntBits(this.minZoomRatio)
        )
                * 1000003
                ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        // The text before the first value comes from StringLookup; the other fields follow, each
        // with its name, and a closing brace ends the string.
        return StringLookup.get(1546)
                + this.zoomRatio
                + ", maxZoomRatio="
                + this.maxZoomRatio
                + ", minZoomRatio="
                + this.minZoomRatio
                + ", linearZoom="
                + this.linearZoom
                + "}";
    }
}
