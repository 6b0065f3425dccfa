package app.syleren;

/**
 * Companion of PtInfoBottomSheet; callers touch it before building a sheet, and it holds no state.
 */
public final class PtInfoBottomSheetCompanion {
}
