/*
 * Single no-argument callback; run() takes nothing and returns nothing.
 */
package sf;

public interface Action {
    void run();
}
