package app.syleren;

/*
 * Stand-in: CameraX ImageAnalysisAbstractAnalyzer role (the analyzer whose crop-and-rotate step
 * ImageCropProcessor runs) that nothing in the app builds or calls; here so that ImageCropProcessor
 * compiles.
 */
public class SourceImage {
}
