/*
 * Base for suspend-step frames. It hands the caller's continuation to the library superclass and
 * also keeps it in a public field, so subclasses can read the completion directly without going
 * through the superclass.
 */
package app.syleren;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspending call: invokeSuspend runs the next step of the state machine. When a
 * callee that suspended resumes this frame, resumeWith (kotlin's) runs invokeSuspend again and,
 * unless it suspends anew, resumes the completion with the result. Being kotlin's own continuation,
 * the frame can be handed to Kotlin suspend functions and to kotlinx.coroutines.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    // The caller's frame, resumed with this frame's result; null for a lambda that is only a factory
    // of frames (create makes the running one).
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        super(completion);
        this.completion = completion;
    }
}
