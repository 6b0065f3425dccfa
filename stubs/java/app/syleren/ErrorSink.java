// Stand-in: library internal role of ErrorReporter that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The receiver that ErrorReporter's function reference hands each error to. */
public interface ErrorSink {
    void report(Throwable cause);
}
