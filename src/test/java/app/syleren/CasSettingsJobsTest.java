package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationDevicesFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of the CAS settings jobs (issue 14): the group list the settings screen shows, the
 * group name checks of creating and changing a group, and that a new group needs a device.
 */
@RunWith(AppRunner.class)
public class CasSettingsJobsTest {

    /**
     * Hosts the screen in the navigation host of pt_base_activity, in a plain activity that is only
     * created: the screens' onStart needs the app's main activity, whose start stops at a hidden
     * name (183). The screen's view is made and its listeners are set; its observers stay inactive.
     */
    private static Fragment host(Fragment screen) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        controller.create();
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(navHost);
        navHost.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Device device(String id, String alias) {
        return new Device(null, "Maker", "Model " + id, null, null, id, alias, null, Boolean.TRUE, 152);
    }

    /** The connection's groups: the read-only group of all its devices, and one of the user's. */
    private static List<DeviceGroup> groups(Device... devices) {
        return Arrays.asList(
                new DeviceGroup("all", "All devices", Boolean.TRUE, "0", null, new ArrayList<>(Arrays.asList(devices))),
                new DeviceGroup("g1", "Family", Boolean.FALSE, "1", null, new ArrayList<>(Arrays.asList(devices[0]))));
    }

    /**
     * The group list query's answer: a 200 answer's payload becomes the connection's groups with
     * their devices (absent optional fields stay null); any other status, or no payload, is no
     * result, so the gateway reports the failure.
     */
    @Test
    public void groupListAnswerBecomesTheGroupsWithTheirDevices() throws Exception {
        JSONObject body = new JSONObject("{\"payload\":{\"deviceGroups\":["
                + "{\"deviceGroupId\":\"all\",\"name\":\"All devices\",\"readOnly\":true,\"iconId\":\"0\",\"devices\":["
                + "{\"publicManufacturer\":\"Maker\",\"publicModel\":\"One\",\"deviceId\":\"d1\",\"deviceAlias\":\"Mine\",\"activeDevice\":true},"
                + "{\"deviceId\":\"d2\",\"activeDevice\":false}]},"
                + "{\"deviceGroupId\":\"g1\",\"name\":\"Family\",\"readOnly\":false,\"iconId\":\"3\",\"colorId\":\"red\",\"devices\":[]}]}}");
        DeviceGroupListMapper mapper = new DeviceGroupListMapper();

        Object mapped = mapper.invoke(new Response(new Response.Status(200, "OK"), body, null, null), "12345678", null);
        assertTrue(mapped instanceof PasswordSuccess);
        List<DeviceGroup> groups = ((DeviceGroupList) ((PasswordSuccess) mapped).getValue()).groups;
        assertEquals(2, groups.size());
        DeviceGroup all = groups.get(0);
        assertEquals("all", all.deviceGroupId);
        assertEquals("All devices", all.name);
        assertEquals(Boolean.TRUE, all.readOnly);
        assertEquals(2, all.devices.size());
        Device first = (Device) all.devices.get(0);
        assertEquals("d1", first.deviceId);
        assertEquals("Mine", first.deviceAlias);
        assertEquals("Maker", first.manufacturer);
        assertEquals("One", first.model);
        assertEquals(Boolean.TRUE, first.activeDevice);
        Device second = (Device) all.devices.get(1);
        assertEquals("d2", second.deviceId);
        assertNull(second.deviceAlias);
        assertNull(second.deviceOs);
        assertEquals(Boolean.FALSE, second.activeDevice);
        DeviceGroup family = groups.get(1);
        assertEquals(Boolean.FALSE, family.readOnly);
        assertEquals("red", family.colorId);
        assertTrue(family.devices.isEmpty());

        assertNull(mapper.invoke(new Response(new Response.Status(403, "Forbidden"), body, null, null), "12345678", null));
        assertNull(mapper.invoke(new Response(new Response.Status(200, "OK"), new JSONObject("{}"), null, null), "12345678", null));
    }

    /**
     * Creating a group: the name is trimmed, a name that an existing group has is shown as the
     * field's error (cache) and keeps the user on the screen, a blank name can't be continued with, and a
     * new name goes into the draft and on to the devices step.
     */
    @Test
    public void groupCreationNameMustBeNewAndNotBlank() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        CacheState draft = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
        draft.reset();
        draft.lastUpdated = 1L;
        draft.entries = groups(device("d1", null));
        CasGroupCreationSettingsFragment screen = (CasGroupCreationSettingsFragment) host(new CasGroupCreationSettingsFragment());
        CasGroupCreationSettingsBinding binding = screen.binding;

        binding.setGroupName.setText(" Family ");
        idle();
        assertTrue(binding.button.isEnabled());
        binding.button.performClick();
        idle();
        assertEquals(Boolean.TRUE, screen.getViewModel().cache.getValue());
        assertNull(draft.label);
        assertNull(screen.getViewModel().store.getValue());

        binding.setGroupName.setText("   ");
        idle();
        assertFalse(binding.button.isEnabled());
        assertEquals(Boolean.FALSE, screen.getViewModel().cache.getValue());

        binding.setGroupName.setText(" Work ");
        idle();
        assertTrue(binding.button.isEnabled());
        binding.button.performClick();
        idle();
        assertEquals("Work", draft.label);
        assertEquals(R.id.pt_cas_group_creation_settings_fragment_to_cas_group_creation_devices_fragment,
                ((NavigationAction) screen.getViewModel().store.getValue()).actionId);
    }

    /** A new group needs a device: saving is possible only while one is switched on. */
    @Test
    public void groupCreationNeedsADevice() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        CacheState draft = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
        draft.reset();
        Device d1 = device("d1", "Mine");
        Device d2 = device("d2", null);
        draft.lastUpdated = 1L;
        draft.entries = groups(d1, d2);
        draft.label = "Work";
        CasGroupCreationDevicesFragment screen = (CasGroupCreationDevicesFragment) host(new CasGroupCreationDevicesFragment());
        android.view.View save = (android.view.View) screen.binding.button;
        DeviceSelectionListener choices = ((DeviceSwitchAdapter) ((androidx.recyclerview.widget.RecyclerView) screen.binding.recyclerView).getAdapter()).listener;
        assertFalse(save.isEnabled());

        CasGroupCreationDevicesViewModel model = screen.getViewModel();
        choices.onDeviceSelected(d1, true);
        choices.onDeviceSelected(d2, true);
        idle();
        assertEquals(Boolean.TRUE, model.devicesLiveData.getValue());
        choices.onDeviceSelected(d1, false);
        idle();
        assertEquals(Boolean.TRUE, model.devicesLiveData.getValue());
        assertEquals(Arrays.asList(d2), draft.pending);
        choices.onDeviceSelected(d2, false);
        idle();
        assertEquals(Boolean.FALSE, model.devicesLiveData.getValue());
        assertTrue(draft.pending.isEmpty());
    }

    /**
     * Changing a group: the group may keep its own name, but not take another group's (trimmed) or
     * an empty one; each error goes to the name field's error stream and leaves the draft unchanged.
     */
    @Test
    public void groupChangeNameMustNotClashOrBeEmpty() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        CacheState draft = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
        draft.reset();
        draft.lastUpdated = 1L;
        List<DeviceGroup> groups = new ArrayList<>(groups(device("d1", null)));
        groups.add(new DeviceGroup("g2", "Work", Boolean.FALSE, "2", null, new ArrayList<>()));
        draft.entries = groups;
        draft.label = "Family";
        // The screen's navigation arguments (the group's id) are read by name through a hidden
        // value (NavArgsLazy, 1270): the model they would give is put in the screen's store.
        final DeviceGroupState model = new DeviceGroupState("g1", draft);
        CasGroupChangeSettingsFragment screen = new CasGroupChangeSettingsFragment();
        Fragment hosted = host(new Fragment());
        hosted.getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                if (f instanceof CasGroupChangeSettingsFragment) {
                    f.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + DeviceGroupState.class.getCanonicalName(), (ViewModel) model);
                }
            }
        }, false);
        hosted.getParentFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        assertEquals(model, screen.getViewModel());
        ChangeSettingsBinding binding = screen.binding;

        binding.setGroupName.setText(" Work ");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals(Integer.valueOf(R.string.pt_cas_group_change_group_name_error), model.disabledGroups.getValue());
        assertEquals("Family", draft.label);

        binding.setGroupName.setText("  ");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals(Integer.valueOf(R.string.pt_cas_group_change_group_name_empty), model.disabledGroups.getValue());
        assertEquals("Family", draft.label);
        assertNull(model.updateFlags.getValue());

        binding.setGroupName.setText("Family ");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals("Family", draft.label);
        assertNotNull(model.updateFlags.getValue());

        binding.setGroupName.setText("Friends");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals("Friends", draft.label);
    }

    /** A connection store that knows no connection: each lookup fails, as for a deleted connection. */
    private static KeyStorage unknownConnections(final List<Long> asked) {
        return (KeyStorage) java.lang.reflect.Proxy.newProxyInstance(KeyStorage.class.getClassLoader(), new Class<?>[]{KeyStorage.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getConnectionById")) {
                        asked.add((Long) args[0]);
                        throw new IllegalStateException("no connection " + args[0]);
                    }
                    if (method.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    }
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    return method.getName().equals("toString") ? "unknownConnections" : null;
                });
    }

    private static final kotlin.coroutines.Continuation<Object> DONE = new kotlin.coroutines.Continuation<Object>() {
        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Every device alias action (create, rename, delete the alias, delete the device) of a
     * connection that can't be read ends as app error 10030, before any request is sent.
     */
    @Test
    public void deviceAliasActionOfAnUnreadableConnectionIsAppError10030() {
        for (Mode mode : Mode.values()) {
            List<Long> asked = new ArrayList<>();
            DeviceAliasApi api = new DeviceAliasApi(null, unknownConnections(asked), null);

            Object result = api.sendDeviceAliasAction(mode, 7L, "d1", "Old", "New", "Maker", "One", DONE);

            assertTrue(mode.name(), result instanceof ErrorResult);
            List<ErrorMessage> messages = ((ErrorResult) result).getMessages();
            assertEquals(1, messages.size());
            assertEquals(10030, messages.get(0).code);
            assertEquals(ErrorCode.APP, messages.get(0).context);
            assertEquals(Arrays.asList(7L), asked);
        }
    }

    /**
     * Deleting a device (the delete sheet's positive button): the deletion is sent for the screen's
     * connection; when it fails nothing is finalized or unbound, the screen gets no "deleted" event
     * (it stays open, the failure is shown) and the progress is hidden.
     */
    @Test
    public void failedDeviceDeletionLeavesTheScreenOpen() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        DeviceAliasApi containerApi = (DeviceAliasApi) scope.get(null, ClassRefs.of(DeviceAliasApi.class), null);
        List<Long> asked = new ArrayList<>();
        DeviceAliasApi api = new DeviceAliasApi(containerApi.api, unknownConnections(asked), containerApi.client);
        DeviceRenameViewModel viewModel = new DeviceRenameViewModel(7L, "d1", "Mine", "Maker", "One", api,
                (DeviceActivationService) scope.get(null, ClassRefs.of(DeviceActivationService.class), null),
                (SoftFactService) scope.get(null, ClassRefs.of(SoftFactService.class), null),
                (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null),
                (DeviceAuthorizationService) scope.get(null, ClassRefs.of(DeviceAuthorizationService.class), null),
                (TanStoreHolder) scope.get(null, ClassRefs.of(TanStoreHolder.class), null),
                (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null));

        viewModel.deleteDevice(true, DONE);
        idle();

        assertEquals(Arrays.asList(7L), asked);
        assertNull(viewModel.errorEvents.getValue());
        assertNull(viewModel.renameEvents.getValue());
        assertNull(viewModel.progressMessages.getValue());
    }
}
