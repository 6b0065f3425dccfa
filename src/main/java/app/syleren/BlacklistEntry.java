/*
 * An immutable row for the blacklist screen; only the notes list is checked for null, so bank name
 * and holder may be null. The list is kept as passed, not copied.
 */
package app.syleren;

import java.util.List;

/**
 * One blacklisted connection as the blacklist screen lists it: the bank name, the contract holder
 * and the notes (BlackListEntry: severity, text, optional link) shown below them.
 */
public final class BlacklistEntry {
    public final String bankName;
    public final String holder;
    public final List infos;

    public BlacklistEntry(String bankName, String holder, List infos) {
        Checks.checkNotNullParameter(infos, "infos");
        this.bankName = bankName;
        this.holder = holder;
        this.infos = infos;
    }
}
