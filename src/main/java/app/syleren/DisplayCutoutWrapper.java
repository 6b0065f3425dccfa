/*
 * Wraps an Android DisplayCutout so it can be compared and hashed even when null. Equality
 * requires the exact same wrapper class and equal cutouts, and a null cutout hashes to 0.
 */
package app.syleren;

import android.view.DisplayCutout;

import guard.StringLookup;

import java.util.Objects;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        DisplayCutoutWrapper displayCutoutWrapper;
        if (this == obj) {
            return true;
        }
        if (obj == null || DisplayCutoutWrapper.class != obj.getClass()) {
            return false;
        }
        displayCutoutWrapper = (DisplayCutoutWrapper) obj;
        return Objects.equals(this.cutout, displayCutoutWrapper.cutout);
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = this.cutout;
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from a looked-up prefix, the cutout's own string form and a closing
        // brace.
        return new StringBuilder(StringLookup.get(1599)).append(this.cutout).append("}").toString();
    }
}
