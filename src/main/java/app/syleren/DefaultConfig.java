/*
 * Exposes one shared SpanChecker, built with argument 28, as a default.
 */
package app.syleren;

public abstract class DefaultConfig {

    public static final SpanChecker DEFAULT_CONFIG = new SpanChecker(28);
}
