// Stand-in: appcompat's AnimatedStateListDrawableCompat.AnimatedStateListState, an internal role
// of ThemedStateDrawable that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

public abstract class AnimatedContainerState extends ContainerState {
    /** Transition ids by (from state, to state) key. */
    public LongSparseArray<Long> transitions = new LongSparseArray<>();
    /** State ids by state-set index. */
    public SparseArrayCompat<Integer> stateIds = new SparseArrayCompat<>();
}
