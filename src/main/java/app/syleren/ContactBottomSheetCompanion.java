package app.syleren;

/** Companion of ContactBottomSheet; callers touch it before building a sheet, and it holds no state. */
public final class ContactBottomSheetCompanion {
}
