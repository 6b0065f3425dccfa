// Stand-in: the target that ClosingCoroutine closes (a library-internal role that nothing in the app
// builds or calls); here so that ClosingCoroutine compiles.
package app.syleren;

/** Something closed once with a flag. */
public interface CloseTarget {
    void close(boolean flag) throws Exception;
}
