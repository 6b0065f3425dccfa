/*
 * IoTimeout that never enforces a time limit. Both setters return this without storing anything,
 * and checkDeadline does nothing. setTimeout still null-checks the unit it ignores.
 */
package app.syleren;

import guard.StringLookup;

import java.util.concurrent.TimeUnit;

public final class NoDelayScheduler extends IoTimeout {
    @Override
    public final IoTimeout setDeadline(long time) {
        return this;
    }

    @Override
    public final void checkDeadline() {
    }

    @Override
    public final IoTimeout setTimeout(long timeout, TimeUnit timeUnit) {
        Checks.checkParamNotNull(timeUnit, StringLookup.get(1370));
        return this;
    }
}
