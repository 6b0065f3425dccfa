/*
 * Immutable value pairing a required headline with an optional details list, compared, hashed and
 * printed by both fields.
 */
package app.syleren;

import java.util.List;

public final class Visualization {
    public final String headline;
    public final List details;

    public Visualization(String headline, List details) {
        // The headline must be non-null. details is not checked and may be null.
        Checks.checkNotNullParameter(headline, StringTable.N.a(1945));
        this.headline = headline;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visualization)) {
            return false;
        }
        Visualization visualization = (Visualization) obj;
        return Checks.areEqual(this.headline, visualization.headline) && Checks.areEqual(this.details, visualization.details);
    }

    @Override
    public final int hashCode() {
        // Follows equals: 31 times the headline hash plus the details hash, or 0 for null details,
        // so equal details lists hash alike.
        return (this.details == null ? 0 : this.details.hashCode()) + (this.headline.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Visualization(headline=" + this.headline + ", details=" + this.details + ")";
    }
}
