/*
 * Reacts to an approval's result in one of two fixed modes, chosen by which public constructor
 * built it. invoke does nothing for a null value.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

import kotlin.Unit;

/**
 * What the TAN list does after an approval. Built with the activity first, it observes the silent
 * approvals (a TAN that a trusted consumer app asked for): the consumer app is brought back to
 * the front, so the user returns to the app that asked. Built with the fragment first, it
 * observes the other approvals and confirms them with a snackbar.
 */
public final class TanListActionObserver implements ActionCallback {
    public final Object activity;
    public final TanListFragment fragment;
    public final boolean backToConsumer;

    public TanListActionObserver(Object activity, TanListFragment fragment) {
        this(activity, fragment, true);
    }

    /**
     * Same parameter types as the other constructor in reverse order: whether the activity comes
     * first or second selects the mode, so swapped arguments still compile but change the
     * behaviour.
     */
    public TanListActionObserver(TanListFragment fragment, Object activity) {
        this(activity, fragment, false);
    }

    /**
     * Both public constructors end here, and backToConsumer is final, so one observer never
     * switches between bringing the consumer back and showing the snackbar.
     */
    private TanListActionObserver(Object activity, TanListFragment fragment, boolean backToConsumer) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.activity = activity;
        this.fragment = fragment;
        this.backToConsumer = backToConsumer;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (this.backToConsumer) {
            // Without a consumer app (or an ActivityManager) the list simply stays.
            this.fragment.getImageLoader().bringConsumerToFront((ActivityHost) this.activity);
        } else {
            this.fragment.showInformationSnackbar(this.fragment.getString(R.string.pt_tan_list_approved_text));
        }
        return Unit.INSTANCE;
    }
}
