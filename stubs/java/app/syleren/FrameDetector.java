/*
 * Stand-in: ML Kit internal detector interface role of ExecutionCallable that nothing in the app builds or calls;
 * here so that ExecutionCallable compiles.
 */
package app.syleren;

import java.util.List;

public interface FrameDetector {
    /** The results found in the image. */
    List detect(SourceImage image) throws ApiStatusException;
}
