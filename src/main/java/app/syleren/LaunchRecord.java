/*
 * An immutable pair of final fields: matching a result back needs both the who string and the
 * integer request code, and neither is checked here.
 */
package app.syleren;

/**
 * A launch for result that a fragment started (an activity or an intent sender): the fragment's
 * who and its request code, so the result can be handed back to it.
 */
public final class LaunchRecord {
    public final String fragmentWho;
    public final int requestCode;

    public LaunchRecord(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
