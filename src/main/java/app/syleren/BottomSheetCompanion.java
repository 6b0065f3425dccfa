/*
 * An empty companion holder; creating or reading it has no effect on any sheet.
 */
package app.syleren;

/**
 * The companion of SyleRenErrorBottomSheet. It holds nothing; its readers (BaseSheetFragment,
 * ActionClickListener) only touch it before using the sheet.
 */
public final class BottomSheetCompanion {

    public BottomSheetCompanion() {
    }
}
