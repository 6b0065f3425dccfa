/*
 * A Supplier that always returns the fragment it was built with, whatever its kind.
 */
package app.syleren;

import androidx.fragment.app.Fragment;

/**
 * Gives a screen's fragment itself: as the owner producer of its view model (whose view-model store
 * holds the model, as Kotlin's viewModel() does by default) and as the source of its navigation
 * arguments (NavArgsLazy). kind only tells the call sites apart.
 */
public final class ArgsHolder implements Supplier {

    /**
     * get never reads it.
     */
    public final int kind;

    public final Fragment fragment;

    public ArgsHolder(int kind, Fragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        // Returns the live fragment, so whatever is kept in its view-model store lives as long as
        // that fragment's store does.
        return this.fragment;
    }
}
