/*
 * Supplies either a fragment or that fragment's argument Bundle, chosen by kind, through both the
 * ValueProvider and the Supplier interface. getValue picks the result for each kind.
 * requireArguments returns the arguments, or throws IllegalStateException naming the fragment when
 * none are set, so producers for argument kinds fail at once instead of handing out null.
 */
package app.syleren;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import guard.StringLookup;

public final class FragmentArgumentsProvider extends BaseFunction implements ValueProvider, Supplier {

    public final int kind;
    public final Fragment fragment;

    public FragmentArgumentsProvider(int kind, Fragment fragment) {
        super(0);

        this.kind = kind;
        this.fragment = fragment;
    }

    /** The screens hand this to ViewModelLazyFactory as the owner or arguments producer. */
    @Override
    public final Object get() {
        // Supplier and ValueProvider callers therefore receive the same object for a given kind.
        return getValue();
    }

    @Override
    public final Object getValue() {
        int kind;
        Fragment fragment;
        kind = this.kind;
        fragment = this.fragment;

        // Kinds 0, 2, 4, 8, 13, 15 and 18 yield the argument Bundle; every other kind, including
        // values above 18 or below 0, yields the fragment itself.
        switch (kind) {
            case 2:
                return requireArguments();

            case 3:
                return fragment;

            case 0:
                return requireArguments();

            case 1:
                return fragment;

            case 4:
                return requireArguments();

            case 5:
                return fragment;

            case 6:
                return fragment;

            case 7:
                return fragment;

            case 8:
                return requireArguments();

            case 9:
                return fragment;

            case 10:
                return fragment;

            case 11:
                return fragment;

            case 12:
                return fragment;

            case 13:
                return requireArguments();

            case 14:
                return fragment;

            case 15:
                return requireArguments();

            case 16:
                return fragment;

            case 17:
                return fragment;

            case 18:
                return requireArguments();

            default:
                return fragment;
        }
    }

    public final Bundle requireArguments() {
        int kind = this.kind;
        String processed = StringLookup.lookup(1434);
        Fragment fragment = this.fragment;
        // Both branches behave alike: each reads getArguments and throws when it is null, so the
        // kind only selects which branch runs, not the outcome.
        if (kind != 4 && kind != 13 && kind != 18 && kind != 8 && kind != 2 && kind != 15) {

            Bundle base = fragment.getArguments();
            // The exception message is the fragment's string form between the literal prefix and
            // the looked-up suffix.
            if (base == null) {
                throw new IllegalStateException(

                        CallbackUtil.concat("Fragment ", fragment, processed));
            } else {
                return base;
            }
        } else {

            Bundle base2 = fragment.getArguments();
            if (base2 == null) {
                throw new IllegalStateException(

                        CallbackUtil.concat("Fragment ", fragment, processed));
            } else {
                return base2;
            }
        }
    }
}
