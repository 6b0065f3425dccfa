package app.syleren;

/**
 * Marker interface that adds nothing to KeyInterface.
 */
public interface RecognitionSource extends KeyInterface {
}
