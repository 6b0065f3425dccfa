package app.syleren;

/*
 * Stand-in: Material internal role (the badge states by item id) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import com.google.android.material.internal.ParcelableSparseArray;

public class ParcelableBadgeArray extends ParcelableSparseArray {
}
