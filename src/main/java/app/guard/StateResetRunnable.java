/*
 * Sets pending and active of a BirthdayEditText to FALSE and resetApplied to TRUE, then calls
 * refreshState once all three are set.
 */
package app.guard;

class StateResetRunnable implements Runnable {
    public final BirthdayEditText owner;

    public StateResetRunnable(BirthdayEditText owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Boolean bool = Boolean.FALSE;
        BirthdayEditText owner = this.owner;
        owner.pending = bool;
        owner.resetApplied = Boolean.TRUE;
        owner.active = bool;
        owner.refreshState();
    }
}
