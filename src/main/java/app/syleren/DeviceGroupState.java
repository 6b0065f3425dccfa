/*
 * View model state for one device group, named at construction and seeded from a CacheState. The
 * constructor finds the cached DeviceGroup whose id equals the name and posts the inverse of its
 * readOnly flag to enabledGroups. The other holders start empty, and version starts at the cache's
 * count.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;

import java.util.List;
import java.util.NoSuchElementException;

public final class DeviceGroupState extends BaseViewModel {
	public final String deviceGroupName;
	public final CacheState settings;
	public final SettableValue enabledGroups;
	public final SettableValue disabledGroups;
	public final MutableLiveData updateFlags;
	public int version;

    public DeviceGroupState(String deviceGroupName, CacheState initialCache) {
    	super(null, 7);
    	Checks.checkParamNotNull(deviceGroupName, StringTable.StringTable.get(2070));
    	this.deviceGroupName = deviceGroupName;
    	this.settings = initialCache;
    	this.enabledGroups = new SettableValue();
    	this.disabledGroups = new SettableValue();
    	this.updateFlags = new MutableLiveData();
    	this.version = initialCache.count;

    	// If no group matches, NoSuchElementException is thrown, and a null readOnly fails the
    	// check. Example: readOnly false posts true.
    	for (DeviceGroup group : (List<DeviceGroup>) initialCache.entries) {
    		if (Checks.areEqual(group.deviceGroupId, this.deviceGroupName)) {
    			Boolean readOnly = group.readOnly;
    			Checks.checkNotNull(readOnly);
    			BaseViewModel.postLiveData(this.enabledGroups, !readOnly);
    			return;
    		}
    	}
    	throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
