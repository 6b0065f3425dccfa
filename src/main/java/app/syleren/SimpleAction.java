/*
 * get returns Unit.INSTANCE for every variant and touches no state, so it can be called any number
 * of times with the same result.
 */
package app.syleren;

import kotlin.Unit;

/**
 * The default dismiss actions of BaseSheetFragment's info-sheet shortcuts (variant 3 for the sheet
 * built from string resources, 4 for the one without an image): closing the sheet is all they do,
 * so running one changes nothing.
 */
public final class SimpleAction implements DismissAction {
    public final int variant;

    public SimpleAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
