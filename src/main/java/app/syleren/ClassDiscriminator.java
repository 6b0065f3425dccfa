/*
 * With RUNTIME retention the annotation stays visible to reflection while the app runs, and its
 * target allows it only on type declarations, never on members.
 */
package app.syleren;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the JSON key that carries the type of a polymorphic value for this base class, in place of
 * the codec-wide classDiscriminator (CodecUtils.findDiscriminator).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassDiscriminator {
    String discriminator();
}
