/*
 * Handles taps on the onboarding birthday step, with the mode fixed at construction choosing the
 * action. Mode 0 shows an information bottom sheet. Any other mode submits the entered date: when
 * the view model reports it valid and a date is present, the birthday answer is replaced in the
 * repository list. The next screen is then chosen from the device's soft facts and addresses and
 * posted to the navigation event.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import android.view.View;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFact;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFactAnswer;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.syleren.StringTable;

public final class EnterBirthdayClickListener implements View.OnClickListener {

    public final EnterBirthdayFragment fragment;

    /**
     * 0 means the info action; every other value is treated as submit.
     */
    public final int mode;

    public EnterBirthdayClickListener(EnterBirthdayFragment enterBirthdayFragment, int i) {
        this.mode = i;
        this.fragment = enterBirthdayFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EnterBirthdayFragment enterBirthdayFragment = this.fragment;
        // Parameter name used by the null checks on the fragment.
        String paramName = StringTable.get(1363);
        switch (i) {
            case 0: {
                int noValue = EnterBirthdayFragment.NO_VALUE;
                Checks.checkParamNotNull(enterBirthdayFragment, paramName);
                BaseSheetFragment.showInfoBottomSheetFromResources$default(enterBirthdayFragment, R.string.pt_birthday_info_header, R.string.pt_birthday_info_details, null, 12);
                return;
            }
            default: {
                int noValue = EnterBirthdayFragment.NO_VALUE;
                Checks.checkParamNotNull(enterBirthdayFragment, paramName);
                AnswerOneCompanion viewModel = (AnswerOneCompanion) enterBirthdayFragment.viewModel.getValue();
                String birthday = (String) viewModel.dateMediator.getValue();
                // Both conditions must hold; with an invalid or missing date nothing is stored and
                // no navigation happens, but the field is still cleared below.
                if (Checks.areEqual(viewModel.validityMediator.getValue(), Boolean.TRUE) && birthday != null) {
                    AccountRepository accountRepository = viewModel.state;
                    List transactions = accountRepository.transactions;
                    // Entries matched by ConfigLambda(20) go first, then the new answer with id
                    // "1" is appended.
                    CollectionUtils.removeAll(transactions, new ConfigLambda(20));
                    transactions.add(new SoftFactAnswer("1", birthday));
                    // The same list object is assigned back, so the repository keeps the updated
                    // list.
                    accountRepository.transactions = transactions;
                    Device device = accountRepository.device;
                    // The device must be non-null here; it is fetched and checked again for each
                    // address search.
                    Checks.checkNotNull(device);
                    Iterable softFacts = (Iterable) device.softFacts;
                    MutableLiveData navigation = viewModel.navigationEvent;
                    boolean hasCardFact = false;
                    // The empty-Collection test skips iteration for empty collections, while other
                    // Iterables are always walked; the search stops at the first soft fact with id
                    // "2".
                    if (!(softFacts instanceof Collection) || !((Collection) softFacts).isEmpty()) {
                        Iterator it = softFacts.iterator();
                        while (it.hasNext()) {
                            if (Checks.areEqual(((SoftFact) it.next()).id, "2")) {
                                hasCardFact = true;
                                break;
                            }
                        }
                    }
                    // A soft fact with id "2" wins over the address checks and leads to card
                    // number entry.
                    if (hasCardFact) {
                        BirthdayDirections.Companion.getClass();
                        BaseViewModel.navigate(navigation, new NavigationAction(R.id.pt_action_enter_birthday_fragment_to_enter_card_number_fragment));
                    } else {
                        Device mobileDevice = accountRepository.device;
                        Checks.checkNotNull(mobileDevice);
                        Iterable mobileAddresses = (Iterable) mobileDevice.addresses;
                        boolean hasMobile = false;
                        if (!(mobileAddresses instanceof Collection) || !((Collection) mobileAddresses).isEmpty()) {
                            Iterator it2 = mobileAddresses.iterator();
                            while (it2.hasNext()) {
                                if (((Address) it2.next()).addressType == AddressType.MOBILE) {
                                    hasMobile = true;
                                    break;
                                }
                            }
                        }
                        Device postalDevice = accountRepository.device;
                        Checks.checkNotNull(postalDevice);
                        Iterable postalAddresses = (Iterable) postalDevice.addresses;
                        boolean hasPostal = false;
                        if (!(postalAddresses instanceof Collection) || !((Collection) postalAddresses).isEmpty()) {
                            Iterator it3 = postalAddresses.iterator();
                            while (it3.hasNext()) {
                                if (((Address) it3.next()).addressType == AddressType.POSTAL) {
                                    hasPostal = true;
                                    break;
                                }
                            }
                        }
                        // Without a mobile number the code is sent by letter to a postal address.
                        if (!hasMobile && hasPostal) {
                            BirthdayDirections.Companion.getClass();
                            BaseViewModel.navigate(navigation, new NavigationAction(R.id.pt_action_enter_birthday_fragment_to_request_letter_fragment));
                        } else {
                            BirthdayDirections.Companion.getClass();
                            BaseViewModel.navigate(navigation, new NavigationAction(R.id.pt_action_enter_birthday_fragment_to_request_sms_fragment));
                        }
                    }
                }
                // Runs after every submit attempt, valid or not; binding must be non-null at this
                // point.
                BirthdayBinding binding = enterBirthdayFragment.binding;
                Checks.checkNotNull(binding);
                binding.setBirthday.getText().clear();
                return;
            }
        }
    }
}
