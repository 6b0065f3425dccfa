/*
 * Submits the card-number step from the view model's current state. The pending number and the
 * validity flag decide whether an answer is written. The answer list and the device come from the
 * model's repository, and the chosen route goes out through navigationEvents for the fragment to
 * follow.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFactAnswer;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.cardnumber.EnterCardNumberFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The clicks of the card-number step, by kind. 0 (continue) stores the card number as the answer
 * to the second security question, replacing an earlier one, and goes on to the SMS request when
 * the device has a mobile number, else to the letter request; the field is cleared either way.
 * 1 is the step's more-info link; the layout binds it to the continue button as well
 * (BirthdayBinding kind 6 has no separate link view), so it submits like 0.
 */
public final class ClickHandler implements View.OnClickListener {
    public final EnterCardNumberFragment fragment;
    public final int kind;

    public ClickHandler(EnterCardNumberFragment fragment, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EnterCardNumberFragment screen = this.fragment;
        AnswerTwoCompanion viewModel = (AnswerTwoCompanion) screen.viewModel.getValue();
        String cardNumber = (String) viewModel.pendingState.getValue();
        // Only a true flag together with a non-null number stores anything. A false or null flag
        // skips straight to clearing the field, so an invalid entry is erased without navigating.
        if (Boolean.TRUE.equals(viewModel.liveState.getValue()) && cardNumber != null) {
            AccountRepository state = viewModel.repository;
            // A null list is replaced by a fresh one, which is written back to the repository
            // below so that later steps see it.
            List answers = state.transactions != null ? state.transactions : new ArrayList();
            // One answer per question: an earlier card number is dropped before the new one.
            for (Iterator it = answers.iterator(); it.hasNext(); ) {
                // Example: answers [1: birthday, 2: old number] shrink to [1: birthday] before the
                // new entry 2 is appended, so exactly one answer with id 2 remains.
                if ("2".equals(((SoftFactAnswer) it.next()).id)) {
                    it.remove();
                }
            }
            answers.add(new SoftFactAnswer("2", cardNumber));
            state.transactions = answers;
            // The device must be known by this step; a null device throws NullPointerException
            // after the answer has already been stored.
            Checks.checkNotNull(state.device);
            boolean hasMobile = false;
            for (Object address : (Iterable) state.device.addresses) {
                // A single MOBILE address is enough to choose the SMS route, and the loop stops at
                // the first one.
                if (((Address) address).addressType == AddressType.MOBILE) {
                    hasMobile = true;
                    break;
                }
            }
            BaseViewModel.postLiveData(viewModel.navigationEvents,
                    new NavigationAction(hasMobile ? R.id.pt_request_sms_fragment : R.id.pt_request_letter_fragment));
        }
        BirthdayBinding binding = screen.binding;
        Checks.checkNotNull(binding);
        binding.setCardNumber.getText().clear();
    }
}
