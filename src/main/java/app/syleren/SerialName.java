/*
 * A class-level string annotation kept at run time, so it can be read by reflection while the
 * program runs.
 */
package app.syleren;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The serial name of a model class, which a polymorphic serializer writes as the type of a value. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SerialName {
    String value();
}
