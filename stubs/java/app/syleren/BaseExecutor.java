package app.syleren;

/**
 * Stand-in: androidx.arch.core's TaskExecutor base of MainThreadExecutor3 (ArchTaskExecutor role) that
 * nothing in the app builds or calls; here so that class compiles.
 */
public abstract class BaseExecutor {
}
