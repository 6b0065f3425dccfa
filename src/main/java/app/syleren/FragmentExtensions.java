/*
 * Opens the info bottom sheet from a plain fragment. Header and details resource ids are resolved
 * to strings and passed, with the image id, as the sheet's arguments, and the sheet is shown on
 * the activity's fragment manager.
 */
package app.syleren;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Screen helpers for fragments that are not sheets (BaseSheetFragment has its own): the info
 * bottom sheet from string and image resources.
 */
public final class FragmentExtensions {

    private FragmentExtensions() {
    }

    /**
     * Shows the info bottom sheet with header and details from resources and the image; bit 4 of
     * mask leaves the image out, as in BaseSheetFragment.showInfoBottomSheetFromResources$default.
     */
    public static void showInfo(Fragment fragment, int headerRes, int detailsRes, int imageRes, int mask) {
        Checks.checkNotNullParameter(fragment, "<this>");
        PtInfoBottomSheet infoBottomSheet = new PtInfoBottomSheet(new SimpleAction(3));
        Bundle bundle = new Bundle();
        // Example: mask 4 or 5 leaves out KEY_INFO_IMAGE, while mask 0 or 1 includes it.
        if ((mask & 4) == 0) {
            bundle.putInt("KEY_INFO_IMAGE", imageRes);
        }
        // The strings are resolved here, so the sheet gets text rather than resource ids.
        bundle.putString("KEY_INFO_HEADER", fragment.getString(headerRes));
        bundle.putString("KEY_INFO_DETAILS", fragment.getString(detailsRes));
        infoBottomSheet.setArguments(bundle);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // is only safe to call while the screen is shown.
        infoBottomSheet.show(fragment.requireActivity().getSupportFragmentManager(), "TAG_INFO_BOTTOM_SHEET");
    }
}
