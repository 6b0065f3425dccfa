/*
 * Attaches a BirthdayEditText once it has a window token, using attachAlternate or attachDefault
 * depending on alternateMode. Until a token exists, it starts one WindowWaitThread, and the
 * waitingForWindow flag stops repeated runs from starting more.
 */
package app.guard;

class AttachCheckRunnable implements Runnable {
    public final BirthdayEditText owner;

    public AttachCheckRunnable(BirthdayEditText owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BirthdayEditText owner = this.owner;
        if (owner.getWindowToken() != null) {
            if (owner.alternateMode) {
                owner.attachAlternate();
            } else {
                owner.attachDefault();
            }
            owner.waitingForWindow = false;
            return;
        }
        if (owner.waitingForWindow) {
            return;
        }
        // not attached yet: start a single thread that waits for the window
        owner.waitingForWindow = true;
        new WindowWaitThread(this).start();
    }
}
