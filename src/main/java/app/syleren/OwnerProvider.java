/*
 * A Supplier that always yields the fragment it was built with.
 */
package app.syleren;

import androidx.fragment.app.Fragment;

/**
 * Gives a screen's fragment itself, like ArgsHolder: to ViewModelLazyFactory as the owner of the
 * screen's view model (each of these screens keeps its own model in its own store) and to
 * NavArgsLazy as the fragment whose arguments are read. kind only tells the call sites apart.
 */
public final class OwnerProvider implements Supplier {

    public final int kind;

    public final Fragment fragment;

    public OwnerProvider(int kind, Fragment fragment) {
        // The fragment is checked for null here, at construction, rather than in a consumer.
        Checks.checkNotNullParameter(fragment, "fragment");
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        // Returns the same fragment object on every call; nothing is created or looked up.
        return this.fragment;
    }
}
