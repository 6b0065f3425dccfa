package app.syleren;

import java.lang.annotation.Annotation;

/**
 * The property that marks a field descriptor with its wire tag; IntEncodingAnnotation is the value the
 * encoders attach, and compares by tag and encoding.
 */
public interface EncodingAnnotation extends Annotation {
}
