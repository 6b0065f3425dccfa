package app.syleren;

/** Companion of AttentionBottomSheet; callers touch it before building a sheet, and it holds no state. */
public final class AttentionBottomSheetCompanion {
}
