/*
 * One callback per typed character; nanoTime stamps only compare with each other, not with
 * wall-clock time.
 */
package app.guard;

/**
 * Told of each single character typed into a BirthdayEditText, with the System.nanoTime of the change.
 */
interface KeyPressListener {
    void onKeyTyped(long nanoTime, char typed);
}
