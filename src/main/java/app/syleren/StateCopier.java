/*
 * A PrecomputationCallback that either returns an existing StateSnapshot or builds a new one from
 * the source snapshot. Building maps each FieldElement through scaleX with the refs context and
 * stores the negations as secondary values. Source and refs are fixed at construction, and the
 * constructor sets copySecondary to true, so secondary arrays are always checked and built.
 */
package app.syleren;

public final class StateCopier implements PrecomputationCallback {
    public final StateSnapshot source;
    public final boolean copySecondary;
    public final PointMap refs;

    public StateCopier(final StateSnapshot source, final PointMap refs) {
        this.source = source;
        this.copySecondary = true;
        this.refs = refs;
    }

    // Reuses the given snapshot when it is large enough, otherwise builds a mapped copy of the source.
    @Override
    public final MarkerInterface3 precompute(final PrecomputationInfo markerInterface3) {
        StateSnapshot mutableState;
        if (markerInterface3 instanceof StateSnapshot) {
            mutableState = (StateSnapshot) markerInterface3;
        }
        else {
            mutableState = null;
        }
        final StateSnapshot source = this.source;
        final int version = source.version;
        final int n = source.values.length;
        final boolean copySecondary = this.copySecondary;
        reuse: {
            // Reuse needs a version at least the source's and arrays with at least as many entries
            // as the source values. For example, with 4 source values, a snapshot with 6 values
            // and 6 secondary values is reused, but one with only 3 secondary values is not.
            if (mutableState != null && mutableState.version >= version) {
                final FieldElement[] values2 = mutableState.values;
                if (values2 != null && values2.length >= n) {
                    if (copySecondary) {
                        final FieldElement[] secondaryValues = mutableState.secondaryValues;
                        if (secondaryValues == null || secondaryValues.length < n) {
                            break reuse;
                        }
                    }
                    // On reuse, refCount is lowered by one but never below zero.
                    final int refCount = mutableState.refCount;
                    if (refCount > 0) {
                        mutableState.refCount = refCount - 1;
                    }
                    return mutableState;
                }
            }
        }
        // The new snapshot copies refCount and version from the source, and extra is mapped only
        // when present.
        final StateSnapshot stateSnapshot = new StateSnapshot();
        stateSnapshot.refCount = source.refCount;
        final FieldElement extra = this.source.extra;
        if (extra != null) {
            stateSnapshot.extra = extra.scaleX(this.refs.context);
        }
        final FieldElement[] values3 = this.source.values;
        final FieldElement[] array = new FieldElement[values3.length];
        for (int i = 0; i < values3.length; ++i) {
            array[i] = values3[i].scaleX(this.refs.context);
        }
        stateSnapshot.values = array;
        stateSnapshot.version = version;
        if (this.copySecondary) {
            final FieldElement[] array2 = new FieldElement[array.length];
            int j = 0;
            while (j < array.length) {
                // Each secondary entry is the negation of the already-mapped value at the same
                // index.
                array2[j] = array[j].negate();
                ++j;
            }
            stateSnapshot.secondaryValues = array2;
        }
        // The fresh snapshot is wrapped in WnafTables rather than returned directly, unlike the
        // reuse path.
        return new WnafTables(stateSnapshot);
    }
}
