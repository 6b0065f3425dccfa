/*
 * A sheet fragment that holds an AccountRepository and exposes liveState, a MediatorLiveData that
 * starts at false and takes values from pendingState through an observer built in the constructor.
 * Its static members hold one matcher for companion use and one built from a looked-up tag string.
 */
package app.syleren;

import guard.StringLookup;

public final class AnswerTwoCompanion extends AbstractSheetFragment {
    public final AccountRepository repository;
    public final SettableValue pendingState;
    public final androidx.lifecycle.MediatorLiveData liveState;
    public static final AnswerTwoMatcher Companion = new AnswerTwoMatcher();
    public static final PhishingMatcher LOGGER_TAG = new PhishingMatcher(StringLookup.lookup(2413));

    public AnswerTwoCompanion(AccountRepository repository) {
        super(null);
        this.repository = repository;
        pendingState = new SettableValue();
        liveState = new androidx.lifecycle.MediatorLiveData();
        // Seeds false so observers get a value before pendingState emits anything; setValue must
        // run on the main thread, so the constructor must too.
        liveState.setValue(Boolean.FALSE);
        DiModuleFunction moduleFunction = new DiModuleFunction(21, this);
        liveState.addSource(pendingState, new ObserverAdapter(21, moduleFunction));
    }
}
