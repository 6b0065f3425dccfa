/*
 * Feeds a RecyclerView list of TAN cards: a header row at position 0, one card per approval
 * request in tanItems, one card per processed case in processedTanItems, and a trailing
 * advertisement row. getItemCount and getItemViewType derive every position from the two list
 * sizes, and onBindViewHolder maps a position back into one of the lists. Each bind rebuilds the
 * card's entry container from scratch: a blocking loader coroutine adds the header, then
 * label/value rows and a date row, then either the TAN display or an approval or result layout.
 * Checked exceptions thrown anywhere in a bind are rethrown unchanged through sneakyThrow.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds the two item lists and the collaborators that card bindings reach through each holder's
 * owner field; holders are created in onCreateViewHolder and keep a reference back to this
 * adapter.
 */
public final class TanListAdapter extends RecyclerAdapterBase {

    public static final AdapterCompanion Companion = new AdapterCompanion();
    /**
     * One matcher shared by all adapters, built at class load from the value returned by
     * app.guard.N.a(1048); onBindViewHolder uses it both to test a processed request's hint text
     * and to strip its matches from the text shown.
     */
    public static final PhishingMatcher phishingMatcher = new PhishingMatcher(app.guard.N.a(1048));
    /**
     * May be null: every reader checks for null first and then treats the value as not trusted, so
     * the transfer button stays hidden and dynamicTan is false.
     */
    public final TanPolicy tanPolicy;
    /**
     * Approval requests, each an AccountDto whose first is an ApprovalRequest and whose second is
     * an Account; they fill positions 1 to tanItems.size().
     */
    public List tanItems;
    public final BankListUseCases bankUseCases;
    public final TanListSource headerSource;
    public final TanListSource fragmentSource;
    /**
     * Processed cases, each an AccountDto pairing a PinCase with a Connection; they follow the
     * tanItems rows. Replacing either list shifts every position after it, since count, view type
     * and binding all compute positions from both sizes.
     */
    public List processedTanItems;

    /**
     * Only bankListUseCases is checked for null; the policy and both sources are stored as given.
     */
    public TanListAdapter(TanPolicy tanPolicy, BankListUseCases bankListUseCases, TanListSource headerSource, TanListSource fragmentSource) {
        super();
        Checks.checkNotNullParameter(bankListUseCases, "bankListUseCases");
        this.tanPolicy = tanPolicy;
        this.bankUseCases = bankListUseCases;
        this.headerSource = headerSource;
        this.fragmentSource = fragmentSource;
        // Both lists start empty rather than null, so a new adapter shows only the header and
        // possibly the advertisement, and the size reads work before any data arrives.
        this.tanItems = EmptyList.INSTANCE;
        this.processedTanItems = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // The package manager is queried on every call, so the row count changes when the consumer
        // app is installed or removed while the list is shown.
        TanListFragment fragment = this.fragmentSource.fragment;
        // The package to look for comes from the app config held by the fragment this source
        // refers to.
        String packageName = ((AppConfig) fragment.getAppState()).getConfig().advertisementPackage;
        boolean consumerAppInstalled;
        try {
            // getSignatures throws NameNotFoundException when the package is absent; that case and
            // an empty signature list both leave consumerAppInstalled false.
            List signatures = PackageUtils.getSignatures(fragment.requireContext().getPackageManager(), packageName);
            Checks.checkNotNullExpressionValue(signatures, "getSignatures(...)");
            consumerAppInstalled = !signatures.isEmpty();
        } catch (PackageManager.NameNotFoundException e) {
            consumerAppInstalled = false;
        }
        // header row, all TAN rows and, while the consumer app is missing, one advertisement row
        int size = this.tanItems.size();
        // With 2 requests and 1 processed case: 1 + 2 + 2 = 5 rows while the app is missing
        // (positions 0 to 4, the advertisement at 4), and 4 rows once it is installed.
        return this.processedTanItems.size() + size + (consumerAppInstalled ? 1 : 2);
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header (type 0), the position right after the last processed case is
        // the advertisement (type 2), and everything else is a card (type 1). With 2 requests and
        // 1 processed case, position 4 gets type 2; when the app is installed getItemCount stops
        // at 4, so type 2 is never requested.
        return position != 0 ? (position == (1 + this.tanItems.size()) + this.processedTanItems.size() ? 2 : 1) : 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // The whole bind runs inside one try so that checked exceptions, such as a ParseException
        // from the date parsing below, escape through sneakyThrow without being declared or
        // wrapped.
        try {
            if (viewHolder instanceof TanEntryViewHolder) {
                int size = this.tanItems.size();
                // Card positions start at 1 because position 0 is the header; an index below
                // tanItems.size() selects a request, and anything higher selects a processed case.
                int index = position - 1;
                kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                if (size > index) {
                    TanEntryViewHolder tanEntryViewHolder = (TanEntryViewHolder) viewHolder;
                    AccountDto item = (AccountDto) this.tanItems.get(index);
                    Checks.checkNotNullParameter(item, "item");
                    // Holders are recycled, so the container in this binding is emptied before new
                    // rows go in; without that, the rows of the item previously shown on this card
                    // would remain above the new ones.
                    CardTanEntryBinding binding = tanEntryViewHolder.binding;
                    ((LinearLayout) binding.second).removeAllViews();
                    // first holds the request and second the Account it belongs to; the account's
                    // gateway connection supplies the bank identifier, and its id is handed to the
                    // listeners.
                    ApprovalRequest approvalRequest = (ApprovalRequest) item.first;
                    TanEntryInfo tanEntryInfo = approvalRequest.challenge.visDataStruct;
                    Object account = item.second;
                    // The loader runs only when the request has visualization data with a label
                    // and the account's connection has a blz; otherwise the card starts directly
                    // with the entry rows.
                    if (tanEntryInfo != null) {
                        String label = tanEntryInfo.label;
                        if (label != null) {
                            String fintsId = ((Account) account).gatewayConnection.blz;
                            if (fintsId != null) {
                                TanListAdapter tanListAdapter = tanEntryViewHolder.owner;
                                // The loader runs to its end before the entries are added, so the
                                // header with the bank name comes first on the card; it receives
                                // the holder and label to work with.
                                CoroutineUtil.runBlocking(emptyContext, new TanFetchCoroutine(tanListAdapter, fintsId, tanEntryViewHolder, label, null));
                            }
                        }
                    }
                    TanChallenge challenge = approvalRequest.challenge;
                    // The visualization data is read again through challenge; when it is null,
                    // neither entry rows nor the date row are added.
                    TanEntryInfo tanEntryInfo2 = challenge.visDataStruct;
                    if (tanEntryInfo2 != null) {
                        // Each entry of the visualization data becomes one label/value row, in
                        // list order, below whatever the loader added.
                        for (AccountDto entry : (List<AccountDto>) tanEntryInfo2.entries) {
                            LinearLayout llTanEntryContainer = (LinearLayout) binding.second;
                            Checks.checkNotNullExpressionValue(llTanEntryContainer, "llTanEntryContainer");
                            TanEntryViewHolder.addEntry(llTanEntryContainer, entry);
                        }
                    }
                    TanEntryInfo tanEntryInfo3 = challenge.visDataStruct;
                    // A date row is appended only when both date and time are present; both
                    // strings are inserted into the date entry text as given, with no parsing.
                    if (tanEntryInfo3 != null) {
                        String str2 = tanEntryInfo3.date;
                        if (str2 != null) {
                            String str3 = tanEntryInfo3.time;
                            if (str3 != null) {
                                LinearLayout llTanEntryContainer2 = (LinearLayout) binding.second;
                                Checks.checkNotNullExpressionValue(llTanEntryContainer2, "llTanEntryContainer");
                                View view2 = tanEntryViewHolder.itemView;
                                TanEntryViewHolder.addEntry(llTanEntryContainer2, new AccountDto(view2.getContext().getString(R.string.pt_tan_list_date_label), view2.getContext().getString(R.string.pt_tan_list_date_entry, str2, str3)));
                            }
                        }
                    }
                    LinearLayout llTanEntryContainer3 = (LinearLayout) binding.second;
                    Checks.checkNotNullExpressionValue(llTanEntryContainer3, "llTanEntryContainer");
                    // The account id is read before the branch so that both listeners below
                    // receive it.
                    long accountId2 = ((Account) account).id;
                    String tan = challenge.tan;
                    // With no TAN, no TAN view, transfer button or approval controls are added;
                    // the card then holds only the header, entry rows and date row.
                    if (tan != null) {
                        // Any secMethod other than "922" takes the TAN display branch, which ends
                        // with a return; "922" falls through to the slider and button layout
                        // further down.
                        boolean decoupled = Checks.areEqual(approvalRequest.secMethod, "922");
                        TanListAdapter tanListAdapter2 = tanEntryViewHolder.owner;
                        if (!decoupled) {
                            String transactionCode = challenge.transactionCode;
                            View tanView = LayoutInflater.from(llTanEntryContainer3.getContext())
                                    .inflate(R.layout.pt_tan_entry_tan_item, llTanEntryContainer3, false);
                            // inflate is expected to return the layout's root; a null root is
                            // reported with the same kind of exception that view binding throws.
                            if (tanView == null) {
                                throw new NullPointerException("rootView");
                            }
                            TextView tanText = (TextView) tanView;
                            // The first six characters are shown as two groups of three, for
                            // example 123456 becomes 123 456; a TAN shorter than six characters
                            // makes substring throw, and the catch rethrows that exception.
                            String firstPart = tan.substring(0, 3);
                            Checks.checkNotNullExpressionValue(firstPart, "substring(...)");
                            String secondPart = tan.substring(3, 6);
                            Checks.checkNotNullExpressionValue(secondPart, "substring(...)");
                            String formattedTan = firstPart + " " + secondPart;
                            tanText.setText(formattedTan);
                            // spaces between all characters so that screen readers spell the TAN out
                            String spokenTan = StringUtils.trim(StringUtils.replace(formattedTan, "", " ")).toString();
                            // The spelled-out form goes only into the content description; the
                            // visible text keeps the grouped form.
                            tanText.setContentDescription(llTanEntryContainer3.getContext().getString(R.string.pt_accessibility_tan, spokenTan));
                            llTanEntryContainer3.addView(tanText);
                            TanPolicy policy = tanListAdapter2.tanPolicy;
                            // The transaction code decides between the transfer button and the
                            // phishing warning below; with no policy the warning is the one shown.
                            boolean transferable = policy != null ? policy.isTrustedConsumerPackage(transactionCode) : false;
                            View transferView = LayoutInflater.from(llTanEntryContainer3.getContext())
                                    .inflate(R.layout.pt_tan_entry_transfer_item, llTanEntryContainer3, false);
                            // missingId always names the view looked up last, so when a lookup
                            // fails the exception message names that view's resource.
                            int missingId = R.id.ll_button_group;
                            LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(transferView, R.id.ll_button_group);
                            if (llButtonGroup != null) {
                                missingId = R.id.ll_phishing_warning;
                                View phishingView = ViewBindings.findChildViewById(transferView, R.id.ll_phishing_warning);
                                if (phishingView != null) {
                                    EmptyStateBinding phishingBinding = EmptyStateBinding.bindPhishingEntry(phishingView);
                                    missingId = R.id.mbtn_transfer_tan;
                                    MaterialButton transferButton = (MaterialButton) ViewBindings.findChildViewById(transferView, R.id.mbtn_transfer_tan);
                                    if (transferButton != null) {
                                        FrameLayout transferRoot = (FrameLayout) transferView;
                                        // The binding packs the root, button group, warning
                                        // binding and button into generic slots; the code below
                                        // reads primary as the root, tertiary as the warning and
                                        // quaternary as the button.
                                        EmptyStateBinding transferBinding = new EmptyStateBinding(transferRoot, llButtonGroup, phishingBinding, transferButton, 19);
                                        // The listener receives the binding, the adapter and the
                                        // raw TAN, not the grouped text shown on screen.
                                        transferButton.setOnClickListener(new TransferTanClickListener(transferBinding, tanListAdapter2, tan));
                                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so
                                        // exactly one of the transfer button and the warning is
                                        // shown.
                                        if (transferable) {
                                            ((MaterialButton) transferBinding.quaternary).setVisibility(0);
                                            ((EmptyStateBinding) transferBinding.tertiary).getRoot().setVisibility(8);
                                        } else {
                                            ((MaterialButton) transferBinding.quaternary).setVisibility(8);
                                            ((EmptyStateBinding) transferBinding.tertiary).getRoot().setVisibility(0);
                                        }
                                        llTanEntryContainer3.addView((FrameLayout) transferBinding.primary);
                                        // Returning here skips the approval layout below, so a
                                        // card whose secMethod is not "922" never gets a slider or
                                        // decline button.
                                        return;
                                    }
                                }
                            }
                            // Reached only when one of the three child lookups failed; missingId
                            // then holds the id of that view.
                            String message = "Missing required view with ID: "
                                    .concat(transferView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // From here on, the card belongs to a request whose secMethod is "922".
                        ItemTanBinding tanEntry = ItemTanBinding.inflate(LayoutInflater.from(llTanEntryContainer3.getContext()), llTanEntryContainer3);
                        TanPolicy policy = tanListAdapter2.tanPolicy;
                        // Computed once and passed to both listeners, whichever controls end up
                        // visible.
                        boolean dynamicTan = policy != null ? policy.isTrustedConsumerPackage(challenge.transactionCode) : false;
                        // Ordinal 0 leads to the open layout with slider and decline button;
                        // ordinals 1 to 3 show a processed result; any other ordinal throws
                        // MissingStateException.
                        int ordinal = approvalRequest.approvalState.ordinal();
                        boolean requiredPhotoTan;
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                                throw new MissingStateException();
                            }
                            ((SlideToActView) tanEntry.approveSlider).setVisibility(8);
                            ((MaterialButton) tanEntry.declineButton).setVisibility(8);
                            ((ImageView) tanEntry.processedIcon).setVisibility(0);
                            ((TextView) tanEntry.processedText).setVisibility(0);
                            String str5 = challenge.hintText;
                            // The hint text is tested against the shared pattern; a match turns an
                            // approved result from the success look to the warning look.
                            PhishingMatcher matcher = TanListAdapter.phishingMatcher;
                            boolean phishingText;
                            if (str5 != null) {
                                phishingText = matcher.matches(str5);
                            } else {
                                phishingText = false;
                            }
                            // Color choice: ordinal 1 uses success, or warning when the hint
                            // matched; ordinal 2 uses alert; ordinal 3 uses warning.
                            int ordinal2 = approvalRequest.approvalState.ordinal();
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    if (ordinal2 != 3) {
                                        throw new IllegalStateException();
                                    }
                                    ((ImageView) tanEntry.processedIcon).setColorFilter(llTanEntryContainer3.getContext().getColor(R.color.nbf_warning_02));
                                    ((TextView) tanEntry.processedText).setTextColor(llTanEntryContainer3.getContext().getColor(R.color.nbf_warning_02));
                                } else {
                                    ((ImageView) tanEntry.processedIcon).setColorFilter(llTanEntryContainer3.getContext().getColor(R.color.nbf_alert_02));
                                    ((TextView) tanEntry.processedText).setTextColor(llTanEntryContainer3.getContext().getColor(R.color.nbf_alert_02));
                                }
                            } else if (phishingText) {
                                ((ImageView) tanEntry.processedIcon).setColorFilter(llTanEntryContainer3.getContext().getColor(R.color.nbf_warning_02));
                                ((TextView) tanEntry.processedText).setTextColor(llTanEntryContainer3.getContext().getColor(R.color.nbf_warning_02));
                            } else {
                                ((ImageView) tanEntry.processedIcon).setColorFilter(llTanEntryContainer3.getContext().getColor(R.color.nbf_success_02));
                                ((TextView) tanEntry.processedText).setTextColor(llTanEntryContainer3.getContext().getColor(R.color.nbf_success_02));
                            }
                            ImageView ivProcessedIcon = (ImageView) tanEntry.processedIcon;
                            int ordinal3 = approvalRequest.approvalState.ordinal();
                            int iconId;
                            // The icon follows the same split: a check circle for an approval
                            // without a match, a warning icon for a matched hint or ordinal 3, and
                            // a cancel circle for ordinal 2.
                            if (ordinal3 != 1) {
                                if (ordinal3 == 2) {
                                    iconId = R.drawable.nbf_ic_cancel_circle_m;
                                } else {
                                    if (ordinal3 != 3) {
                                        throw new IllegalStateException();
                                    }
                                    iconId = R.drawable.nbf_ic_warning_m;
                                }
                            } else if (!phishingText) {
                                iconId = R.drawable.nbf_ic_check_circle_m;
                            } else {
                                iconId = R.drawable.nbf_ic_warning_m;
                            }
                            ivProcessedIcon.setImageResource(iconId);
                            TextView tvProcessedText = (TextView) tanEntry.processedText;
                            int ordinal4 = approvalRequest.approvalState.ordinal();
                            String processedText;
                            if (ordinal4 != 1) {
                                if (ordinal4 != 2) {
                                    if (ordinal4 != 3) {
                                        throw new IllegalStateException();
                                    }
                                    processedText = llTanEntryContainer3.getContext().getString(R.string.pt_tan_list_rejected_text);
                                    Checks.checkNotNullExpressionValue(processedText, "getString(...)");
                                } else {
                                    processedText = llTanEntryContainer3.getContext().getString(R.string.pt_tan_list_declined_text);
                                    Checks.checkNotNullExpressionValue(processedText, "getString(...)");
                                }
                            } else {
                                // For ordinal 1 the hint text is shown with every pattern match
                                // removed, and the approved string is used only when there is no
                                // hint text; ordinals 2 and 3 show the declined and rejected
                                // strings.
                                String hintText = challenge.hintText;
                                if (hintText != null) {
                                    processedText = matcher.replace(hintText, "");
                                } else {
                                    processedText = llTanEntryContainer3.getContext().getString(R.string.pt_tan_list_approved_text);
                                    Checks.checkNotNullExpressionValue(processedText, "getString(...)");
                                }
                            }
                            tvProcessedText.setText(processedText);
                            requiredPhotoTan = false;
                        } else {
                            ((ImageView) tanEntry.processedIcon).setVisibility(8);
                            ((TextView) tanEntry.processedText).setVisibility(8);
                            ((SlideToActView) tanEntry.approveSlider).setVisibility(0);
                            // The slider shows the request's own button text when present; its
                            // content description is that text alone when short descriptions are
                            // in use, and otherwise the text inserted into the additional
                            // screen-reader string.
                            String buttonText = challenge.buttonText;
                            if (buttonText != null) {
                                ((SlideToActView) tanEntry.approveSlider).setText(buttonText);
                                SlideToActView slideToActView = (SlideToActView) tanEntry.approveSlider;
                                Context context2 = llTanEntryContainer3.getContext();
                                Checks.checkNotNullExpressionValue(context2, "getContext(...)");
                                boolean shortDescription = CommonUtils.useShortDescription(context2);
                                String buttonText2 = challenge.buttonText;
                                slideToActView.setContentDescription(!shortDescription
                                        ? llTanEntryContainer3.getContext().getString(R.string.pt_sta_additional_screenreader_info, buttonText2)
                                        : buttonText2);
                            } else {
                                // Without button text, the slider text is not set here, and only
                                // the description is built from the generic approve string, with
                                // the same short or long choice.
                                SlideToActView slideToActView2 = (SlideToActView) tanEntry.approveSlider;
                                Context context3 = llTanEntryContainer3.getContext();
                                Checks.checkNotNullExpressionValue(context3, "getContext(...)");
                                slideToActView2.setContentDescription(CommonUtils.useShortDescription(context3)
                                        ? llTanEntryContainer3.getContext().getString(R.string.pt_tan_list_approve)
                                        : llTanEntryContainer3.getContext().getString(R.string.pt_sta_additional_screenreader_info,
                                        llTanEntryContainer3.getContext().getString(R.string.pt_tan_list_approve)));
                            }
                            ((MaterialButton) tanEntry.declineButton).setVisibility(0);
                            // requiredPhotoTan only controls the phishing warning below: true for
                            // an open request, false for a processed one.
                            requiredPhotoTan = true;
                        }
                        SlideToActView pendingContainer = (SlideToActView) tanEntry.approveSlider;
                        // Both listeners are attached even when the slider and button are hidden;
                        // the trailing 0 is what these request cards pass, while processed-case
                        // cards pass 1.
                        pendingContainer.setOnSlideCompleteListener(new SlideCompleteListener(tanEntryViewHolder.owner, accountId2, approvalRequest, dynamicTan, 0));
                        View actionButton = (MaterialButton) tanEntry.declineButton;
                        actionButton.setOnClickListener(new ApproveClickListener(tanEntryViewHolder.owner, accountId2, approvalRequest, dynamicTan, 0));
                        // Open requests always get the warning with the decoupled text, and
                        // processed ones hide it.
                        if (requiredPhotoTan) {
                            ((EmptyStateBinding) tanEntry.phishingWarning).getRoot().setVisibility(0);
                            ((TextView) ((EmptyStateBinding) tanEntry.phishingWarning).quaternary).setText(R.string.pt_tan_entry_phishing_text_decoupled);
                        } else {
                            ((EmptyStateBinding) tanEntry.phishingWarning).getRoot().setVisibility(8);
                        }
                        // The approval layout is added last, after the header, entry rows and date
                        // row.
                        llTanEntryContainer3.addView((LinearLayout) tanEntry.root);
                    }
                } else {
                    TanEntryViewHolder tanEntryViewHolder3 = (TanEntryViewHolder) viewHolder;
                    // Processed cases come after all requests: with 2 requests, position 3 maps to
                    // index 3 - 2 - 1 = 0.
                    AccountDto item2 = (AccountDto) this.processedTanItems.get(position - this.tanItems.size() - 1);
                    Checks.checkNotNullParameter(item2, "item");
                    CardTanEntryBinding binding = tanEntryViewHolder3.binding;
                    ((LinearLayout) binding.second).removeAllViews();
                    // first is the case and second the Connection whose id goes to the listeners.
                    PinCase pincase = (PinCase) item2.first;
                    ProcessedTanDetail processedTanDetail = pincase.detail;
                    // As on the request path, the loader runs to completion before any detail row
                    // is added, and only when the case has detail data.
                    if (processedTanDetail != null) {
                        TanListAdapter tanListAdapter6 = tanEntryViewHolder3.owner;
                        CoroutineUtil.runBlocking(emptyContext, new BankLoaderCoroutine(tanListAdapter6, item2, tanEntryViewHolder3, processedTanDetail, null));
                    }
                    ProcessedTanDetail processedTanDetail2 = pincase.detail;
                    if (processedTanDetail2 != null) {
                        // Each visualization detail becomes one label/value row, in list order.
                        for (VisualizationDetail visualizationDetail : (List<VisualizationDetail>) processedTanDetail2.visualization.details) {
                            LinearLayout llTanEntryContainer5 = (LinearLayout) binding.second;
                            Checks.checkNotNullExpressionValue(llTanEntryContainer5, "llTanEntryContainer");
                            String label = visualizationDetail.label;
                            String value = visualizationDetail.value;
                            TanEntryViewHolder.addEntry(llTanEntryContainer5, new AccountDto(label, value));
                        }
                        String[] dateParts = new String[2];
                        Locale locale = Locale.getDefault();
                        // The stored date must match this exact UTC pattern, with no fractional
                        // seconds; any other shape makes parse throw a ParseException, which the
                        // catch rethrows.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date date = format.parse(processedTanDetail2.date);
                        Locale germany = Locale.GERMANY;
                        // The output formatters set no time zone, so the parsed UTC instant is
                        // shown in the device's default zone, as day.month.year and 24-hour time.
                        dateParts[0] = new SimpleDateFormat("dd.MM.yyyy", germany).format(date);
                        dateParts[1] = new SimpleDateFormat("HH:mm:ss", germany).format(date);
                        // The two parts are then inserted into the same date entry string that the
                        // request cards use.
                        List dateAndTime = ListFactory.listOf(dateParts);
                        LinearLayout linearLayout = (LinearLayout) binding.second;
                        Checks.checkNotNullExpressionValue(linearLayout, "llTanEntryContainer");
                        View view4 = tanEntryViewHolder3.itemView;
                        String dateLabel = view4.getContext().getString(R.string.pt_tan_list_date_label);
                        String dateEntry = view4.getContext()
                                .getString(R.string.pt_tan_list_date_entry, dateAndTime.get(0), dateAndTime.get(1));
                        TanEntryViewHolder.addEntry(linearLayout, new AccountDto(dateLabel, dateEntry));
                    }
                    LinearLayout container2 = (LinearLayout) binding.second;
                    Checks.checkNotNullExpressionValue(container2, "llTanEntryContainer");
                    long accountId3 = ((Connection) item2.second).id;
                    ItemTanBinding tanEntry2 = ItemTanBinding.inflate(LayoutInflater.from(container2.getContext()), container2);
                    TanPolicy policy = tanEntryViewHolder3.owner.tanPolicy;
                    String str11 = null;
                    // With no detail, the policy is asked about a null id; with no policy, the
                    // value is false. The result is passed to both listeners.
                    boolean isDynamicTan = policy != null ? policy.isTrustedConsumerPackage(processedTanDetail2 != null ? processedTanDetail2.id : null) : false;
                    TanStatus status = pincase.status;
                    // The status goes through a lookup table; only the status mapped to 1 gets the
                    // open layout with slider and decline button, and every other value gets the
                    // default result layout.
                    switch (EnumOrdinalMappings.$SwitchMap$sf$ResultType[status.ordinal()]) {
                        case 1:
                            {
                                ((ImageView) tanEntry2.processedIcon).setVisibility(8);
                                ((TextView) tanEntry2.processedText).setVisibility(8);
                                ((TextView) tanEntry2.processedMessage).setVisibility(8);
                                ((SlideToActView) tanEntry2.approveSlider).setVisibility(0);
                                String buttonText;
                                // The slider label and description come from the detail's text
                                // when both exist; otherwise only the description is set, from the
                                // generic approve string.
                                if (processedTanDetail2 != null && (buttonText = processedTanDetail2.text) != null) {
                                    ((SlideToActView) tanEntry2.approveSlider).setText(buttonText);
                                    SlideToActView slideToActView4 = (SlideToActView) tanEntry2.approveSlider;
                                    Context context4 = container2.getContext();
                                    Checks.checkNotNullExpressionValue(context4, "getContext(...)");
                                    // The long form wraps the button text in the additional
                                    // screen-reader string; with short descriptions the plain text
                                    // is used.
                                    if (!CommonUtils.useShortDescription(context4)) {
                                        buttonText = container2.getContext()
                                                .getString(R.string.pt_sta_additional_screenreader_info, buttonText);
                                        Checks.checkNotNull(buttonText);
                                    }
                                    slideToActView4.setContentDescription(buttonText);
                                } else {
                                    SlideToActView slideToActView5 = (SlideToActView) tanEntry2.approveSlider;
                                    Context context5 = container2.getContext();
                                    Checks.checkNotNullExpressionValue(context5, "getContext(...)");
                                    slideToActView5.setContentDescription(CommonUtils.useShortDescription(context5)
                                            ? container2.getContext().getString(R.string.pt_tan_list_approve)
                                            : container2.getContext().getString(R.string.pt_sta_additional_screenreader_info,
                                            container2.getContext().getString(R.string.pt_tan_list_approve)));
                                }
                                ((MaterialButton) tanEntry2.declineButton).setVisibility(0);
                                break;
                            }
                        default:
                            {
                                ((SlideToActView) tanEntry2.approveSlider).setVisibility(8);
                                ((MaterialButton) tanEntry2.declineButton).setVisibility(8);
                                // The icon and message are shown only when processedInfo exists;
                                // the headline view also needs a non-null headline, because str11
                                // is always null.
                                ImageView ivProcessedIcon2 = (ImageView) tanEntry2.processedIcon;
                                Checks.checkNotNullExpressionValue(ivProcessedIcon2, "ivProcessedIcon");
                                ivProcessedIcon2.setVisibility(pincase.processedInfo != null ? 0 : 8);
                                TextView tvProcessedText2 = (TextView) tanEntry2.processedText;
                                Checks.checkNotNullExpressionValue(tvProcessedText2, "tvProcessedText");
                                ProcessedInfo processedInfo = pincase.processedInfo;
                                tvProcessedText2.setVisibility((processedInfo != null ? processedInfo.headline : str11) != null ? 0 : 8);
                                TextView tvProcessedMessage = (TextView) tanEntry2.processedMessage;
                                Checks.checkNotNullExpressionValue(tvProcessedMessage, "tvProcessedMessage");
                                tvProcessedMessage.setVisibility(pincase.processedInfo != null ? 0 : 8);
                                ProcessedInfo processedInfo2 = pincase.processedInfo;
                                if (processedInfo2 != null) {
                                    // Result status ordinal 0 uses the success color and check
                                    // icon, 1 the warning color with the cancel icon, and 2 the
                                    // alert color with the warning icon; any other value throws
                                    // MissingStateException.
                                    ProcessedStatus resultType = processedInfo2.status;
                                    int ordinal6 = resultType.ordinal();
                                    if (ordinal6 != 0) {
                                        if (ordinal6 != 1) {
                                            if (ordinal6 != 2) {
                                                throw new MissingStateException();
                                            }
                                            ((ImageView) tanEntry2.processedIcon).setColorFilter(container2.getContext().getColor(R.color.nbf_alert_02));
                                            ((TextView) tanEntry2.processedText).setTextColor(container2.getContext().getColor(R.color.nbf_alert_02));
                                            ((TextView) tanEntry2.processedMessage).setTextColor(container2.getContext().getColor(R.color.nbf_alert_02));
                                        } else {
                                            ((ImageView) tanEntry2.processedIcon).setColorFilter(container2.getContext().getColor(R.color.nbf_warning_02));
                                            ((TextView) tanEntry2.processedText).setTextColor(container2.getContext().getColor(R.color.nbf_warning_02));
                                            ((TextView) tanEntry2.processedMessage).setTextColor(container2.getContext().getColor(R.color.nbf_warning_02));
                                        }
                                    } else {
                                        ((ImageView) tanEntry2.processedIcon).setColorFilter(container2.getContext().getColor(R.color.nbf_success_02));
                                        ((TextView) tanEntry2.processedText).setTextColor(container2.getContext().getColor(R.color.nbf_success_02));
                                        ((TextView) tanEntry2.processedMessage).setTextColor(container2.getContext().getColor(R.color.nbf_success_02));
                                    }
                                    ImageView ivProcessedIcon3 = (ImageView) tanEntry2.processedIcon;
                                    int type = resultType.ordinal();
                                    int iconId;
                                    if (type != 0) {
                                        if (type != 1) {
                                            if (type != 2) {
                                                throw new MissingStateException();
                                            }
                                            iconId = R.drawable.nbf_ic_warning_m;
                                        } else {
                                            iconId = R.drawable.nbf_ic_cancel_circle_m;
                                        }
                                    } else {
                                        iconId = R.drawable.nbf_ic_check_circle_m;
                                    }
                                    ivProcessedIcon3.setImageResource(iconId);
                                    // The headline replaces the layout's text only when present,
                                    // while the message is always set from processedInfo.
                                    String processedText = processedInfo2.headline;
                                    if (processedText != null) {
                                        ((TextView) tanEntry2.processedText).setText(processedText);
                                    }
                                    ((TextView) tanEntry2.processedMessage).setText(processedInfo2.message);
                                }
                                break;
                            }
                    }
                    SlideToActView slideView = (SlideToActView) tanEntry2.approveSlider;
                    // These are the same listener types as on the request cards, with the case in
                    // place of the request and 1 as the last argument.
                    slideView.setOnSlideCompleteListener(new SlideCompleteListener(tanEntryViewHolder3.owner, accountId3, pincase, isDynamicTan, 1));
                    View materialButton = (MaterialButton) tanEntry2.declineButton;
                    materialButton.setOnClickListener(new ApproveClickListener(tanEntryViewHolder3.owner, accountId3, pincase, isDynamicTan, 1));
                    PhishingWarning phishingWarning = pincase.phishingWarning;
                    EmptyStateBinding warningBinding = (EmptyStateBinding) tanEntry2.phishingWarning;
                    // The warning is shown only for a case that is still NEW and carries a
                    // warning; its category ordinal picks the style: 0 information, 1 high with a
                    // hint icon, 2 alert, and any other value throws MissingStateException.
                    if (phishingWarning != null && pincase.status == TanStatus.NEW) {
                        int level = phishingWarning.category.ordinal();
                        if (level != 0) {
                            if (level != 1) {
                                if (level != 2) {
                                    throw new MissingStateException();
                                }
                                warningBinding.getRoot()
                                        .setBackground(ViewBindings.getDrawable(container2.getContext(),
                                        R.drawable.nbf_phishing_warning_alert_background));
                                ((TextView) warningBinding.quaternary)
                                        .setTextColor(container2.getContext().getColor(R.color.nbf_alert_01));
                                ((ImageView) warningBinding.secondary).setImageResource(R.drawable.nbf_ic_warning_s);
                                ((ImageView) warningBinding.secondary)
                                        .setColorFilter(container2.getContext().getColor(R.color.nbf_alert_01));
                            } else {
                                warningBinding.getRoot()
                                        .setBackground(ViewBindings.getDrawable(container2.getContext(),
                                        R.drawable.nbf_phishing_warning_high_background));
                                ((TextView) warningBinding.quaternary)
                                        .setTextColor(container2.getContext().getColor(R.color.nbf_warning_01));
                                ((ImageView) warningBinding.secondary).setImageResource(R.drawable.nbf_ic_hint_square_s);
                                ((ImageView) warningBinding.secondary)
                                        .setColorFilter(container2.getContext().getColor(R.color.nbf_warning_01));
                            }
                        } else {
                            warningBinding.getRoot()
                                    .setBackground(ViewBindings.getDrawable(container2.getContext(),
                                    R.drawable.nbf_phishing_warning_low_background));
                            ((TextView) warningBinding.quaternary)
                                    .setTextColor(container2.getContext().getColor(R.color.nbf_information_01));
                            ((ImageView) warningBinding.secondary).setImageResource(R.drawable.nbf_ic_info_circle_s);
                            ((ImageView) warningBinding.secondary)
                                    .setColorFilter(container2.getContext().getColor(R.color.nbf_information_01));
                        }
                        ((TextView) warningBinding.quaternary).setText(phishingWarning.text);
                        warningBinding.getRoot().setVisibility(0);
                    } else {
                        warningBinding.getRoot().setVisibility(8);
                    }
                    // The open or result layout goes last, after the detail rows and date row.
                    container2.addView((LinearLayout) tanEntry2.root);
                }
            } else if (viewHolder instanceof AdvertisementViewHolder) {
                // Only the badge gets a listener here; the rest of the advertisement row is left
                // as inflated. Holders of any other type are left unbound.
                AdvertisementViewHolder advertisementViewHolder = (AdvertisementViewHolder) viewHolder;
                View badge = (ImageView) advertisementViewHolder.binding.third;
                TanListAdapter adapter = advertisementViewHolder.adapter;
                badge.setOnClickListener(new ClickAction(11, adapter));
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original Throwable itself, so callers see the real exception
            // type; the throw in front only marks the line as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Type 0 inflates the header, type 2 the advertisement card, and every other type the TAN
        // card container; each required child is looked up, and a missing one ends in a
        // NullPointerException naming its resource.
        Checks.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_tan_list_header_entry, parent, false);
            if (inflate != null) {
                return new HeaderViewHolder((TextView) inflate);
            }
            throw new NullPointerException("rootView");
        }
        if (viewType == 2) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_tan_list_consumer_advertisement, parent, false);
            // id is advanced before each lookup, so after the first failure it still names the
            // view that was not found.
            int id = R.id.iv_consumer_icon;
            ImageView ivConsumerIcon = (ImageView) ViewBindings.findChildViewById(inflate2, id);
            if (ivConsumerIcon != null) {
                id = R.id.iv_google_play_badge;
                ImageView ivGooglePlayBadge = (ImageView) ViewBindings.findChildViewById(inflate2, id);
                if (ivGooglePlayBadge != null) {
                    id = R.id.ll_advertisement_container;
                    LinearLayout llAdvertisementContainer = (LinearLayout) ViewBindings.findChildViewById(inflate2, id);
                    if (llAdvertisementContainer != null) {
                        id = R.id.tv_advertisement_header;
                        TextView tvAdvertisementHeader = (TextView) ViewBindings.findChildViewById(inflate2, id);
                        if (tvAdvertisementHeader != null) {
                            id = R.id.tv_advertisement_message;
                            TextView tvAdvertisementMessage = (TextView) ViewBindings.findChildViewById(inflate2, id);
                            if (tvAdvertisementMessage != null) {
                                return new AdvertisementViewHolder(this, new BluetoothErrorBinding((MaterialCardView) inflate2, ivConsumerIcon, ivGooglePlayBadge, llAdvertisementContainer, tvAdvertisementHeader, tvAdvertisementMessage, 12));
                            }
                        }
                    }
                }
            }
            String resourceName = inflate2.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Card holders are created for type 1 and for any other type value.
        View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_cardview_styled_container, parent, false);
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.ll_tan_entry_container);
        if (linearLayout != null) {
            MaterialCardView card = (MaterialCardView) inflate3;
            // The binding's slot second is the entry container: the card's readers take it as binding.second.
            return new TanEntryViewHolder(this, new CardTanEntryBinding(card, card, linearLayout, 15, 0));
        }
        // Reached only when the entry container is missing from the card layout.
        String resourceName2 = inflate3.getResources().getResourceName(R.id.ll_tan_entry_container);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * The cast to the type parameter is unchecked and erased, so it never fails at run time, and a
     * checked exception passes through without a throws clause; the declared return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
