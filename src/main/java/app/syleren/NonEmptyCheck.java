/*
 * Reports, as a Boolean, whether the approval source's stored result is a PasswordSuccess with at
 * least one entry. The three branches of run() perform the same check, so kind does not change the
 * answer; a result of another type, or a PasswordSuccess whose entries are empty, yields false.
 */
package app.syleren;

import java.util.Collection;

public final class NonEmptyCheck implements Supplier {
    public final int kind;
    /**
     * Its store is read again on every call, so the answer follows the current result rather than
     * one captured at construction.
     */
    public final ApprovalSource source;

    public NonEmptyCheck(ApprovalSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        ApprovalSource source = this.source;
        String label = app.guard.N.a(1144);
        boolean z = false;
        switch (kind) {
            case 0:
                Checks.checkParameter(source, label);
                ApprovalResult firstResult = source.store.getResult();
                // The instanceof test comes first, so the cast and the isEmpty call only run on a
                // PasswordSuccess.
                return Boolean.valueOf((firstResult instanceof PasswordSuccess) && !((Collection) ((PasswordSuccess) firstResult).entries).isEmpty());
            case 1:
                Checks.checkParameter(source, label);
                ApprovalResult secondResult = source.store.getResult();
                return Boolean.valueOf((secondResult instanceof PasswordSuccess) && !((Collection) ((PasswordSuccess) secondResult).entries).isEmpty());
            default:
                Checks.checkParameter(source, label);
                ApprovalResult thirdResult = source.store.getResult();
                if ((thirdResult instanceof PasswordSuccess) && !((Collection) ((PasswordSuccess) thirdResult).entries).isEmpty()) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
