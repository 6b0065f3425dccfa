/*
 * Has a single abstract method, so a lambda can supply the int mapping.
 */
package app.syleren;

/**
 * Maps one int value to another (e.g. a code to its wire value).
 */
public interface IntMapper {
    int mapValue(int value);
}
