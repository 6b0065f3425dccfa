/*
 * Tests the CAS group rules, device selection, device alias errors, the connections and black list
 * loads, the settings device list, the biometric key error and the camera and QR scan steps. Most
 * tests take the object container from AppStart.untilHiddenNotificationServiceName and fetch
 * services with get, replacing only the stores they steer with proxies from store or
 * unknownConnections. host attaches screens to a created-only activity, so their LiveData
 * observers stay inactive; tests read view model values or call observer callbacks directly.
 * idle() drains the main looper after each action so posted results land before the assertions.
 */
package app.syleren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Bundle;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldavik.mobile.android.bwpushtan.AppStart;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;
import com.jaldavik.mobile.android.syleren.presentation.connections.ConnectionsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingScanFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationDevicesFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.creation.CasGroupCreationSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import com.jaldavik.mobile.android.bwpushtan.AppRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

/**
 * The rules of the CAS settings jobs: the group list the settings screen shows, the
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
        // The activity is fetched before create so the application's theme is applied first, and
        // views inflated during create and from pt_base_activity get that theme rather than the
        // default one.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(activity.getApplicationInfo().theme);
        controller.create();
        // The layout is set after create, and its NavHostFragment is found by the
        // nav_host_fragment id; the assertion fails early if the layout has none.
        activity.setContentView(PtBaseActivityBinding.inflate(activity.getLayoutInflater()).getRoot());
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(navHost);
        // Adding to the host's child manager puts the screen where navigation would, so
        // findNavController works from it; commitNow runs synchronously, so the screen's binding
        // and view model exist when host returns.
        navHost.getChildFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        return screen;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so LiveData posts and work dispatched to the
        // main thread finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Device device(String id, String alias) {
        // Only the id, the alias and the active flag vary; the maker is always "Maker", the model
        // is "Model " plus the id (id d1 gives "Model d1"), and the remaining fields are null.
        return new Device(null, "Maker", "Model " + id, null, null, id, alias, null, Boolean.TRUE, 152);
    }

    /** The connection's groups: the read-only group of all its devices, and one of the user's. */
    private static List<DeviceGroup> groups(Device... devices) {
        // The first group is read-only and holds every device given; the second, g1 "Family",
        // holds only devices[0], so at least one device must be passed. Both device lists are
        // fresh ArrayLists, so screens may change them without touching the caller's array.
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
        // Device d2 omits maker, model, alias and OS, so the assertions can check that absent
        // optional fields map to null; group g1 carries a colorId and an empty device list.
        JSONObject body = new JSONObject("{\"payload\":{\"deviceGroups\":["
                + "{\"deviceGroupId\":\"all\",\"name\":\"All devices\",\"readOnly\":true,\"iconId\":\"0\",\"devices\":["
                + "{\"publicManufacturer\":\"Maker\",\"publicModel\":\"One\",\"deviceId\":\"d1\",\"deviceAlias\":\"Mine\",\"activeDevice\":true},"
                + "{\"deviceId\":\"d2\",\"activeDevice\":false}]},"
                + "{\"deviceGroupId\":\"g1\",\"name\":\"Family\",\"readOnly\":false,\"iconId\":\"3\",\"colorId\":\"red\",\"devices\":[]}]}}");
        DeviceGroupListMapper mapper = new DeviceGroupListMapper();

        // A success comes wrapped in PasswordSuccess, whose value is a DeviceGroupList; groups and
        // devices keep the payload's order, so index 0 is "all" and its first device is d1.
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

        // The same body with a 403 status gives null, so the status is checked and not only the
        // payload; an empty object with status 200 also gives null because there is no payload.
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
        // The container holds the CacheState draft that the creation screen reads; it is fetched
        // by class and reset, so only this test's groups and label are in it.
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        CacheState draft = (CacheState) scope.get(null, ClassRefs.of(CacheState.class), null);
        draft.reset();
        draft.lastUpdated = 1L;
        draft.entries = groups(device("d1", null));
        CasGroupCreationSettingsFragment screen = (CasGroupCreationSettingsFragment) host(new CasGroupCreationSettingsFragment());
        CasGroupCreationSettingsBinding binding = screen.binding;

        // " Family " trims to an existing group's name, so continuing is refused: cache turns TRUE
        // (the field's error), the draft label stays null and no navigation is stored.
        binding.setGroupName.setText(" Family ");
        idle();
        assertTrue(binding.button.isEnabled());
        binding.button.performClick();
        idle();
        assertEquals(Boolean.TRUE, screen.getViewModel().cache.getValue());
        assertNull(draft.label);
        assertNull(screen.getViewModel().store.getValue());

        // Whitespace trims to empty, so the button disables as the text changes and the clash flag
        // is cleared back to FALSE.
        binding.setGroupName.setText("   ");
        idle();
        assertFalse(binding.button.isEnabled());
        assertEquals(Boolean.FALSE, screen.getViewModel().cache.getValue());

        // " Work " trims to a name no group has, so "Work" without spaces goes into the draft and
        // the store gets the action leading to the devices step.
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
        // Reset again before filling, so the draft holds two devices, a label and no pending
        // selection from any earlier use.
        draft.reset();
        Device d1 = device("d1", "Mine");
        Device d2 = device("d2", null);
        draft.lastUpdated = 1L;
        draft.entries = groups(d1, d2);
        draft.label = "Work";
        CasGroupCreationDevicesFragment screen = (CasGroupCreationDevicesFragment) host(new CasGroupCreationDevicesFragment());
        // The adapter's listener is the callback a device row calls when its switch changes, so
        // calling it here has the same effect as the user switching rows.
        android.view.View save = (android.view.View) screen.binding.button;
        DeviceSelectionListener choices = ((DeviceSwitchAdapter) ((androidx.recyclerview.widget.RecyclerView) screen.binding.recyclerView).getAdapter()).listener;
        // No device is switched on yet, so saving starts out disabled.
        assertFalse(save.isEnabled());

        CasGroupCreationDevicesViewModel model = screen.getViewModel();
        // Two devices on, then d1 off: one is still on, so the flag stays TRUE and pending keeps
        // only d2.
        choices.onDeviceSelected(d1, true);
        choices.onDeviceSelected(d2, true);
        idle();
        assertEquals(Boolean.TRUE, model.devicesLiveData.getValue());
        choices.onDeviceSelected(d1, false);
        idle();
        assertEquals(Boolean.TRUE, model.devicesLiveData.getValue());
        assertEquals(Arrays.asList(d2), draft.pending);
        // Switching the last device off empties pending and turns the flag FALSE, the state in
        // which saving is disabled.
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
        // A third group, g2 "Work", is added to the two from groups, so the user's g1 "Family" has
        // another name to clash with.
        List<DeviceGroup> groups = new ArrayList<>(groups(device("d1", null)));
        groups.add(new DeviceGroup("g2", "Work", Boolean.FALSE, "2", null, new ArrayList<>()));
        draft.entries = groups;
        // The label is the current name of the group being changed; every refused attempt below
        // must leave it as "Family".
        draft.label = "Family";
        // The screen's navigation arguments (the group's id) are read by name through a hidden
        // value (NavArgsLazy, 1270): the model they would give is put in the screen's store.
        final DeviceGroupState model = new DeviceGroupState("g1", draft);
        CasGroupChangeSettingsFragment screen = new CasGroupChangeSettingsFragment();
        // A plain fragment is hosted first to reach the navigation host's child manager. The
        // non-recursive callback is registered there before the change screen is added, so the
        // model is in the screen's store before the screen first looks it up, as the assertion
        // after the commit confirms.
        Fragment hosted = host(new Fragment());
        hosted.getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                if (f instanceof CasGroupChangeSettingsFragment) {
                    // The key is the ViewModelProvider default key for the class, so the screen's
                    // default lookup of DeviceGroupState returns this instance instead of creating
                    // one.
                    f.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + DeviceGroupState.class.getCanonicalName(), (ViewModel) model);
                }
            }
        }, false);
        hosted.getParentFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        assertEquals(model, screen.getViewModel());
        ChangeSettingsBinding binding = screen.binding;

        // " Work " trims to g2's name, so the clash error id goes to disabledGroups and the label
        // stays "Family".
        binding.setGroupName.setText(" Work ");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals(Integer.valueOf(R.string.pt_cas_group_change_group_name_error), model.disabledGroups.getValue());
        assertEquals("Family", draft.label);

        // A blank name trims to empty: the empty-name error id replaces the clash one, and
        // updateFlags stays unset because nothing was accepted.
        binding.setGroupName.setText("  ");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals(Integer.valueOf(R.string.pt_cas_group_change_group_name_empty), model.disabledGroups.getValue());
        assertEquals("Family", draft.label);
        assertNull(model.updateFlags.getValue());

        // The group's own name with a trailing space is accepted: the label is still "Family", but
        // updateFlags now holds a value.
        binding.setGroupName.setText("Family ");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals("Family", draft.label);
        assertNotNull(model.updateFlags.getValue());

        // A name no other group has is accepted and written to the draft as typed.
        binding.setGroupName.setText("Friends");
        binding.mbtnContinue.performClick();
        idle();
        assertEquals("Friends", draft.label);
    }

    /** A connection store that knows no connection: each lookup fails, as for a deleted connection. */
    private static KeyStorage unknownConnections(final List<Long> asked) {
        // Any other method answers null, so only methods returning a reference type may be called
        // on this store.
        return (KeyStorage) java.lang.reflect.Proxy.newProxyInstance(KeyStorage.class.getClassLoader(), new Class<?>[]{KeyStorage.class},
                (proxy, method, args) -> {
                    // Each id asked for is recorded before failing, so the test can check that the
                    // lookup happened and for which connection.
                    if (method.getName().equals("getConnectionById")) {
                        asked.add((Long) args[0]);
                        throw new IllegalStateException("no connection " + args[0]);
                    }
                    // hashCode and equals follow identity, so the proxy behaves consistently in
                    // hash-based collections and equals only itself.
                    if (method.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    }
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    return method.getName().equals("toString") ? "unknownConnections" : null;
                });
    }

    /**
     * A continuation that ignores its result. Suspend functions called from Java with it either
     * return their result directly or return the suspended marker; any later resumption is
     * dropped.
     */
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
        // Every Mode value is tried with a fresh recording store and API, so each action is
        // checked on its own.
        for (Mode mode : Mode.values()) {
            List<Long> asked = new ArrayList<>();
            // The two null arguments leave nothing to send a request with; the lookup of
            // connection 7 is the only collaborator that answers.
            DeviceAliasApi api = new DeviceAliasApi(null, unknownConnections(asked), null);

            // With DONE as continuation the call returns its result directly when it doesn't
            // suspend, which the instanceof check relies on.
            Object result = api.sendDeviceAliasAction(mode, 7L, "d1", "Old", "New", "Maker", "One", DONE);

            assertTrue(mode.name(), result instanceof ErrorResult);
            List<ErrorMessage> messages = ((ErrorResult) result).getMessages();
            assertEquals(1, messages.size());
            assertEquals(10030, messages.get(0).code);
            assertEquals(ErrorCode.APP, messages.get(0).context);
            // Exactly one lookup, for id 7, per mode.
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
        // The container's DeviceAliasApi lends its api and client, so the connection store is the
        // only thing that differs from the app's own setup.
        DeviceAliasApi containerApi = (DeviceAliasApi) scope.get(null, ClassRefs.of(DeviceAliasApi.class), null);
        List<Long> asked = new ArrayList<>();
        DeviceAliasApi api = new DeviceAliasApi(containerApi.api, unknownConnections(asked), containerApi.client);
        // The view model is for connection 7 and device d1 with alias "Mine"; every other service
        // comes from the container.
        DeviceRenameViewModel viewModel = new DeviceRenameViewModel(7L, "d1", "Mine", "Maker", "One", api,
                (DeviceActivationService) scope.get(null, ClassRefs.of(DeviceActivationService.class), null),
                (SoftFactService) scope.get(null, ClassRefs.of(SoftFactService.class), null),
                (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null),
                (DeviceAuthorizationService) scope.get(null, ClassRefs.of(DeviceAuthorizationService.class), null),
                (TanStoreHolder) scope.get(null, ClassRefs.of(TanStoreHolder.class), null),
                (SyleRenMessages) scope.get(null, ClassRefs.of(SyleRenMessages.class), null));

        // DONE takes any suspended result; idle then runs the work the failure posts to the main
        // thread before the streams are read.
        viewModel.deleteDevice(true, DONE);
        idle();

        assertEquals(Arrays.asList(7L), asked);
        assertNull(viewModel.errorEvents.getValue());
        assertNull(viewModel.renameEvents.getValue());
        assertNull(viewModel.progressMessages.getValue());
    }

    /** A store (or filter) interface whose one named method answers from the given function. */
    private static <T> T store(Class<T> type, final String name, final java.util.function.Function<Object[], Object> answer) {
        // Calls to the one named method go to answer with the raw argument array, which is null
        // for a method without arguments; like unknownConnections, every other method answers
        // null.
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getName().equals(name)) {
                        return answer.apply(args);
                    }
                    if (method.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    }
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    return method.getName().equals("toString") ? name : null;
                }));
    }

    /**
     * Looks a type up in the container by class and casts it, so a wrong registration fails here
     * with ClassCastException rather than at use.
     */
    private static <T> T get(ExtraProps scope, Class<T> type) {
        return type.cast(scope.get(null, ClassRefs.of(type), null));
    }

    private static Account account(String syleRenId, String blz) {
        // Only the SyleRen id and the bank code vary; the crypto material is always "1" with two
        // empty arrays.
        return new Account(syleRenId, null, new GatewayConnectionModel(null, null, null, blz, null), new CryptoMaterial("1", new byte[0], new byte[0]), null);
    }

    private static Connection connection(long id, String holder, String blz, boolean locked) {
        // Device and contract ids come from the id (7 gives device7 and contract7); the lock is
        // set on the field after construction.
        Connection connection = new Connection(id, "device" + id, "contract" + id, holder, blz, false);
        connection.isLocked = locked;
        return connection;
    }

    /**
     * The connections list's view model over in-memory stores: the SyleRen accounts (the store of
     * the connections' records), the CAS connections, and the filter of the banks the app serves,
     * which serves none and notes each bank code it is asked about.
     */
    private static ProcessingSession connectionsSession(ExtraProps scope, final Object accounts, final Object connections, final List<String> asked) {
        // The filter says no to every bank code and records it, so asked is the order in which the
        // load looked banks up.
        Marker2 filter = store(Marker2.class, "containsGroup", args -> {
            asked.add((String) args[0]);
            return false;
        });
        SyleRenConnectionDao records = store(SyleRenConnectionDao.class, "getAllConnections", args -> {
            // Passing an exception instead of data makes that store's read throw, which is how a
            // store that can't be read is tested.
            if (accounts instanceof RuntimeException) {
                throw (RuntimeException) accounts;
            }
            return accounts;
        });
        KeyStorage casStore = store(KeyStorage.class, "getConnections", args -> {
            if (connections instanceof RuntimeException) {
                throw (RuntimeException) connections;
            }
            return connections;
        });
        // Only records, casStore and filter are made here; the rest come from the container. The
        // same filter and casStore go to orders, cas and the bank list, so every lookup lands in
        // one asked list.
        OrderService orders = new OrderService(get(scope, GatewayApi.class), get(scope, CryptoUtil.class), records, get(scope, RequestBuilder2.class),
                casStore, filter, get(scope, ClientConfig2.class), get(scope, CasApi.class), get(scope, MarkerInterface4.class),
                get(scope, ClockOffset.class), get(scope, ActivationService.class));
        DeviceActivationService cas = new DeviceActivationService(get(scope, CasApi.class), casStore, get(scope, Marker4.class), filter,
                get(scope, CasAuthorizationDao.class), get(scope, SoftFactService.class), get(scope, MarkerInterface4.class), get(scope, ActivationService.class));
        BankListUseCases banks = new BankListUseCases(new BankRepositoryImpl(get(scope, ClientConfig2.class), casStore, get(scope, SfcService.class)), filter);
        return new ProcessingSession(orders, banks, cas, get(scope, ClientInfo.class), get(scope, SyleRenMessages.class));
    }

    /** Runs the list's load as the screen starts it, to its end, and returns what the list gets. */
    private static AccountDto load(ProcessingSession session) throws InterruptedException {
        // Launches the load continuation on the view model's scope with the IO dispatcher, as the
        // screen does; runBlocking then joins the job so the load has finished before idle
        // delivers its posted value.
        kotlinx.coroutines.Job job = CoroutineUtil.launch(ViewModelKt.getViewModelScope(session), kotlinx.coroutines.Dispatchers.getIO(),
                new BankConnectionsContinuation(session, null), 2);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join(continuation));
        idle();
        // mailbox holds the last posted result: first is the map of bank groups, second the list
        // of CAS rows.
        return (AccountDto) session.mailbox.getValue();
    }

    /**
     * Loading the connections list: each SyleRen account with a bank code, then each CAS
     * connection, is looked up among the banks the app serves, in the order stored; an account
     * without a bank code is never looked up and is left out, and an account or CAS connection of
     * a bank the app doesn't serve is left out. Both parts are always posted together: a store that
     * can't be read leaves its part empty (and looks nothing up), the other part is still loaded.
     * (What a served bank's row is called comes from the bank list, an asset under a hidden name,
     * 1557, so only unserved banks can be followed here.)
     */
    @Test
    public void connectionsListLooksUpEachBankAndLeavesOutUnservedOnes() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // s4 has no bank code and is never looked up; s1 and s3 share one code, which is looked up
        // once for each of them.
        List<Account> accounts = Arrays.asList(account("s1", "60050101"), account("s2", "66050101"), account("s4", null), account("s3", "60050101"));
        List<Connection> connections = Arrays.asList(connection(7L, "Erika Muster", "66050101", false), connection(8L, "Max Muster", "99999999", false));

        List<String> asked = new ArrayList<>();
        AccountDto list = load(connectionsSession(scope, accounts, connections, asked));
        assertEquals(Arrays.asList("60050101", "66050101", "60050101", "66050101", "99999999"), asked);
        assertEquals(Collections.emptyMap(), list.first);
        assertEquals(Collections.emptyList(), list.second);

        asked = new ArrayList<>();
        // The CAS store throws: only the three account codes are looked up, and a result with both
        // parts empty is still posted.
        list = load(connectionsSession(scope, accounts, new IllegalStateException("no CAS store"), asked));
        assertEquals(Arrays.asList("60050101", "66050101", "60050101"), asked);
        assertEquals(Collections.emptyMap(), list.first);
        assertEquals(Collections.emptyList(), list.second);

        asked = new ArrayList<>();
        // The records store throws: only the two connection codes are looked up.
        list = load(connectionsSession(scope, new IllegalStateException("no records"), connections, asked));
        assertEquals(Arrays.asList("66050101", "99999999"), asked);
        assertEquals(Collections.emptyMap(), list.first);
        assertEquals(Collections.emptyList(), list.second);
    }

    /**
     * The black list screen's load (BankSearchViewModel launches sf.LoadAccountEntries): one
     * BlacklistEntry per connection whose latest start named black list entries, with its bank's
     * name (the bank code for a bank the app doesn't serve) and its stored contract holder (the
     * contract id when the connection can't be read). Empty black lists and anonymous starts are left
     * out.
     */
    @Test
    public void blackListShowsEachConnectionWithEntriesUnderItsBankAndHolder() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // No bank is served, so each entry's bank name falls back to its bank code.
        Marker2 servesNone = store(Marker2.class, "containsGroup", args -> false);
        // A lookup by name throws for c-2, so that entry's holder falls back to its contract id;
        // any other name gets connection 7.
        KeyStorage casStore = store(KeyStorage.class, "getConnectionByName", args -> {
            if ("c-2".equals(args[0])) {
                throw new IllegalStateException("store locked");
            }
            return connection(7L, "Erika Muster", "66050101", false);
        });
        // Four starts are recorded: c-1 and c-2 with entries, c-3 with an empty list, and one with
        // no account. Only c-1 and c-2 may appear, as "66050101 / connection 7's holder" and
        // "60050101 / c-2".
        SoftFactService starts = new SoftFactService();
        List<BlackListEntry> notes = Collections.singletonList(new BlackListEntry(Severity.WARNING, "Phishing", null));
        starts.updateRoute("66050101", new AccountDto("c-1", "d-1"), "https://cas", new ServiceMessage(null, notes, true, null));
        starts.updateRoute("60050101", new AccountDto("c-2", "d-2"), "https://cas", new ServiceMessage(null, notes, true, null));
        starts.updateRoute("60050101", new AccountDto("c-3", "d-3"), "https://cas", new ServiceMessage(null, Collections.emptyList(), true, null));
        starts.updateRoute("60050101", null, "https://cas", new ServiceMessage(null, notes, true, null));
        DeviceActivationService cas = new DeviceActivationService(get(scope, CasApi.class), casStore, get(scope, Marker4.class), servesNone,
                get(scope, CasAuthorizationDao.class), starts, get(scope, MarkerInterface4.class), get(scope, ActivationService.class));
        BankSearchViewModel model = new BankSearchViewModel(starts, new BankListUseCases(new BankRepositoryImpl(get(scope, ClientConfig2.class),
                casStore, get(scope, SfcService.class)), servesNone), cas, get(scope, ClientInfo.class));
        // The view model starts its load on creation; its jobs are the children of the scope's
        // Job, and each is joined so the list is complete before idle posts it.
        kotlinx.coroutines.Job launched = kotlinx.coroutines.JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
        for (kotlinx.coroutines.Job job : kotlin.sequences.SequencesKt.toList(launched.getChildren())) {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
        }
        idle();

        List<String> shown = new ArrayList<>();
        // Every shown entry must carry the same notes list that was recorded with its start.
        for (Object item : (List<?>) model.tracker.getValue()) {
            BlacklistEntry entry = (BlacklistEntry) item;
            assertEquals(notes, entry.infos);
            shown.add(entry.bankName + " / " + entry.holder);
        }
        // Sorted because the order across connections isn't part of what the test checks.
        Collections.sort(shown);
        assertEquals(Arrays.asList("60050101 / c-2", "66050101 / Erika Muster"), shown);
    }

    /**
     * The connections screen: with nothing loaded it shows the empty view and only the button for
     * a first connection; with connections it shows the list and the add button. A bank's group row
     * has no owner and opens the details of all its accounts; a CAS row shows its holder and opens
     * that connection's settings; a locked CAS row is marked and opens nothing. The add button
     * starts the onboarding of a new connection.
     */
    @Test
    public void connectionsScreenShowsRowsAndOpensDetailsOrSettings() throws Exception {
        ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
        // Both stores are empty; the results the screen shows are fed to its observer by hand
        // below.
        final ProcessingSession session = connectionsSession(scope, Collections.emptyList(), Collections.emptyList(), new ArrayList<String>());
        ConnectionsFragment screen = new ConnectionsFragment();
        Fragment hosted = host(new Fragment());
        hosted.getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                if (f instanceof ConnectionsFragment) {
                    // The default key for ProcessingSession, so the screen's lookup returns this
                    // session instead of creating one.
                    f.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ProcessingSession.class.getCanonicalName(), session);
                }
            }
        }, false);
        hosted.getParentFragmentManager().beginTransaction().add(R.id.nav_host_fragment, screen).commitNow();
        assertEquals(session, screen.getConnectionsViewModel());
        ServiceFactory binding = screen.binding;
        RecyclerView rows = (RecyclerView) binding.sixthProvider;
        SyleRenListAdapter adapter = (SyleRenListAdapter) rows.getAdapter();
        // The list's observer (inactive in a screen that is only created) gets the load's result.
        StateCallback shown = new StateCallback(screen, 5, adapter);

        // As the assertions pair them, seventhProvider is the empty view, fifthProvider the
        // first-connection button and fourthProvider the add button.
        shown.invoke(new AccountDto(Collections.emptyMap(), Collections.emptyList()));
        assertEquals(View.VISIBLE, ((ScrollView) binding.seventhProvider).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(View.VISIBLE, ((View) binding.fifthProvider).getVisibility());
        assertEquals(View.GONE, ((View) binding.fourthProvider).getVisibility());

        Account a1 = account("s1", "60050101");
        Account a2 = account("s2", "60050101");
        Map<String, List<Account>> groups = new LinkedHashMap<>();
        groups.put("Bank A", Arrays.asList(a1, a2));
        Connection open = connection(7L, "Erika Muster", "66050101", false);
        Connection locked = connection(8L, "Max Muster", "66050101", true);
        // One bank group of two accounts plus two CAS rows gives three items, with the group row
        // first.
        shown.invoke(new AccountDto(groups, Arrays.asList(new AccountDto("Bank B", open), new AccountDto("Bank B", locked))));
        assertEquals(View.GONE, ((ScrollView) binding.seventhProvider).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, ((View) binding.fifthProvider).getVisibility());
        assertEquals(View.VISIBLE, ((View) binding.fourthProvider).getVisibility());
        assertEquals(3, adapter.getItemCount());

        // View type 0 is used for every row; the holder's content comes from the item at the
        // position it is bound to.
        CardHolder group = (CardHolder) adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(group, 0);
        assertEquals("Bank A", group.binding.nameText.getText().toString());
        assertEquals(View.GONE, group.binding.ownerText.getVisibility());
        group.itemView.performClick();
        // Tapping a group row posts details arguments holding the SyleRen ids of all its accounts,
        // in group order.
        assertArrayEquals(new String[]{"s1", "s2"}, ((ConnectionDetailsArgs2) session.eventQueue.getValue()).syleRenIds);

        CardHolder cas = (CardHolder) adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(cas, 1);
        assertEquals("Bank B", cas.binding.nameText.getText().toString());
        assertEquals("Erika Muster", cas.binding.ownerText.getText().toString());
        assertEquals(View.GONE, cas.binding.lockedText.getVisibility());
        cas.itemView.performClick();
        // The CAS row posts the settings action for its connection id, compared by equality.
        assertEquals(new ConnectionSettingsAction(7L), session.eventQueue.getValue());

        // Rebinding the same holder to the locked row must remove the click listener and disable
        // the row that the previous bind set up.
        adapter.onBindViewHolder(cas, 2);
        assertEquals("Max Muster", cas.binding.ownerText.getText().toString());
        assertEquals(View.VISIBLE, cas.binding.lockedText.getVisibility());
        assertEquals(View.GONE, cas.binding.arrowView.getVisibility());
        assertFalse(cas.itemView.isEnabled());
        assertFalse(cas.itemView.hasOnClickListeners());
        // The locked row's holder, recycled for the group row, can be tapped again.
        adapter.onBindViewHolder(cas, 0);
        // Binding back to the group row turns the view enabled again, so recycled holders don't
        // stay locked.
        assertTrue(cas.itemView.isEnabled());

        ((View) binding.fourthProvider).performClick();
        // The add button's start is read from the activity's shadow; its component must be the
        // onboarding activity.
        android.content.Intent started = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Navigation arguments naming connection 7 under the key connectionId, shared by the tests
     * whose screens take a connection.
     */
    private static Bundle connection7() {
        Bundle args = new Bundle();
        args.putLong("connectionId", 7L);
        return args;
    }

    /**
     * The CAS connection settings of a connection whose holder activated two devices at the CAS
     * stand-in (stubs/servers, reached as GatewayCallsTest reaches it): the load that the screen starts
     * when its session is ready lists both, this app's own one marked, and shows their section; a tap
     * on the other one opens its settings.
     */
    @Test
    public void settingsListTheStandInsDevicesAndOpenTheSettingsOfOne() throws Exception {
        // The GatewayCallsTest instance supplies its temporary folder, certificate trust and
        // server control; its folder is created and deleted by hand, since it isn't a rule of this
        // test.
        GatewayCallsTest stand = new GatewayCallsTest();
        stand.temp.create();
        stand.trustStandInCertificate();
        try {
            File routes = stand.temp.newFile();
            // The routes file maps the one bank code to the server address.
            Files.write(routes.toPath(), "10020030;https://127.0.0.2/\n".getBytes(UTF_8));
            File letters = stand.temp.newFile();
            // Two registration letters for the same bank and login, so two devices can be
            // activated for one holder.
            Files.write(letters.toPath(), ("10020030;REG-1;SCAN-1;ONLB;max.muster;geheim12;Max Muster\n"
                    + "10020030;REG-2;SCAN-2;ONLB;max.muster;geheim12;Max Muster\n").getBytes(UTF_8));
            // Both servers listen on 443; the routing server is started before the CAS one.
            stand.startServer(443, "MkgRoutingServer", "--routes", routes.getPath());
            stand.startServer(443, "CasServer", "--registrations", letters.getPath());
            ExtraProps scope = AppStart.untilHiddenNotificationServiceName();
            AppConfig config = GatewayCallsTest.configWith(stand.temp.getRoot(), "ptgw", "mappings", new JSONObject().put("10020030", "10020030"));
            HttpClient transport = new GatewayCallsTest.StandInTransport(RuntimeEnvironment.getApplication());
            KeyStore deviceKeys = KeyStore.getInstance("AndroidKeyStore");
            deviceKeys.load(null);
            CasClient cas = new CasClient(config, transport, deviceKeys);
            Connection own = new Connection(7L, "phone-1", "10020030-0001", "Max Muster", "10020030", false);
            // Every lookup by id answers with connection 7, whose device id phone-1 matches the
            // first activation, so that device is expected to be marked as the app's own.
            KeyStorage connections = store(KeyStorage.class, "getConnectionById", args -> own);
            AppDeviceStarter gateway = new AppDeviceStarter(new ServiceRegistry(config, get(scope, CryptoUtil.class)), new SoftFactService(),
                    new MultikanalGateway(transport, config, get(scope, ClockOffset.class)), cas, get(scope, CasAuthorizationDao.class), connections);
            get(scope, Marker4.class).checkActive(false);
            // The endpoint for the bank code is resolved once through the routing server and used
            // for both activations.
            String endpoint = (String) ((PasswordSuccess) GatewayCallsTest.await(c -> gateway.resolveEndpoint("10020030", c))).getValue();
            // Each letter gives the registration, the scan value and the device id to activate:
            // phone-1, then tablet-2.
            for (String[] letter : new String[][]{{"REG-1", "SCAN-1", "phone-1"}, {"REG-2", "SCAN-2", "tablet-2"}}) {
                Response activated = GatewayCallsTest.await(c -> cas.registerKeys(endpoint, "/service/device/v1/activate", letter[0], letter[1],
                        "10020030", "max.muster", UserIdType.ONLB, "geheim12".toCharArray(), letter[2], new KeyType[]{KeyType.DEV_SIG_EC_KEY}, c));
                assertEquals(200, activated.status.code);
            }
            // The model is for connection 7; the bank holder, the reactivation API and the client
            // share the test's connection store and gateway, and the other services come from the
            // container.
            StateViewModel model = new StateViewModel(7L, get(scope, CacheState.class), get(scope, DeviceActivationService.class),
                    new BankHolder(cas, connections, gateway), new ReactivationApi(cas, connections, gateway), get(scope, BiometricCipherProvider.class),
                    get(scope, BankListUseCases.class), get(scope, ExchangeHandler.class), get(scope, SoftFactService.class),
                    get(scope, ClientConfig2.class), get(scope, ClientInfo.class), get(scope, SyleRenMessages.class));
            // The screen as the main graph opens it, with the model its arguments give.
            NavHostFragment navHost = (NavHostFragment) host(new Fragment()).getParentFragment();
            // Registered non-recursively on the navigation host's child manager, so every fragment
            // navigation creates there, including the settings screen, gets the model in its
            // store.
            navHost.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                    f.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + StateViewModel.class.getCanonicalName(), model);
                }
            }, false);
            NavController navigation = navHost.getNavController();
            NavGraph graph = navigation.getNavInflater().inflate(R.navigation.pt_main_nav_graph);
            // Starting the main graph at the settings destination, with connection7 as start
            // arguments, opens the screen as navigation would.
            graph.setStartDestination(R.id.pt_cas_connection_settings_fragment);
            navigation.setGraph(graph, connection7());
            idle();
            // The primary navigation fragment is the fragment of the current destination, here the
            // settings screen.
            CasConnectionSettingsFragment screen = (CasConnectionSettingsFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();

            screen.onSessionReady();
            // Waits up to about ten seconds (100 tries of 100 ms), idling each time, for the load
            // over the network to post its rows.
            for (int i = 0; i < 100 && model.navState.getValue() == null; i++) {
                Thread.sleep(100);
                idle();
            }
            List<?> rows = (List<?>) model.navState.getValue();
            // Each row pairs a Device with a flag for the app's own device; only ids and flags are
            // compared, phone-1 true and tablet-2 false.
            assertEquals(Arrays.asList(new AccountDto("phone-1", true), new AccountDto("tablet-2", false)), Arrays.asList(
                    new AccountDto(((Device) ((AccountDto) rows.get(0)).first).deviceId, ((AccountDto) rows.get(0)).second),
                    new AccountDto(((Device) ((AccountDto) rows.get(1)).first).deviceId, ((AccountDto) rows.get(1)).second)));
            // refreshState TRUE is the device section being shown once the rows arrive.
            assertEquals(Boolean.TRUE, model.refreshState.getValue());
            // The list's observer (inactive in a screen that is only created) gets the devices.
            RecyclerView list = (RecyclerView) screen.binding.topEdge;
            ListAdapter adapter = (ListAdapter) list.getAdapter();
            // Applies the rows to the adapter as the list's observer would.
            new StateCallback(adapter, 7, screen).invoke(rows);
            DeviceViewHolder row = (DeviceViewHolder) adapter.onCreateViewHolder(list, 0);
            // Position 1 is tablet-2, not the app's own device; tapping it must navigate to the
            // device settings with its id as argument.
            adapter.onBindViewHolder(row, 1);
            row.itemView.performClick();
            assertEquals(R.id.pt_cas_device_settings_fragment, navigation.getCurrentDestination().getId());
            assertEquals("tablet-2", navigation.getCurrentBackStackEntry().getArguments().getString("deviceId"));
        } finally {
            // Servers are stopped and the folder deleted even when an assertion fails, so ports
            // and files don't stay behind for later tests.
            stand.stopServers();
            stand.temp.delete();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A new biometric enrollment invalidated the biometric key (the platform's cipher refuses it for
     * good): once the CAS connection settings' session is ready they say so as the login does.
     */
    @Test
    public void invalidBiometricKeyIsShownOnTheSettings() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        // A key whose getEncoded throws KeyPermanentlyInvalidatedException, stored under
        // BIOMETRIC_KEY_ALIAS where the settings' biometric setup reads it.
        keys.setKeyEntry("BIOMETRIC_KEY_ALIAS", new javax.crypto.SecretKey() {
            @Override public String getAlgorithm() { return "AES"; }
            @Override public String getFormat() { return "RAW"; }
            @Override public byte[] getEncoded() { throw CasSettingsJobsTest.<RuntimeException>sneaky(new KeyPermanentlyInvalidatedException()); }
        }, null, null);
        CasConnectionSettingsFragment screen = new CasConnectionSettingsFragment();
        screen.setArguments(connection7());
        host(screen);

        screen.onSessionReady();
        idle();
        // The message is read from the snackbar's text view found in the activity.
        TextView shown = screen.requireActivity().findViewById(R.id.snackbar_text);
        assertEquals(screen.getString(R.string.pt_invalid_biometric_key_text), shown.getText().toString());
    }

    /**
     * The camera step of a device onboarding, on a phone with a camera that the app never asked for:
     * the answer to the system's question leads on to the QR code intro when granted, to the
     * onboarding's error screen when refused, for the screen's connection.
     */
    @Test
    public void cameraPermissionAnswerLeadsToTheQrCodeIntroOrTheErrorScreen() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        // A camera with default characteristics is added so the phone counts as having one.
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Clears the remembered flag, so the screen behaves as if the permission had never been
        // asked for.
        CameraViewModel.CameraPermissionSettings.INSTANCE.setCameraPermissionRequested(false);
        CasDeviceOnboardingCameraFragment screen = new CasDeviceOnboardingCameraFragment();
        screen.setArguments(connection7());
        host(screen);
        CameraViewModel model = (CameraViewModel) screen.viewModel.getValue();
        // The camera step's node from the main graph, used to resolve each emitted action to its
        // destination.
        NavDestination step = NavHostFragment.findNavController(screen).getNavInflater()
                .inflate(R.navigation.pt_main_nav_graph).findNode(R.id.pt_cas_device_onboarding_camera_fragment);

        // The launcher's callback, as the answer reaches it (the screen's observer is inactive here).
        for (boolean granted : new boolean[]{true, false}) {
            // The callback is built as the screen builds its launcher's and invoked with each
            // answer directly.
            new PermissionCallback(27, screen).onActivityResult(granted);
            Credential next = (Credential) model.navigationEvents.getValue();
            // Granted gives the action to the QR code intro for connection 7, refused the error
            // action; both must resolve from the camera step's node.
            assertEquals(granted ? new PtActionCasDeviceOnboardingCameraFragmentToCasDeviceOnboardingQrCodeIntroFragment(7L) : new CasOnboardingErrorAction(7L), next);
            assertEquals(granted ? R.id.pt_cas_device_onboarding_qr_code_intro_fragment : R.id.pt_cas_device_onboarding_camera_error_fragment,
                    step.getAction(next.provideCode()).getDestinationId());
        }
    }

    /** A camera frame of a blank 8 x 8 picture (no code in it). */
    private static final class Frame implements ImageProxy, ImageInfo {
        boolean closed;
        /** The camera gave the frame without its picture. */
        boolean noPicture;
        /**
         * One plane of 8 rows with stride 8 and pixel stride 1; each getBuffer call returns a
         * fresh 64-byte buffer, so the picture is blank.
         */
        final Image image = new Image() {
            final Image.Plane plane = new Image.Plane() {
                @Override public int getRowStride() { return 8; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.allocate(64); }
            };
            @Override public int getFormat() { return 35; }
            @Override public int getWidth() { return 8; }
            @Override public int getHeight() { return 8; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return new Plane[]{plane}; }
            @Override public void close() { }
        };

        @Override public void close() { this.closed = true; }
        @Override public int getFormat() { return 35; }
        @Override public int getWidth() { return 8; }
        @Override public int getHeight() { return 8; }
        @Override public ImagePlaneApi[] getPlanes() { return new ImagePlaneApi[0]; }
        /**
         * The frame is its own ImageInfo, so its info reports timestamp 0 and rotation 0.
         */
        @Override public ImageInfo getImageInfo() { return this; }
        /**
         * noPicture is how a test gives a frame whose image is null.
         */
        @Override public Image getImage() { return this.noPicture ? null : this.image; }
        @Override public MapWrapper getTagBundle() { return null; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getRotationDegrees() { return 0; }
    }

    /** The QR code scan of a device onboarding reads one frame at a time: once read, a frame is closed and the next is taken. */
    @Test
    public void onboardingScanClosesEachFrameAndTakesTheNext() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        CasDeviceOnboardingScanFragment screen = new CasDeviceOnboardingScanFragment();
        screen.setArguments(connection7());
        host(screen);
        CasQrScanViewModel model = screen.getViewModel();
        // The view's create, which its observer (the view model) gets once the host is started.
        model.onCreate(screen.getViewLifecycleOwner());

        for (Frame frame : new Frame[]{new Frame(), new Frame()}) {
            // analyzeImage sets processing and leaves the frame open until the posted work runs;
            // idle runs it, closes the frame and clears the flag, so the second frame is taken.
            screen.analyzeImage(frame);
            assertTrue(model.processing.get());
            assertFalse(frame.closed);
            idle();
            assertTrue(frame.closed);
            assertFalse(model.processing.get());
        }
    }

    /**
     * A frame that the camera gives without its picture is closed, and the frame after it is read:
     * in the QR code scan of a device onboarding and in the onboarding's scan of the connection
     * details.
     */
    @Test
    public void scansReadTheFrameAfterOneWithoutPicture() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        CasDeviceOnboardingScanFragment casScreen = new CasDeviceOnboardingScanFragment();
        casScreen.setArguments(connection7());
        host(casScreen);
        CasQrScanViewModel casModel = casScreen.getViewModel();
        casModel.onCreate(casScreen.getViewLifecycleOwner());
        ScanConnectionDetailsFragment screen = new ScanConnectionDetailsFragment();
        host(screen);
        ScanConnectionDetailsViewModel model = screen.getViewModel();
        // Starts the details scan so that the screen's analyzeImage reads the frames it gets.
        model.startScanning();

        Frame empty = new Frame();
        empty.noPicture = true;
        // A frame without picture is closed at once, without setting processing, so the next frame
        // is read.
        casScreen.analyzeImage(empty);
        assertTrue(empty.closed);
        Frame next = new Frame();
        casScreen.analyzeImage(next);
        assertTrue(casModel.processing.get());
        assertFalse(next.closed);

        Frame emptyToo = new Frame();
        emptyToo.noPicture = true;
        screen.analyzeImage(emptyToo);
        assertTrue(emptyToo.closed);
        Frame nextToo = new Frame();
        screen.analyzeImage(nextToo);
        // The details scan marks pendingNavigation while it reads a frame, and keeps that frame
        // open.
        assertTrue(model.pendingNavigation.get());
        assertFalse(nextToo.closed);
        // Both read frames are closed only once the looper runs the posted work.
        idle();
        assertTrue(next.closed);
        assertTrue(nextToo.closed);
    }

    /**
     * The onboarding's scan of the connection details, shown without the camera permission, asks
     * for it once; a refusal leaves the screen as it is.
     */
    @Test
    public void connectionDetailsScanWithoutCameraPermissionAsksForItOnce() throws Exception {
        AppStart.untilHiddenNotificationServiceName();
        ScanConnectionDetailsFragment screen = new ScanConnectionDetailsFragment();
        host(screen);

        // What the screen's resume does without the permission; it resumes again after the dialog.
        screen.checkCameraPermission();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.requireActivity()).getLastRequestedPermission();
        assertNotNull(asked);
        assertArrayEquals(new String[]{"android.permission.CAMERA"}, asked.requestedPermissions);
        // A second check doesn't ask again: the last request is still the same object.
        screen.checkCameraPermission();
        assertSame(asked, shadowOf(screen.requireActivity()).getLastRequestedPermission());
    }
}
