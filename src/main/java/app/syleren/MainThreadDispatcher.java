/*
 * A singleton coroutine dispatcher that hands each block to the default scheduler's executor
 * together with the main task context, so the block runs wherever that context directs.
 */
package app.syleren;

public final class MainThreadDispatcher extends CoroutineDispatcherBase {
    public static final MainThreadDispatcher instance = new MainThreadDispatcher();

    @Override
    public final void dispatch(OperatorChain context, Runnable block) {
        TaskScheduler scheduler = SchedulerRegistry.defaultScheduler;
        TaskHandler mainHandler = TaskContexts.mainContext;
        scheduler.executor.enqueue(block, mainHandler, false);
    }
}
