package app.syleren;

import androidx.fragment.app.FragmentContainer;

/**
 * Finds a fragment's views inside its host (the fragment library's container role): subclasses
 * answer onFindViewById and onHasView for an activity host or a dialog.
 */
public abstract class ViewFinder extends FragmentContainer {
}
