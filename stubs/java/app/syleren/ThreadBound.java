/*
 * Stand-in: kotlinx.coroutines internal role (EventLoop, the per-thread loop that ThreadLocalEventLoop
 * hands out) of ThreadBoundHolder, a copy of the library that nothing in the app builds or calls; here
 * so that that class compiles.
 */
package app.syleren;

public abstract class ThreadBound {
}
