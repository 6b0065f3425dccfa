/*
 * Hands each camera frame to the given Kotlin function. The frame belongs to that function, which
 * is expected to close it.
 */
package app.syleren;

import kotlin.jvm.functions.Function1;

/**
 * The scan screens' frame analyzer (an ImageAnalysis.Analyzer over a Kotlin function): each camera
 * frame goes to the function, DiModuleFunction 6 for a CameraFragment (its analyzeImage, which closes
 * the frame).
 */
public final class FrameAnalyzer {
    public final Function1 function;

    public FrameAnalyzer(Function1 function) {
        Checks.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final void analyze(ImageProxy image) {
        // The function's return value is ignored.
        this.function.invoke(image);
    }
}
