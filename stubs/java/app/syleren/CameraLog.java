package app.syleren;

/*
 * Stand-in: CameraX (Logger.d) internal role of CaptureListener that nothing in the app builds or calls;
 * here so that class compiles. It logs as the app's camera logger does (TagLogger).
 */
public final class CameraLog {
    public static void log(String tag) {
        TagLogger.verbose(tag);
    }
}
