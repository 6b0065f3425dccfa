package app.syleren;

/** Companion of ResetCasBottomSheet; callers touch it before building a sheet, and it holds no state. */
public final class ResetCasBottomSheetCompanion {
}
