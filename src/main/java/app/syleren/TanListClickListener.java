/*
 * Click handler for the TAN list fragment that performs one of two actions chosen by the action
 * code given at construction. The onboarding action launches through the fragment's
 * activity-result launcher; the other action navigates with the fragment's NavController.
 */
package app.syleren;

import android.content.Intent;
import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

public final class TanListClickListener implements View.OnClickListener {
    public final int action;
    public final TanListFragment fragment;

    public TanListClickListener(TanListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String s = EncodedStrings.INSTANCE.get(1622);
        // Action 0 opens the onboarding, any other action navigates to the black list
        switch(this.action) {
            case 0: {
                int noArg = TanListFragment.NO_ARG;
                // The fragment is checked for null before it is used, with s as the message.
                Checks.checkNotNullParameter(this.fragment, s);
                Intent intent = new Intent(this.fragment.S(), OnboardingActivity.class);
                // The link extra is set explicitly to null, so the onboarding screen receives no
                // link segment.
                intent.putExtra("link_lastPathSegment", ((String)null));
                this.fragment.onboardingLauncher.launch(intent);
                return;
            }
            default: {
                int noArg = TanListFragment.NO_ARG;
                Checks.checkNotNullParameter(this.fragment, s);
                androidx.navigation.NavController navigator = ((BwSyleRen)this.fragment.R()).getNavigator();
                // The navigation action takes the TAN list to black list destination id.
                navigator.navigate(new NavigationAction(R.id.pt_tan_list_fragment_to_black_list_fragment));
            }
        }
    }
}
