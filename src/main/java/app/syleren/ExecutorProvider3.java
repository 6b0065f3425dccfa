package app.syleren;

/**
 * Single-method supplier of a ViewModelStoreRef.
 */
public interface ExecutorProvider3 {
     ViewModelStoreRef provideExecutor();
}
