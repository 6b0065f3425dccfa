package app.syleren;

/**
 * The type under which a future's state and its atomic helper see a waiting thread's node; Waiter is
 * the node.
 */
public abstract class WaiterNode {
}
