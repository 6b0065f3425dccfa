/*
 * Exposes a Material chip to accessibility services as up to two virtual views: id 0 for the chip
 * body and id 1 for its close icon. collectVirtualViewIds decides which ids exist, and
 * fillVirtualViewNode describes each one. Chip internals that have no public accessor, such as the
 * empty bounds, the close-icon listener and the close-icon touch bounds, are read by name through
 * LibraryFields.
 */
package app.syleren;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import guard.StringLookup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewAccessibilityHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViewIds(ArrayList arrayList) {
        // Id 0 is always reported, so the body node exists even when the chip has no close icon.
        arrayList.add(0);
        Rect rect = (Rect) LibraryFields.get(this.chip, "EMPTY_BOUNDS");
        Chip chip = this.chip;
        // Id 1 is added only when all three hold: the chip has a close icon, its drawable shows
        // that icon, and a close-icon click listener is set.
        if ((Boolean) LibraryFields.call(chip, "hasCloseIcon", new Class<?>[0])) {
            ChipDrawable pn = (ChipDrawable) LibraryFields.get(chip, "chipDrawable");
            if ((pn != null && pn.isCloseIconVisible()) && LibraryFields.get(chip, "onCloseIconClickListener") != null) {
                arrayList.add(1);
                return;
            }
        }
    }

    @Override
    public final void fillVirtualViewNode(int i, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.unwrap();
        CharSequence fallbackDescription = StringLookup.get(2289);
        // Any id other than 1 gets the fallback description and the empty bounds.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription(fallbackDescription);
            accessibilityNodeInfo.setBoundsInParent((Rect) LibraryFields.get(this.chip, "EMPTY_BOUNDS"));
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // An explicit close-icon description wins. Otherwise the chip text, or the fallback when
        // the text is empty, is formatted into the library's close-icon description string and
        // trimmed.
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (TextUtils.isEmpty(text)) {
                text = fallbackDescription;
            }
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
        }
        // The node takes the close icon's touch bounds, is given the primary action, and mirrors
        // the chip's enabled state.
        accessibilityNodeInfo.setBoundsInParent((Rect) LibraryFields.call(chip, "getCloseIconTouchBoundsInt", new Class<?>[0]));
        node.addAction(NodeAction.PRIMARY_ACTION);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
