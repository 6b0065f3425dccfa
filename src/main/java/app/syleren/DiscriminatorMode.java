/*
 * A single mode: the class discriminator is written only for polymorphic values.
 */
package app.syleren;

/** Where a codec writes the class discriminator: POLYMORPHIC, only for values of a polymorphic type. */
public enum DiscriminatorMode {
    POLYMORPHIC
}
