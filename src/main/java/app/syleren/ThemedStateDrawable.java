/*
 * Drawable container that re-runs its state handling once a theme is applied, and gives a mutated
 * copy its own transition and state-id arrays.
 */
package app.syleren;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Base drawable that re-evaluates its state when a theme is applied.
 */
public abstract class ThemedStateDrawable extends android.graphics.drawable.DrawableContainer {
    public boolean mutated;
    public ContainerState constantState;

    @Override
    public final void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        onStateChange(getState());
    }

    @Override
    public Drawable mutate() {
        // Runs once per drawable: the arrays are cloned a single time, and constantState must be
        // an AnimatedContainerState or the cast throws.
        if (!mutated) {
            super.mutate();

            AnimatedContainerState newState = (AnimatedContainerState) constantState;
            newState.transitions = newState.transitions.clone();
            newState.stateIds = newState.stateIds.clone();

            mutated = true;
        }
        return this;
    }

    @Override
    public abstract boolean onStateChange(int[] stateSet);
}
