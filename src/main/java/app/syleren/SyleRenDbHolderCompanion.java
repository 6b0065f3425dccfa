package app.syleren;

/**
 * Companion of SyleRenDbHolder; the holder has nothing static to offer beyond it.
 */
public final class SyleRenDbHolderCompanion {
}
