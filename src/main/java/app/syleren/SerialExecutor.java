package app.syleren;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs tasks one at a time, each on the executor given with it; running stays true from the first
 * start until the queue drains.
 */
public final class SerialExecutor
{
	public final Object lock = new Object();
	public final Queue<QueuedRunnable> tasks = new ArrayDeque<>();
	public final Serializable reference = new AtomicReference<Runnable>();
	public boolean running;

	/**
	 * Enqueue a Runnable to be executed serially.
	 *
	 * @param r        Runnable to be executed
	 * @param executor Executor in which the Runnable will be run.
	 */
	public final void execute(final Runnable r, final Executor executor)
	{
		synchronized (lock)
		{
			// While a task is running, new tasks wait in arrival order instead of starting.
			if (running)
			{
				tasks.add(new QueuedRunnable(executor, r));
				return;
			}
			running = true;
		}
		// The executor is called outside the lock.
		startTask(r, executor);
	}

	/**
	 * Must be called after each task ends, or running stays true and later tasks only queue.
	 */
	public final void scheduleNext()
	{
		final QueuedRunnable next;
		synchronized (lock)
		{
			if ((next = tasks.poll()) == null)
			{
				running = false;
				return;
			}
		}
		final Executor executor = next.executor;
		startTask(next.runnable, executor);
	}

	public final void startTask(final Runnable r, final Executor executor)
	{
		final PostedOpener runnable = new PostedOpener(this, 27, r);
		try
		{
			executor.execute(runnable);
		}
		// A rejected task is skipped and the next queued one is started.
		catch (final RejectedExecutionException e)
		{
			scheduleNext();
		}
	}
}
