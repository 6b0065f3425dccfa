/*
 * A mutable pair passed from the sending step to the dispatch step. holder is fixed and non-null
 * from construction on.
 */
package app.syleren;

/**
 * One scanner telemetry event on its way to the log transport: the event's builder (an ObjectTriple
 * with the event's record first and its LogEventType second, set when the event is sent) and the
 * system-info record (a ParsedOptionsBuilder) that DispatchTask fills in before handing it on.
 */
public final class LogRequest {
    public final Object holder;
    /**
     * Null until it is filled in, before the request is handed on.
     */
    public Object result;

    public LogRequest(ObjectTriple holder) {
        Checks.checkNotNullParameter(holder, "holder");
        this.holder = holder;
    }
}
