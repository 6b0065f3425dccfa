/*
 * Immutable label and value pair with value-based equality and a readable toString.
 */
package app.syleren;

import app.guard.StringLookup;

public final class VisualizationDetail {
    public final String label;
    public final String value;

    public VisualizationDetail(String str, String str2) {
        // Both arguments are checked before assignment, and hashCode dereferences both fields with
        // no null handling.
        Checks.checkParameterNotNull(str, StringLookup.N.a(2128));
        Checks.checkParameterNotNull(str2, "value");
        this.label = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisualizationDetail)) {
            return false;
        }
        VisualizationDetail visualizationDetail = (VisualizationDetail) obj;
        return Checks.areEqual(this.label, visualizationDetail.label) && Checks.areEqual(this.value, visualizationDetail.value);
    }

    public final int hashCode() {
        // Computes 31 times the label hash plus the value hash; for example, a label hash of 1 and
        // a value hash of 2 give 33.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return CallbackUtil.finishToString(new StringBuilder("VisualizationDetail(label=").append(this.label).append(", value="), this.value, ")");
    }
}
