/*
 * Retained at run time and allowed on fields only, which enum constants are, so the name can be
 * read back by reflection. value has no default and must always be given.
 */
package app.syleren;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The name an enum constant goes by on the wire, where it differs from or fixes the constant's name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EnumValueName {
    String value();
}
