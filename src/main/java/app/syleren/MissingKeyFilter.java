/*
 * Predicate over KeyedItem, used as a one-argument function. It reports whether the owner
 * OnboardingController's itemsByKey map lacks the item's key, and both kind values run the same
 * check.
 */
package app.syleren;

import app.syleren.StringTable;

public final class MissingKeyFilter extends BaseFunction implements ActionCallback {
    public final int kind;
    public final OnboardingController owner;

    public MissingKeyFilter(OnboardingController receiver, int type) {
        super(1);
        this.kind = type;
        this.owner = receiver;
    }

    /**
     * Returns TRUE when account.key has no entry in owner.itemsByKey and FALSE when it does; a
     * null account fails the parameter check before the lookup.
     */
    public final Boolean isNotContained(KeyedItem account) {
      switch (kind) {
        case 0: {
            Checks.checkParamNotNull(account, StringTable.get(1053));
            return (Boolean)(!owner.itemsByKey.containsKey(account.key));
        }
        default: {
            Checks.checkParamNotNull(account, StringTable.get(1053));
            return (Boolean)(!owner.itemsByKey.containsKey(account.key));
        }
      }
    }

    @Override
    public final Object invoke(Object object) {
      switch (kind) {
        case 0: {
            return isNotContained((KeyedItem)object);
        }
        default: {
            return isNotContained((KeyedItem)object);
        }
      }
    }
}
