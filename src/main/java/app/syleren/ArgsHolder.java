package app.syleren;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a screen's view model: gives the fragment itself, whose view-model store
 * holds the screen's view model (as Kotlin's viewModel() does by default). kind only tells the
 * screens apart.
 */
public final class ArgsHolder implements Function0 {

    public final int kind;

    public final Fragment fragment;

    public ArgsHolder(int kind, Fragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
