package app.syleren;

/**
 * Kinds of camera use cases.
 */
public enum CameraUseCaseType {
    /**
     * ordinal() follows declaration order, so reordering changes every ordinal.
     */
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
