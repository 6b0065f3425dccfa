/*
 * Presenter for editing one device group. At construction it finds the group with the given id
 * among the cached entries and copies its name, icon and devices into the shared CacheState as
 * editable draft values. It also posts permission flags for editing, for changing the icon and for
 * deleting. hasChanges compares the draft fields label, count and pending against the untouched
 * selectedGroup, and onResume republishes that result on changesFlag. If loading the connection
 * does not succeed, no draft is set up and the result goes to handleResult instead.
 */
package app.syleren;


import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class DeviceGroupPresenter extends ConnectionStateMachine implements LifecycleCallbacks, DefaultLifecycleObserver {

    public final String selectedGroupId;
    public final CacheState groupData;
    public final BankHolder groupStore;
    public final ClientInfo clientInfo;
    public final SettableValue enabledFlag;
    public final SettableValue iconFlag;
    public final SettableValue deleteFlag;
    public final SettableValue changesFlag;
    public final MutableLiveData saveResult;
    public final MutableLiveData deleteResult;
    public final DeviceGroup selectedGroup;

    public DeviceGroupPresenter(String str, CacheState cacheState, BankHolder groupStore, ClientInfo clientInfo, DeviceActivationService select, SoftFactService selection, DeviceAuthorizationService deviceAuthorization, TanStoreHolder load, SyleRenMessages groupMessages) {
        // The superclass receives cacheState.lastUpdated as its connection id, so construction
        // fails at this call if groupId or that value is null.
        super(checkedConnectionId(str, cacheState), deviceAuthorization, load, groupMessages);
        this.selectedGroupId = str;
        this.groupData = cacheState;
        this.groupStore = groupStore;
        this.clientInfo = clientInfo;
        this.enabledFlag = new SettableValue();
        this.iconFlag = new SettableValue();
        this.deleteFlag = new SettableValue();
        this.changesFlag = new SettableValue();
        this.saveResult = new MutableLiveData();
        this.deleteResult = new MutableLiveData();
        // Linear search for the first entry whose deviceGroupId equals the given id. If nothing
        // matches, construction aborts with NoSuchElementException, so selectedGroup is never
        // null.
        DeviceGroup match = null;
        for (DeviceGroup group : (List<DeviceGroup>) cacheState.entries) {
            if (Checks.areEqual(group.deviceGroupId, selectedGroupId)) {
                match = group;
                break;
            }
        }
        if (match == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        this.selectedGroup = match;
        Long connectionId = groupData.lastUpdated;
        Checks.checkNotNull(connectionId);
        // Loads the connection from the same lastUpdated id; only a PasswordSuccess result fills
        // the draft and posts the flags.
        ApprovalResult result = select.loadConnection(connectionId);
        if (result instanceof PasswordSuccess) {
            CacheState data = groupData;
            data.label = selectedGroup.name;
            List devices = selectedGroup.devices;
            Checks.checkNotNull(devices);
            // pending becomes a fresh ArrayList, so editing it leaves selectedGroup.devices
            // unchanged.
            data.pending = new java.util.ArrayList(ListUtils.copyToSet((Collection) devices));
            // The icon id is held as a string; a non-numeric value makes parseInt throw here and
            // again in hasChanges.
            groupData.count = Integer.parseInt(selectedGroup.iconId);
            Boolean readOnly = selectedGroup.readOnly;
            Checks.checkNotNull(readOnly);
            // A read-only group gets enabled and delete set to false, and only the icon flag is
            // checked, against GROUP_ICON_CHANGE. An editable group shares one GROUP_CHANGE check
            // for enabled and icon, and checks delete separately.
            if (readOnly) {
                Boolean disabled = Boolean.FALSE;
                BaseViewModel.postLiveData(enabledFlag, disabled);
                PasswordSuccess success = (PasswordSuccess) result;
                BaseViewModel.postLiveData(iconFlag, selection.isAllowed(((Connection) success.getValue()).blz, new AccountDto(((Connection) success.getValue()).contractId, ((Connection) success.getValue()).deviceId), ConnectionMode.GROUP_ICON_CHANGE));
                BaseViewModel.postLiveData(deleteFlag, disabled);
            } else {
                PasswordSuccess success = (PasswordSuccess) result;
                boolean allowed = selection.isAllowed(((Connection) success.getValue()).blz, new AccountDto(((Connection) success.getValue()).contractId, ((Connection) success.getValue()).deviceId), ConnectionMode.GROUP_CHANGE);
                BaseViewModel.postLiveData(enabledFlag, allowed);
                BaseViewModel.postLiveData(iconFlag, allowed);
                BaseViewModel.postLiveData(deleteFlag, selection.isAllowed(((Connection) success.getValue()).blz, new AccountDto(((Connection) success.getValue()).contractId, ((Connection) success.getValue()).deviceId), ConnectionMode.GROUP_DELETE));
            }
        } else {
            handleResult(result, false);
        }
    }

    // Validates the arguments before the superclass is constructed.
    private static Long checkedConnectionId(String groupId, CacheState cacheState) {
        Checks.checkParamNotNull(groupId, StringTable.StringTable.get(2771));
        Long id = cacheState.lastUpdated;
        Checks.checkNotNull(id);
        return id;
    }

    /**
     * Returns the devices of the first read-only entry in the cache, not those of selectedGroup,
     * and throws NoSuchElementException when no entry is read-only.
     */
    public final List getSelectedMembers() {
        for (DeviceGroup group : (List<DeviceGroup>) groupData.entries) {
            Boolean readOnly = group.readOnly;
            Checks.checkNotNull(readOnly);
            if (readOnly) {
                List devices = group.devices;
                Checks.checkNotNull(devices);
                return devices;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Example: a group "Home" with icon "3" and devices [a, b]. If the draft holds label "Work",
     * count 3 and pending [b, a], nameChanged is true, iconChanged is false and the device sets
     * are equal, so the result is true.
     */
    public final boolean hasChanges() {
        CacheState data = groupData;
        String label = data.label;
        DeviceGroup group = selectedGroup;
        boolean nameChanged = !Checks.areEqual(label, group.name);
        boolean iconChanged = data.count != Integer.parseInt(group.iconId);
        Set set = ListUtils.toSet((Iterable) data.pending);
        List devices = group.devices;
        // Both sides become sets before the comparison, so a different order alone does not count
        // as a change; a null devices list is compared as null.
        boolean devicesChanged = !Checks.areEqual(set, devices != null ? ListUtils.toSet((Iterable) devices) : null);
        // An empty pending list yields false even when the name or icon differs, so a draft with
        // no devices never reports changes.
        return (nameChanged || iconChanged || devicesChanged) && data.pending.size() > 0;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // Only onResume does any work; each resume recomputes hasChanges and posts the result, and
        // the other lifecycle callbacks are empty.
        BaseViewModel.postLiveData(changesFlag, hasChanges());
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
