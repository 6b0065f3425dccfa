/*
 * Shared singleton BaseValue, reached through the INSTANCE field.
 */
package app.syleren;

public final class DefaultInstance extends BaseValue {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
