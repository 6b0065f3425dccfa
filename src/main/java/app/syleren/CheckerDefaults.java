/*
 * One SpanChecker, built with kind 22 when the class loads, is shared through INSTANCE.
 */
package app.syleren;

/**
 * The name of the event pipeline's database, as the graph asks for it (SpanChecker kind 22).
 */
public abstract class CheckerDefaults {
    public static final SpanChecker INSTANCE = new SpanChecker(22);
}
