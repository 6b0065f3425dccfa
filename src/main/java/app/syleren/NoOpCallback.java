/*
 * Implements Callback with a public no-argument constructor and nothing else.
 */
package app.syleren;

public final class NoOpCallback implements Callback {
    public NoOpCallback() {
    }
}
