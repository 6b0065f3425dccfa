package app.syleren;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/*
 * Stand-in: Lottie's LottieTask.LottieFutureTask role (runs ResultTask's callable on the pool and
 * sets its result when done) that nothing in the app builds or calls; here so that ResultTask
 * compiles.
 */
public final class ResultFutureTask extends FutureTask {
    public ResultTask owner;

    public ResultFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    protected void done() {
        // A cancelled task has no result to hand on.
        if (isCancelled()) {
            return;
        }
        try {
            owner.setTask((TaskResult) get());
        } catch (InterruptedException | ExecutionException e) {
            owner.setTask(new TaskResult(e));
        }
    }
}
