package app.syleren;

/**
 * Single-method supplier of a view-model store (ViewModelStoreOwner): the real androidx store, as
 * the Kotlin side's ViewModelProvider (Checks.kt) takes it.
 */
public interface ExecutorProvider3 {
     androidx.lifecycle.ViewModelStore provideExecutor();
}
