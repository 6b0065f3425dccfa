// Stand-in: library internal role of NoOpHandler that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** kotlinx.coroutines' child-handle role: asked to take a child's failure; true when it did. */
public interface ErrorHandle {
    boolean handleError(Throwable cause);
}
