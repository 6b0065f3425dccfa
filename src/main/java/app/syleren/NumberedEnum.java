/*
 * One getter, so an enum can expose a fixed number that does not depend on its ordinal or its
 * name.
 */
package app.syleren;

/**
 * An enum constant with a fixed numeric wire value (DetectorType's detector kinds), as the
 * telemetry records carry it.
 */
public interface NumberedEnum {
    int getValue();
}
