/*
 * Checks ContinuationBase and CoroutineUtil.launch with hand-written frames shaped like Kotlin
 * state-machine continuations: invokeSuspend returns COROUTINE_SUSPENDED to pause or a value to
 * finish, and resumeWith re-enters it and passes the final value to the completion. Launched
 * blocks record their thread name and count down a latch, so the JUnit thread can wait for them
 * and then check the Job. Executors are shut down in finally blocks so no dispatcher thread
 * outlives a test.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** The rules the Java coroutines rest on: a frame resumes after suspending, runs on its dispatcher, is cancelled with its scope. */
public class CoroutineRuntimeTest {

    /** Receives the final result of a frame. */
    static final class Receiver implements Continuation<Object> {
        /**
         * Holds whatever resumeWith receives; it stays null while the frame is suspended, which
         * the first test uses to see that a suspension delivered nothing.
         */
        final AtomicReference<Object> result = new AtomicReference<>();

        @Override
        public CoroutineContext getContext() {
            // An empty context has no dispatcher, so resumption is not intercepted and runs on the
            // calling thread.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object value) {
            result.set(value);
        }
    }

    /** Suspends once at label 0, then answers "got " + the value it was resumed with. */
    static final class TwoStepFrame extends ContinuationBase {
        /**
         * Step counter: 0 before the first call, 1 after suspending; every call made with label 1
         * finishes.
         */
        int label;

        TwoStepFrame(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                // The label must change before COROUTINE_SUSPENDED is returned, or the next
                // invokeSuspend would suspend again instead of finishing.
                label = 1;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // A failure result passed on resume is rethrown here; a plain value passes through, so
            // resuming with "answer" yields "got answer".
            ResultKt.throwOnFailure(result);
            return "got " + result;
        }
    }

    @Test
    public void aSuspendedFrameResumesAndHandsItsResultToTheCompletion() {
        Receiver receiver = new Receiver();
        TwoStepFrame frame = new TwoStepFrame(receiver);
        // The first step is called directly, as a start would call it, and must suspend without
        // touching the receiver.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, frame.invokeSuspend(Unit.INSTANCE));
        assertNull(receiver.result.get());
        // The test requires resumeWith to re-enter invokeSuspend with "answer" and, as that step
        // no longer suspends, forward "got answer" to the receiver.
        frame.resumeWith("answer");
        assertEquals("got answer", receiver.result.get());
    }

    /** A block launched through CoroutineUtil: records its thread, then either ends or never resumes. */
    static final class RecordingBlock extends ContinuationBase implements CoroutineFunction {
        /**
         * Shared with the test and with every frame create makes, so the test sees what the
         * running frame records.
         */
        final AtomicReference<String> thread;
        final CountDownLatch ran;
        final boolean suspendForever;

        RecordingBlock(AtomicReference<String> thread, CountDownLatch ran, boolean suspendForever, Continuation completion) {
            super(completion);
            this.thread = thread;
            this.ran = ran;
            this.suspendForever = suspendForever;
        }

        @Override
        public Continuation create(Object scope, Continuation completion) {
            // Copies the shared thread reference, latch and flag into a fresh frame bound to the
            // given completion.
            return new RecordingBlock(thread, ran, suspendForever, completion);
        }

        @Override
        public Object combine(Object scope, Object completion) {
            // Builds a frame for the completion and runs its first step at once, returning either
            // Unit or COROUTINE_SUSPENDED to the caller.
            return ((RecordingBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // The thread name is stored before the latch opens, so once await returns the test can
            // read it.
            thread.set(Thread.currentThread().getName());
            ran.countDown();
            // With suspendForever nothing ever resumes the frame, so its job stays active until it
            // is cancelled.
            return suspendForever ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
        }
    }

    @Test
    public void aLaunchedBlockRunsOnItsDispatcher() throws Exception {
        // Naming the single thread lets the test tell the dispatcher's thread apart from the JUnit
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "p4-dispatcher"));
        try {
            CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
            // Job(null) is a job without a parent; cancelling this scope later cancels every job
            // launched in it.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
            AtomicReference<String> thread = new AtomicReference<>();
            CountDownLatch ran = new CountDownLatch(1);
            // The block's own completion is null, so on its own it has nowhere to send a result;
            // create and combine make frames bound to a real completion that still share the latch
            // and thread reference the test watches.
            Job job = CoroutineUtil.launch(scope, dispatcher, new RecordingBlock(thread, ran, false, null), 2);
            // Waits at most five seconds; false means the block never ran on the executor.
            assertTrue(ran.await(5, TimeUnit.SECONDS));
            // In debug mode kotlinx appends the coroutine's name to the thread name.
            assertTrue(thread.get(), thread.get().startsWith("p4-dispatcher"));
            // The job may complete a little after the latch opens, so the test polls up to 100
            // times 20 ms, about two seconds, before asserting.
            for (int i = 0; i < 100 && !job.isCompleted(); i++) {
                Thread.sleep(20);
            }
            assertTrue(job.isCompleted());
            // isCancelled false confirms that the job ended normally and not through cancellation.
            assertFalse(job.isCancelled());
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void cancellingTheScopeCancelsTheLaunchedBlock() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
            CountDownLatch ran = new CountDownLatch(1);
            Job child = CoroutineUtil.launch(scope, dispatcher,
                    new RecordingBlock(new AtomicReference<>(), ran, true, null), 2);
            assertTrue(ran.await(5, TimeUnit.SECONDS));
            // The block suspended for good, so its job is still active after it ran.
            assertTrue(child.isActive());
            // Cancelling the scope cancels its Job and with it the child; isCancelled is true as
            // soon as cancellation starts, even before the child has completed.
            CoroutineScopeKt.cancel(scope, null);
            assertTrue(child.isCancelled());
        } finally {
            executor.shutdownNow();
        }
    }
}
