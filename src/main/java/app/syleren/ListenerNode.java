/*
 * Nodes form a singly linked stack through next, newest first. TOMBSTONE is a shared sentinel
 * compared by reference and carries no task.
 */
package app.syleren;

import java.util.concurrent.Executor;

/**
 * One listener on a future's listener stack: the task, the executor it runs on and the node pushed
 * before it. TOMBSTONE marks a stack that was already run, so later listeners run at once.
 */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    /**
     * Not final: it is set when the node is pushed onto an existing head.
     */
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
