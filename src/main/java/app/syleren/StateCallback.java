/*
 * A single callback type serves many unrelated call sites, chosen by `caseId`. `invoke` casts the
 * captured receiver and argument to the types that case expects, and casts the incoming value to
 * that case's payload. Most cases observe UI data: they toggle an empty-state view against a
 * content view by list size, push items into an adapter, or set titles and counts on a fragment's
 * binding. Case 12 is instead a bank-search predicate returning Boolean. The default case adds
 * "first" and "second" elements to a serial descriptor builder. Cases 0 through 12 are explicit;
 * every other id reaches the default.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.text.Editable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.ActionHistoryFragment;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationIntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connectiontransfer.ConnectionTransferSelectFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.security.birthday.EnterBirthdayFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
// Each case is one callback; receiver and argument are the values it captured.
public final class StateCallback implements ActionCallback {
    /**
     * Selects the branch in `invoke`. Any value outside 0–12 falls to the default branch, which
     * casts receiver and argument to `KSerializer`, so an id must match the captured value types.
     */
    public final int caseId;
    /**
     * Its role differs by case. In most cases it is the owning fragment ("this$0"). In case 0 it
     * is the timeout service, in 6 and 7 an adapter, and in 9 and 10 the activity. In 12 it is the
     * nullable search query, and in the default case the key serializer.
     */
    public final Object receiver;
    /**
     * The second captured value, such as an adapter, a flag or an identifier. In cases 6, 7, 9 and
     * 10 it is the fragment itself.
     */
    public final Object argument;

    /**
     * Parameter order is receiver, id, argument, which differs from the field order, so call sites
     * must pass the id in the middle.
     */
    public StateCallback(Object r, int id, Object arg) {
        this.caseId = id;
        this.receiver = r;
        this.argument = arg;
    }

    /**
     * Returns `Unit` in every case except 12, whose result is `Boolean.TRUE` or `Boolean.FALSE`,
     * so callers of case 12 read the result as a match decision.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        // Message passed to the non-null checks on the empty-state root views in cases 1 and 2.
        String str1 = StringTable.StringLookup.get(903);
        boolean z = true;
        Object obj = this.receiver;
        Object obj2 = this.argument;
        switch (i) {
            // The Throwable value is not read. The case only removes the captured listener from
            // the service's `listeners`, so the service no longer holds or notifies it.
            case 0:
                Throwable th = (Throwable) value;
                Intrinsics.checkNotNullParameter(obj, "$timeoutService");
                Intrinsics.checkNotNullParameter(obj2, "$this_register");
                ((TimeoutServiceImpl) obj).listeners.remove(obj2);
                return unit;
            case 1:
                List list = (List) value;
                int i2 = ActionHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ListAdapter connectionsAdapter = (ListAdapter) obj2;
                Intrinsics.checkNotNullParameter(connectionsAdapter, "$connectionsAdapter");
                // An empty list shows the empty state with the no-connection title and message and
                // hides the RecyclerView. Visibility 0 is `View.VISIBLE` and 8 is `View.GONE`.
                if (list.size() == 0) {
                    ActionHistoryBinding binding = ((ActionHistoryFragment) obj).binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) ((EmptyStateBinding) binding.emptyState).tertiary).setText(((ActionHistoryFragment) obj).getString(R.string.pt_action_history_no_connection_title));
                    ActionHistoryBinding binding2 = ((ActionHistoryFragment) obj).binding;
                    Intrinsics.checkNotNull(binding2);
                    ((TextView) ((EmptyStateBinding) binding2.emptyState).quaternary).setText(((ActionHistoryFragment) obj).getString(R.string.pt_action_history_no_connection_message));
                    ActionHistoryBinding binding3 = ((ActionHistoryFragment) obj).binding;
                    Intrinsics.checkNotNull(binding3);
                    View root = ((EmptyStateBinding) binding3.emptyState).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, str1);
                    root.setVisibility(0);
                    ActionHistoryBinding binding4 = ((ActionHistoryFragment) obj).binding;
                    Intrinsics.checkNotNull(binding4);
                    RecyclerView rvConnections = (RecyclerView) binding4.rvConnections;
                    Intrinsics.checkNotNullExpressionValue(rvConnections, "rvConnections");
                    rvConnections.setVisibility(8);
                } else {
                    ActionHistoryBinding binding5 = ((ActionHistoryFragment) obj).binding;
                    Intrinsics.checkNotNull(binding5);
                    View root2 = ((EmptyStateBinding) binding5.emptyState).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, str1);
                    root2.setVisibility(8);
                    ActionHistoryBinding binding6 = ((ActionHistoryFragment) obj).binding;
                    Intrinsics.checkNotNull(binding6);
                    RecyclerView rvConnections2 = (RecyclerView) binding6.rvConnections;
                    Intrinsics.checkNotNullExpressionValue(rvConnections2, "rvConnections");
                    rvConnections2.setVisibility(0);
                    connectionsAdapter.setItems(list);
                }
                return unit;
            // Follows the same empty/non-empty pattern as case 1 for the history details screen,
            // but toggles the NestedScrollView and uses the no-entries texts.
            case 2:
                List list2 = (List) value;
                int i3 = ActionHistoryDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                MultiTypeListAdapter actionHistoryDetailsAdapter = (MultiTypeListAdapter) obj2;
                Intrinsics.checkNotNullParameter(actionHistoryDetailsAdapter, "$actionHistoryDetailsAdapter");
                if (list2.size() == 0) {
                    ActionHistoryDetailsBinding binding7 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding7);
                    ((TextView) ((EmptyStateBinding) binding7.emptyState).tertiary).setText(((ActionHistoryDetailsFragment) obj).getString(R.string.pt_action_history_no_entries_title));
                    ActionHistoryDetailsBinding binding8 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding8);
                    ((TextView) ((EmptyStateBinding) binding8.emptyState).quaternary).setText(((ActionHistoryDetailsFragment) obj).getString(R.string.pt_action_history_no_entries_message));
                    ActionHistoryDetailsBinding binding9 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding9);
                    View root3 = ((EmptyStateBinding) binding9.emptyState).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, str1);
                    root3.setVisibility(0);
                    ActionHistoryDetailsBinding binding10 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding10);
                    NestedScrollView nsvMainLayout = (NestedScrollView) binding10.nsvMainLayout;
                    Intrinsics.checkNotNullExpressionValue(nsvMainLayout, "nsvMainLayout");
                    nsvMainLayout.setVisibility(8);
                } else {
                    ActionHistoryDetailsBinding binding11 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding11);
                    View root4 = ((EmptyStateBinding) binding11.emptyState).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root4, str1);
                    root4.setVisibility(8);
                    ActionHistoryDetailsBinding binding12 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding12);
                    NestedScrollView nsvMainLayout2 = (NestedScrollView) binding12.nsvMainLayout;
                    Intrinsics.checkNotNullExpressionValue(nsvMainLayout2, "nsvMainLayout");
                    nsvMainLayout2.setVisibility(0);
                    actionHistoryDetailsAdapter.setItems(list2);
                    ActionHistoryDetailsBinding binding13 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding13);
                    TextView tvLoadingMore = (TextView) binding13.tvLoadingMore;
                    Intrinsics.checkNotNullExpressionValue(tvLoadingMore, "tvLoadingMore");
                    // Hidden only after the new items are set; an empty list leaves the
                    // loading-more text as it was.
                    tvLoadingMore.setVisibility(8);
                }
                return unit;
            // A null or empty string detaches the scroll-change listener from the main layout, so
            // scrolling triggers nothing further. Otherwise the endless listener receives a new
            // `ScrollRunnable` that carries the fragment, its own case id 1 and this string.
            case 3:
                String str3 = (String) value;
                int i4 = ActionHistoryDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                EndlessScrollListener endlessScrollListener = (EndlessScrollListener) obj2;
                Intrinsics.checkNotNullParameter(endlessScrollListener, "$endlessScrollListener");
                if (str3 == null || str3.length() == 0) {
                    ActionHistoryDetailsBinding binding14 = ((ActionHistoryDetailsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding14);
                    ((NestedScrollView) binding14.nsvMainLayout).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                } else {
                    endlessScrollListener.scrollRunnable = new ScrollRunnable((ActionHistoryDetailsFragment) obj, 1, str3);
                }
                return unit;
            case 4:
                List list3 = (List) value;
                int i5 = CasMigrationIntroFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                MultiTypeListAdapter e = (MultiTypeListAdapter) obj2;
                Intrinsics.checkNotNullParameter(e, "$casMigrationInstituteAdapter");
                CasMigrationIntroBinding binding15 = ((CasMigrationIntroFragment) obj).binding;
                Intrinsics.checkNotNull(binding15);
                ((TextView) binding15.title).setText(((CasMigrationIntroFragment) obj).requireContext().getResources().getQuantityText(R.plurals.pt_cas_migration_intro_title, list3.size()));
                // Items go to the adapter even when the list is empty, unlike cases 1 and 2, so an
                // empty list clears the shown institutes.
                e.setItems(list3);
                return unit;
            // The payload pairs a map (`first`) with a list (`second`). The screen counts as empty
            // only when both sizes add to 0; a map of 2 with an empty list still takes the
            // non-empty branch.
            case 5:
                AccountDto accountDto = (AccountDto) value;
                int i6 = ConnectionsFragment.STABILITY;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                Intrinsics.checkNotNullParameter((SyleRenListAdapter) obj2, "$connectionsAdapter");
                // In the empty branch the scroll view and the `fifthProvider` button are shown,
                // while the RecyclerView and `fourthProvider` are hidden. The non-empty branch
                // does the exact inverse.
                if (((Map) accountDto.first).size() + ((List) accountDto.second).size() == 0) {
                    ServiceFactory binding16 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding16);
                    ((ScrollView) binding16.seventhProvider).setVisibility(0);
                    ServiceFactory binding17 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding17);
                    ((RecyclerView) binding17.sixthProvider).setVisibility(8);
                    ServiceFactory binding18 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding18);
                    ((MaterialButton) binding18.fifthProvider).setVisibility(0);
                    ServiceFactory binding19 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding19);
                    ((MaterialButton) binding19.fourthProvider).setVisibility(8);
                } else {
                    // The adapter's `selected` map and `items` list are replaced directly rather
                    // than through a setter, so `notifyDataSetChanged` is needed to redraw every
                    // row.
                    SyleRenListAdapter syleRenListAdapter = (SyleRenListAdapter) obj2;
                    Map newSyleRenItems = (Map) accountDto.first;
                    Intrinsics.checkNotNullParameter(newSyleRenItems, "newSyleRenItems");
                    syleRenListAdapter.selected = newSyleRenItems;
                    List connections = (List) accountDto.second;
                    syleRenListAdapter.items = connections;
                    syleRenListAdapter.notifyDataSetChanged();
                    ServiceFactory binding20 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding20);
                    ((ScrollView) binding20.seventhProvider).setVisibility(8);
                    ServiceFactory binding21 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding21);
                    ((RecyclerView) binding21.sixthProvider).setVisibility(0);
                    ServiceFactory binding22 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding22);
                    ((MaterialButton) binding22.fifthProvider).setVisibility(8);
                    ServiceFactory binding23 = ((ConnectionsFragment) obj).binding;
                    Intrinsics.checkNotNull(binding23);
                    ((MaterialButton) binding23.fourthProvider).setVisibility(0);
                }
                return unit;
            // Receiver and argument are swapped compared with most cases: the receiver is the
            // adapter and the argument is the fragment. The list is asserted non-null before use,
            // and its size fills the group-count text, for example 4 groups formats the count
            // string with 4.
            case 6:
                List list4 = (List) value;
                ListAdapter deviceGroupsAdapter = (ListAdapter) obj;
                int i7 = CasConnectionSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(deviceGroupsAdapter, "$deviceGroupsAdapter");
                Intrinsics.checkNotNullParameter((CasConnectionSettingsFragment) obj2, "this$0");
                Intrinsics.checkNotNull(list4);
                deviceGroupsAdapter.setItems(list4);
                ShapeBuilder binding35 = ((CasConnectionSettingsFragment) obj2).binding;
                Intrinsics.checkNotNull(binding35);
                ((TextView) binding35.leftEdge).setText(((CasConnectionSettingsFragment) obj2).getString(R.string.pt_cas_connection_settings_group_groups_count, Integer.valueOf(list4.size())));
                return unit;
            // Mirrors case 6 for devices: it fills the devices adapter and writes the device count
            // into `bottomEdge`.
            case 7:
                List list5 = (List) value;
                ListAdapter devicesAdapter = (ListAdapter) obj;
                int i8 = CasConnectionSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(devicesAdapter, "$devicesAdapter");
                Intrinsics.checkNotNullParameter((CasConnectionSettingsFragment) obj2, "this$0");
                Intrinsics.checkNotNull(list5);
                devicesAdapter.setItems(list5);
                ShapeBuilder binding36 = ((CasConnectionSettingsFragment) obj2).binding;
                Intrinsics.checkNotNull(binding36);
                ((TextView) binding36.bottomEdge).setText(((CasConnectionSettingsFragment) obj2).getString(R.string.pt_cas_connection_settings_group_devices_count, Integer.valueOf(list5.size())));
                return unit;
            // An empty list switches to the "not supported" state. It sets that toolbar title and
            // clears `isReady`, hides the main layout and the continue button, and shows the empty
            // view and the close button.
            case 8:
                List list6 = (List) value;
                int i9 = ConnectionTransferSelectFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                ConnectionTransferAdapter adapter = (ConnectionTransferAdapter) obj2;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                if (list6.isEmpty()) {
                    BaseNavActivity requireActivity = (BaseNavActivity) ((ConnectionTransferSelectFragment) obj).requireActivity();
                    String string = ((ConnectionTransferSelectFragment) obj).getString(R.string.pt_connectiontransfernotsupported_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    requireActivity.setToolbarTitle(string, null);
                    ((ConnectionTransferSelectFragment) obj).isReady = false;
                    ConnectionTransferSelectBinding binding24 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding24);
                    NestedScrollView nsvMainLayout3 = (NestedScrollView) binding24.nsvMainLayout;
                    Intrinsics.checkNotNullExpressionValue(nsvMainLayout3, "nsvMainLayout");
                    nsvMainLayout3.setVisibility(8);
                    ConnectionTransferSelectBinding binding25 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding25);
                    View mbtnContinue = binding25.mbtnContinue;
                    Intrinsics.checkNotNullExpressionValue(mbtnContinue, "mbtnContinue");
                    mbtnContinue.setVisibility(8);
                    ConnectionTransferSelectBinding binding26 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding26);
                    ScrollView svEmptyView = (ScrollView) binding26.contentView;
                    Intrinsics.checkNotNullExpressionValue(svEmptyView, "svEmptyView");
                    svEmptyView.setVisibility(0);
                    ConnectionTransferSelectBinding binding27 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding27);
                    View mbtnClose = binding27.mbtnClose;
                    Intrinsics.checkNotNullExpressionValue(mbtnClose, "mbtnClose");
                    mbtnClose.setVisibility(0);
                } else {
                    if (list6.isEmpty()) {
                        throw new MissingStateException();
                    }
                    // A non-empty list sets the selection title and `isReady`, and shows the list
                    // and continue button while hiding the empty view and close button.
                    BaseNavActivity requireActivity2 = (BaseNavActivity) ((ConnectionTransferSelectFragment) obj).requireActivity();
                    String string2 = ((ConnectionTransferSelectFragment) obj).getString(R.string.pt_connectiontransferselect_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    requireActivity2.setToolbarTitle(string2, null);
                    ((ConnectionTransferSelectFragment) obj).isReady = true;
                    ConnectionTransferSelectBinding binding28 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding28);
                    NestedScrollView nsvMainLayout4 = (NestedScrollView) binding28.nsvMainLayout;
                    Intrinsics.checkNotNullExpressionValue(nsvMainLayout4, "nsvMainLayout");
                    nsvMainLayout4.setVisibility(0);
                    ConnectionTransferSelectBinding binding29 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding29);
                    View mbtnContinue2 = binding29.mbtnContinue;
                    Intrinsics.checkNotNullExpressionValue(mbtnContinue2, "mbtnContinue");
                    mbtnContinue2.setVisibility(0);
                    ConnectionTransferSelectBinding binding30 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding30);
                    ScrollView svEmptyView2 = (ScrollView) binding30.contentView;
                    Intrinsics.checkNotNullExpressionValue(svEmptyView2, "svEmptyView");
                    svEmptyView2.setVisibility(8);
                    ConnectionTransferSelectBinding binding31 = ((ConnectionTransferSelectFragment) obj).binding;
                    Intrinsics.checkNotNull(binding31);
                    View mbtnClose2 = binding31.mbtnClose;
                    Intrinsics.checkNotNullExpressionValue(mbtnClose2, "mbtnClose");
                    mbtnClose2.setVisibility(8);
                    // Each item is an `AccountDto` whose `second` is a `Connection`.
                    adapter.items = list6;
                    // With exactly one entry, that connection is reported to the callback and
                    // stored as `selectedConnection`, so it starts out selected. With two or more
                    // entries nothing is preselected.
                    if (list6.size() == 1) {
                        Connection connection = (Connection) ((AccountDto) ListUtils.first(adapter.items)).second;
                        adapter.callback.onConnectionSelected(connection);
                        adapter.selectedConnection = (Connection) ((AccountDto) ListUtils.first(adapter.items)).second;
                    }
                    adapter.notifyDataSetChanged();
                }
                ((ConnectionTransferSelectFragment) obj).requireActivity().invalidateOptionsMenu();
                return unit;
            // The keyboard is hidden and the field cleared before navigating. The credential is
            // asserted non-null and handed to the activity's `NavController` as the navigation
            // target.
            case 9:
                Credential credential = (Credential) value;
                int i10 = LoginFragment.DEFAULT_INDEX;
                BwSyleRen bwSyleRen = (BwSyleRen) obj;
                Intrinsics.checkNotNullParameter(bwSyleRen, "$activity");
                LoginFragment loginFragment = (LoginFragment) obj2;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                bwSyleRen.hideKeyboard();
                ConnectionTransferSelectBinding binding32 = loginFragment.binding;
                Intrinsics.checkNotNull(binding32);
                ((app.guard.BirthdayEditText) binding32.contentView).getText().clear();
                NavController authStore = bwSyleRen.getAuthStore();
                Intrinsics.checkNotNull(credential);
                authStore.navigate(credential);
                return unit;
            // Clears the field as in case 9. Result code 1 is set only when the value is true, and
            // the activity finishes either way. The Boolean is unboxed, so a null value fails at
            // that test.
            case 10:
                Boolean booleanValue = (Boolean) value;
                int i11 = ReloginFragment.DEFAULT_INDEX;
                BaseNavActivity baseNavActivity = (BaseNavActivity) obj;
                Intrinsics.checkNotNullParameter(baseNavActivity, "$baseActivity");
                ReloginFragment reloginFragment = (ReloginFragment) obj2;
                Intrinsics.checkNotNullParameter(reloginFragment, "this$0");
                baseNavActivity.hideKeyboard();
                ConnectionTransferSelectBinding binding33 = reloginFragment.binding;
                Intrinsics.checkNotNull(binding33);
                ((app.guard.BirthdayEditText) binding33.contentView).getText().clear();
                if (booleanValue) {
                    baseNavActivity.setResult(1);
                }
                baseNavActivity.finish();
                return unit;
            // A non-null string is written into the birthday field only when the last edit was not
            // a delete and the text differs. While the flag is set, the typed text stays as it is,
            // and identical text is not replaced. The replacement covers the whole content, from 0
            // to the current length.
            case 11:
                String str4 = (String) value;
                int i12 = EnterBirthdayFragment.NO_VALUE;
                EnterBirthdayFragment enterBirthdayFragment = (EnterBirthdayFragment) obj;
                Intrinsics.checkNotNullParameter(enterBirthdayFragment, "this$0");
                DeleteFlag deleteFlag = (DeleteFlag) obj2;
                Intrinsics.checkNotNullParameter(deleteFlag, "$lastTextChangeWasDelete");
                if (str4 != null) {
                    BirthdayBinding binding34 = enterBirthdayFragment.binding;
                    Intrinsics.checkNotNull(binding34);
                    Editable text = binding34.birthdayEditText.getText();
                    if (!deleteFlag.value && !Intrinsics.areEqual(str4, text.toString())) {
                        text.replace(0, text.length(), str4);
                    }
                }
                return unit;
            // Filters a Bank against a nullable query (receiver) and a required `rzId` (argument).
            // A null query matches any bank whose `rz` equals `rzId`. A non-null query also
            // requires that match, then tests the name, `blz`, `bic` and aliases in that order,
            // stopping at the first hit.
            case 12:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                Bank it = (Bank) value;
                Intrinsics.checkNotNullParameter(str6, "$rzId");
                Intrinsics.checkNotNullParameter(it, "it");
                String str7 = it.rz;
                if (str5 != null) {
                    if (Intrinsics.areEqual(str7, str6)) {
                        // Lowercasing both sides with `Locale.ROOT` keeps matching independent of
                        // the device language. For example, the query "NORD" becomes "nord" and
                        // matches the name "Nordbank Mitte" by prefix.
                        String lowerCase = it.name.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        String lowerCase2 = str5.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        // The name must start with the query, while `blz`, `bic` and aliases only
                        // need to contain it. So "mitte" fails on that name but still matches a
                        // bic or alias that contains "mitte".
                        if (StringUtils.startsWith(lowerCase, lowerCase2)) {
                            return Boolean.TRUE;
                        }
                        String lowerCase3 = it.blz.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                        String lowerCase4 = str5.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                        if (StringUtils.contains(lowerCase3, lowerCase4, false)) {
                            return Boolean.TRUE;
                        }
                        String lowerCase5 = it.bic.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                        String lowerCase6 = str5.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                        if (StringUtils.contains(lowerCase5, lowerCase6, false)) {
                            return Boolean.TRUE;
                        }
                        // A null or empty alias set skips the loop and yields false. Otherwise the
                        // first alias containing the query returns true.
                        Set keywords = it.aliases;
                        if (keywords != null && !keywords.isEmpty()) {
                            Iterator iterator = keywords.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                String lowerCase7 = ((String) iterator.next()).toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
                                String lowerCase8 = str5.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
                                if (StringUtils.contains(lowerCase7, lowerCase8, false)) {
                                    return Boolean.TRUE;
                                }
                            }
                        }
                        return Boolean.FALSE;
                    }
                    // A bank whose `rz` differs from `rzId` is rejected before any text
                    // comparison.
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(Intrinsics.areEqual(str7, str6));
            // Builds a two-element class descriptor from the captured key and value serializers.
            // "first" is added before "second", so they take element positions 0 and 1 in that
            // order.
            default:
                KSerializer keySerializer = (KSerializer) obj;
                Intrinsics.checkNotNullParameter(keySerializer, "$keySerializer");
                KSerializer valueSerializer = (KSerializer) obj2;
                Intrinsics.checkNotNullParameter(valueSerializer, "$valueSerializer");
                SerialDescriptorBuilder descriptorBuilder = (SerialDescriptorBuilder) value;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildClassSerialDescriptor");
                SerialDescriptorBuilder.addElement(descriptorBuilder, "first", keySerializer.getDescriptor());
                SerialDescriptorBuilder.addElement(descriptorBuilder, "second", valueSerializer.getDescriptor());
                return unit;
        }
    }
}
