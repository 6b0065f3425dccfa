package app.syleren;

/**
 * The companion of ScanConnectionDetailsViewModel; its one constant (the scanner configuration)
 * is a static field of the view model, so it holds nothing.
 */
public final class ScanConnectionDetailsCompanion {}
