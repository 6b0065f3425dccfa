package app.syleren;

/**
 * The type of CompanionHolder.Companion. Its readers (the persistence definitions in
 * FactoryDispatcher, CameraPermissionFragment) only load it, so it holds no members.
 */
public final class CompanionHolderCompanion {
}
