/*
 * Gathers many unrelated one-shot actions behind a single Supplier. The constructor stores a task
 * number and a payload, and get switches on the number and casts the payload to the type that
 * branch expects. Some branches build and return a value: a map, an installer-derived string, HTTP
 * clients, a parsed Config, a settings copy or ContentHolder argument lists. The others cause a UI
 * or view-model side effect and return Unit. Any throwable, checked or not, leaves get unchanged.
 */
package app.syleren;




import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.os.Build;

import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.common.service.Config;
import com.jaldavik.mobile.android.common.service.ConfigOnDemand;
import com.jaldavik.mobile.android.common.service.ConfigProvider;
import com.jaldavik.mobile.android.syleren.presentation.actionhistory.details.ActionHistoryDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.apponboarding.password.success.PasswordSuccessFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.ConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.devicemanagement.CasDeviceSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingAuthorizationFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingBluetoothFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingCameraFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.deviceonboarding.CasDeviceOnboardingScanFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeDevicesFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.groupmanagement.change.CasGroupChangeSettingsFragment;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.userdeactivation.CasUserDeactivationFragment;
import com.jaldavik.mobile.android.syleren.presentation.help.VersionInfoFragment;
import com.jaldavik.mobile.android.syleren.presentation.intro.IntroFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.OnboardingActivity;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.ScanConnectionDetailsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.credentials.OnlineBankingCredentialsFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialcaspassword.create.ChangeInitialCasPasswordCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.initialpin.create.ChangeInitialPinCreateFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterSuccessFragment;

import guard.StringLookup;

import java.io.ByteArrayInputStream;

import okhttp3.OkHttpClient;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
public final class SwitchTask implements Supplier {
	/**
	 * Selects the branch in get; numbers from 29 up, and negative ones, all reach the default
	 * branch.
	 */
	public final int taskId;
	/**
	 * Only get reads it, and each branch casts it to its own type, so a mismatched payload fails
	 * with ClassCastException inside that branch.
	 */
	public final Object payload;

	public SwitchTask(int taskId, Object taskArg) {
		this.taskId = taskId;
		this.payload = taskArg;
	}

	@Override
	public final Object get() {
		// Catching around the whole switch lets checked exceptions, such as those from the package
		// manager or KeyStore, leave a get that declares none.
		try {
			// ember is the empty list passed last to createHttpClient by branches 3 and 5; klink
			// is the Unit every side-effect branch returns.
			List ember = EmptyList.INSTANCE;
			Unit klink = Unit.INSTANCE;
			switch (taskId) {
				case 0: {
					HostActivity mainActivity = (HostActivity) payload;
					// Unlike the other side-effect branches, this one returns null rather than
					// Unit.
					mainActivity.reportFullyDrawn();

					return null;
				}

				case 1: {
					AppConfig serviceAccessor = (AppConfig) payload;
					Checks.checkParameter(serviceAccessor, StringLookup.get(1757));
					// A null instituteAliases yields EmptyMap. Otherwise each entry's Iterable
					// value becomes a Set paired with its key in an AccountDto, and MapUtils.toMap
					// builds the result from those records; a key with values a, a, b gets a set
					// holding a and b.
					Map accountsMap = serviceAccessor.getConfig().instituteAliases;
					if (accountsMap == null) {
						accountsMap = EmptyMap.INSTANCE;
					} else {
						// Sized to the entry count, since each entry adds exactly one AccountDto.
						ArrayList arrayList = new ArrayList(accountsMap.size());
						for (Map.Entry entry : (Set<Map.Entry>) accountsMap.entrySet()) {
							Object key = entry.getKey();
							Set list = ListUtils.toSet((Iterable) entry.getValue());
							arrayList.add(new AccountDto(key, list));
						}
						accountsMap = MapUtils.toMap(arrayList);
					}
					return accountsMap;
				}

				case 2: {
					ExchangeService exchangeService = (ExchangeService) payload;
					Checks.checkParameter(exchangeService, StringLookup.get(1757));
					Context context = exchangeService.context;

					String packageName;
					// From API 30 the installer comes from getInstallSourceInfo, and on older
					// releases from getInstallerPackageName; either can yield null.
					if (Build.VERSION.SDK_INT >= 30) {
						InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
						packageName = installSourceInfo.getInstallingPackageName();
					} else {
						packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
					}
					String packageName2 = packageName;
					if (packageName2 != null) {
						// Locale.ROOT keeps the lowercasing independent of the device language, so
						// the literal comparisons below still match under locales with special
						// casing rules.
						Locale locale = Locale.ROOT;
						packageName2 = packageName2.toLowerCase(locale);
						Checks.checkExpression(packageName2, "toLowerCase(...)");
					}
					AppStore appStore;
					if (packageName2 != null) {
						// Four known installer package names map to their AppStore constants, and
						// any other name maps to UNKNOWN, as a null name does below.
						switch (packageName2) {
							case "com.android.vending":
								appStore = AppStore.GOOGLE;
								break;
							case "com.amazon.venezia":
								appStore = AppStore.AMAZON;
								break;
							case "com.huawei.appmarket":
								appStore = AppStore.HUAWEI;
								break;
							case "com.sec.android.app.samsungapps":
								appStore = AppStore.SAMSUNG;
								break;

							default:
								appStore = AppStore.UNKNOWN;
								break;
						}
					} else {
						appStore = AppStore.UNKNOWN;

					}
					// The result rests on the enum's declaration order: an ordinal of 2 becomes
					// the one-byte array {2}, which joinToString formats with ConfigLambda(5).
					byte statusCode = (byte) (appStore.ordinal() & 0xff);
					byte[] body = new byte[]{statusCode};

					return ArrayUtils.joinToString(body, new ConfigLambda(5));
				}
				case 3: {
					// Builds an HTTP client that offers a client certificate when
					// clientCertificate is set, and none otherwise.
					UrlRequestClient urlRequestClient = (UrlRequestClient) payload;
					Checks.checkParameter(urlRequestClient, StringLookup.get(1757));
					KeyManager[] keyManagers;
					DatabaseService databaseService = urlRequestClient.clientCertificate;
					if (databaseService != null) {
						AppConfig keySupplier = (AppConfig) databaseService.accessor;
						ConfigProvider ds = keySupplier.service;
						ds.getClass();
						ConfigOnDemand.Companion companion = ConfigOnDemand.Companion;
						KSerializer serializer = companion.serializer();
						// configOnDemand.json is read and decoded twice through the same provider,
						// once for its cert field and once for its key field.
						String str = ds.source.read("configOnDemand.json");
						String clientIntegrityTokenProviderData = ((ConfigOnDemand) ds.cache.decode(serializer, str)).cert;

						ds = keySupplier.service;
						ds.getClass();
						serializer = companion.serializer();
						str = ds.source.read("configOnDemand.json");
						String clientIntegrityTokenProviderPassword = ((ConfigOnDemand) ds.cache.decode(serializer, str)).key;

						// CryptoUtil turns the cert string into the bytes loaded as a PKCS12
						// store. The key string is the password both for loading that store and
						// for unlocking its keys in the KeyManagerFactory.
						byte[] bytes = CryptoUtil.decode(clientIntegrityTokenProviderData);
						ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
						try {
							KeyStore keyStore = KeyStore.getInstance("PKCS12");
							char[] cArray = clientIntegrityTokenProviderPassword.toCharArray();
							Checks.checkExpression(cArray, "toCharArray(...)");
							keyStore.load(inputStream, cArray);
							KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
							cArray = clientIntegrityTokenProviderPassword.toCharArray();
							Checks.checkExpression(cArray, "toCharArray(...)");
							keyManagerFactory.init(keyStore, cArray);
							keyManagers = keyManagerFactory.getKeyManagers();
							Checks.checkExpression(keyManagers, "getKeyManagers(...)");
						} catch (Throwable th) {
							// On failure the stream is closed with the throwable passed along and
							// the same throwable is rethrown; on success it is closed below with
							// null.
							CloseUtil.closeFinally(inputStream, th);
							throw th;
						}
						CloseUtil.closeFinally(inputStream, null);
					} else {
						// With no clientCertificate the client gets an empty KeyManager array, so
						// no client certificate is offered.
						keyManagers = new KeyManager[0];
					}
					PinConfig trustManager = urlRequestClient.cookieJar;
					// The PinConfig taken from cookieJar must be present before any client is
					// built.
					Checks.checkNotNull(trustManager);
					KeyManager[] clientIntegrityTokenProvider = keyManagers;
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					// Each call creates its own CookieManager accepting all cookies, so clients
					// built here do not share cookies with one another.
					CookieManager keySerializer = new CookieManager();
					keySerializer.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
					builder.cookieJar(new CookieManagerJar(keySerializer));
					return HttpClientFactory.createHttpClient(clientIntegrityTokenProvider, trustManager, urlRequestClient.timeouts, builder, urlRequestClient.cookies, ember);
				}
				case 4: {
					ConfigProvider appInstanceData = (ConfigProvider) payload;
					Checks.checkParameter(appInstanceData, StringLookup.get(1757));
					KSerializer serializer = Config.Companion.serializer();
					// config.json is read through the provider's source and decoded with the
					// Config serializer; a read or decode failure propagates out of get.
					String forSerialization = appInstanceData.source.read("config.json");

					return (Config) appInstanceData.cache.decode(serializer, forSerialization);
				}

				case 5: {
					PinCoordinator secureDataUpdateThen = (PinCoordinator) payload;
					Checks.checkParameter(secureDataUpdateThen, StringLookup.get(1757));
					// Builds a client like branch 3 but never with a certificate: an empty
					// KeyManager array, plus the coordinator's pinConfig, timeout and
					// interceptors, each of which must be present.
					PinConfig tokenProvider = secureDataUpdateThen.pinConfig;
					Checks.checkNotNull(tokenProvider);
					KeyManager[] keyManagers = new KeyManager[0];
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					TimeoutConfig tokenProviderData = secureDataUpdateThen.timeout;
					Checks.checkParameter(tokenProviderData, "timeout");
					List list = secureDataUpdateThen.interceptors;
					Checks.checkParameter(list, "interceptors");
					return HttpClientFactory.createHttpClient(keyManagers, tokenProvider, tokenProviderData, builder, list, ember);
				}

				case 6: {
					BarcodeFormatMapper barcodeFormatMapper = (BarcodeFormatMapper) payload;
					Checks.checkParameter(barcodeFormatMapper, StringLookup.get(1757));
					Map map = barcodeFormatMapper.callback.getSettings();
					Checks.checkParameter(map, "<this>");

					// The copy keeps the source map's iteration order, and later changes to either
					// map do not reach the other.
					return new LinkedHashMap(map);
				}

				case 7: {
					ActionHistoryDetailsFragment actionHistoryDetailsFragment = (ActionHistoryDetailsFragment) payload;
					int i = ActionHistoryDetailsFragment.DEFAULT_INDEX;
					Checks.checkParameter(actionHistoryDetailsFragment, StringLookup.get(1757));
					// Packs the connectionId from the fragment's navigation arguments into a
					// one-element list returned in a ContentHolder with 2. Branches 11 and 13 to
					// 19 return the same shape, and so does 22.
					Object actionHistoryAction = ((ActionHistoryDetailsFragmentArgs) actionHistoryDetailsFragment.navArgs.getValue()).connectionId;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction});
					return new ContentHolder(list, 2);
				}

				case 8: {
					PasswordSuccessFragment passwordSuccessFragment = (PasswordSuccessFragment) payload;
					int i2 = PasswordSuccessFragment.DEFAULT_ARG;
					Checks.checkParameter(passwordSuccessFragment, StringLookup.get(1757));
					// The host activity must be a BaseNavActivity or the cast throws; the same
					// holds for the host types cast in the later icon-clearing branches.
					BaseNavActivity mainActivity = (BaseNavActivity) passwordSuccessFragment.requireHostActivity();
					mainActivity.clearNavigationIcon();
					return klink;
				}

				case 9: {
					CallbackDialogFragment dialogBuilder = (CallbackDialogFragment) payload;
					CallbackDialogCompanion dialogArguments = CallbackDialogFragment.Companion;
					Checks.checkParameter(dialogBuilder, StringLookup.get(1757));
					// A callback that is already set is kept. Otherwise the host activity becomes
					// the callback, and a host that is not a DialogCallback raises
					// IllegalStateException.
					if (dialogBuilder.callbackHolder.callback == null) {
						Context context = dialogBuilder.requireHostActivity();
						if (!(context instanceof DialogCallback)) {
							throw new IllegalStateException();
						}
						dialogBuilder.callbackHolder.callback = (DialogCallback) dialogBuilder.requireHostActivity();
					}
					return klink;
				}

				case 10: {
					SuccessFragmentBase userVerifyFragment = (SuccessFragmentBase) payload;
					int i3 = SuccessFragmentBase.$stable;
					Checks.checkParameter(userVerifyFragment, StringLookup.get(1757));
					BaseNavActivity mainActivity = (BaseNavActivity) userVerifyFragment.requireHostActivity();
					mainActivity.clearNavigationIcon();
					return klink;
				}

				case 11: {
					ConnectionDetailsFragment connectionDetailsFragment = (ConnectionDetailsFragment) payload;
					int i5 = ConnectionDetailsFragment.DEFAULT_VALUE;
					Checks.checkParameter(connectionDetailsFragment, StringLookup.get(1757));
					Object actionHistoryAction = ((ConnectionDetailsArgs) connectionDetailsFragment.viewModelDelegate.getValue()).syleRenIds;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction});
					return new ContentHolder(list, 2);
				}

				case 12: {
					ConnectionStateMachine callsViewModel = (ConnectionStateMachine) payload;
					Checks.checkParameter(callsViewModel, StringLookup.get(1757));
					// Posts Unit to loadingEvent, so observers get the event but no data; branch
					// 25 does the same for its view model.
					BaseViewModel.postLiveData(callsViewModel.loadingEvent, klink);
					return klink;
				}

				case 13: {
					CasDeviceSettingsFragment casDeviceSettingsFragment = (CasDeviceSettingsFragment) payload;
					int i6 = CasDeviceSettingsFragment.initialIndex;
					Checks.checkParameter(casDeviceSettingsFragment, StringLookup.get(1757));
					Object actionHistoryAction = casDeviceSettingsFragment.getDetailsViewModel().connectionId;
					Object casUserId = casDeviceSettingsFragment.getDetailsViewModel().deviceId;
					Object casEnrollmentId = casDeviceSettingsFragment.getDetailsViewModel().deviceAlias;
					Object casDeviceId = casDeviceSettingsFragment.getDetailsViewModel().manufacturer;
					Object onlineBankingStorageType = casDeviceSettingsFragment.getDetailsViewModel().model;
					// List order is connectionId, deviceId, deviceAlias, manufacturer, model, each
					// read from a fresh getDetailsViewModel call.
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction, casUserId, casEnrollmentId, casDeviceId, onlineBankingStorageType});
					return new ContentHolder(list, 2);
				}

				case 14: {
					CasDeviceOnboardingAuthorizationFragment casDeviceAuthorizationFragment = (CasDeviceOnboardingAuthorizationFragment) payload;
					int i7 = CasDeviceOnboardingAuthorizationFragment.initialIndex;
					Checks.checkParameter(casDeviceAuthorizationFragment, StringLookup.get(1757));
					Object actionHistoryAction = ((AuthorizationFragmentArgs) casDeviceAuthorizationFragment.detailsViewModel.getValue()).connectionId;
					Object casUserId = ((AuthorizationFragmentArgs) casDeviceAuthorizationFragment.detailsViewModel.getValue()).lastPathSegment;
					// Two values here, connectionId then lastPathSegment, in that order.
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction, casUserId});
					return new ContentHolder(list, 2);
				}

				case 15: {
					CasDeviceOnboardingBluetoothFragment casDeviceOnboardingBluetoothFragment = (CasDeviceOnboardingBluetoothFragment) payload;
					int i8 = CasDeviceOnboardingBluetoothFragment.STABLE;
					Checks.checkParameter(casDeviceOnboardingBluetoothFragment, StringLookup.get(1757));
					Object actionHistoryAction = ((BluetoothOnboardingArgs) casDeviceOnboardingBluetoothFragment.detailsViewModel.getValue()).connectionId;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction});
					return new ContentHolder(list, 2);
				}

				case 16: {
					CasDeviceOnboardingCameraFragment casDeviceOnboardingCameraFragment = (CasDeviceOnboardingCameraFragment) payload;
					int i9 = CasDeviceOnboardingCameraFragment.initialIndex;
					Checks.checkParameter(casDeviceOnboardingCameraFragment, StringLookup.get(1757));
					Object actionHistoryAction = ((CasDeviceOnboardingCameraFragmentArgs) casDeviceOnboardingCameraFragment.detailsViewModel.getValue()).connectionId;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction});
					return new ContentHolder(list, 2);
				}

				case 17: {
					CasDeviceOnboardingScanFragment scanQRFragment = (CasDeviceOnboardingScanFragment) payload;
					int i10 = CasDeviceOnboardingScanFragment.initialIndex;
					Checks.checkParameter(scanQRFragment, StringLookup.get(1757));
					Object initialPin = ((CasDeviceOnboardingScanFragmentArgs) scanQRFragment.detailsViewModel.getValue()).connectionId;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{initialPin});
					return new ContentHolder(list, 2);
				}

				case 18: {
					CasGroupChangeDevicesFragment casGroupChangeDevicesFragment = (CasGroupChangeDevicesFragment) payload;
					int i11 = CasGroupChangeDevicesFragment.initialIndex;
					Checks.checkParameter(casGroupChangeDevicesFragment, StringLookup.get(1757));
					Object actionHistoryAction = ((CasGroupChangeDevicesFragmentArgs) casGroupChangeDevicesFragment.navArgs.getValue()).deviceGroupId;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction});
					return new ContentHolder(list, 2);
				}

				case 19: {
					CasGroupChangeSettingsFragment casGroupChangeSettingsFragment = (CasGroupChangeSettingsFragment) payload;
					int i12 = CasGroupChangeSettingsFragment.initialIndex;
					Checks.checkParameter(casGroupChangeSettingsFragment, StringLookup.get(1757));
					Object actionHistoryAction = ((CasGroupChangeSettingsFragmentArgs) casGroupChangeSettingsFragment.navArgs.getValue()).deviceGroupId;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction});
					return new ContentHolder(list, 2);
				}

				case 20: {
					BwSyleRen mainActivity;
					CasUserDeactivationFragment casUserDeactivationFragment = (CasUserDeactivationFragment) payload;
					int i13 = CasUserDeactivationFragment.initialIndex;
					Checks.checkParameter(casUserDeactivationFragment, StringLookup.get(1757));
					Context context = casUserDeactivationFragment.requireHostActivity();
					mainActivity = (BwSyleRen) context;
					// The icon is cleared first, then the toolbar title is set from bankName and
					// contractId, both read from the navigation arguments.
					mainActivity.clearNavigationIcon();
					NavArgsLazy casUserDeactivationFragmentArguments = casUserDeactivationFragment.navArgs;
					CasUserDeactivationFragmentArgs actionHistoryAction = (CasUserDeactivationFragmentArgs) casUserDeactivationFragmentArguments.getValue();
					CasUserDeactivationFragmentArgs userArgs = (CasUserDeactivationFragmentArgs) casUserDeactivationFragmentArguments.getValue();
					mainActivity.setToolbarTitle(actionHistoryAction.bankName, userArgs.contractId);
					return klink;
				}

				case 21: {
					VersionInfoFragment versionInfoFragment = (VersionInfoFragment) payload;
					int i14 = VersionInfoFragment.initialIndex;
					Checks.checkParameter(versionInfoFragment, StringLookup.get(1757));
					MutableLiveData actionHistoryAction = ((VersionInfoViewModel) versionInfoFragment.viewModel.getValue()).versionInfo;
					LifecycleOwner lifecycleOwner = versionInfoFragment.getViewOwner();
					DiModuleFunction diModuleFunction = new DiModuleFunction(14, versionInfoFragment);
					// Observing with the fragment's view owner ties the subscription to that
					// owner's lifecycle. Each versionInfo update goes through ObserverAdapter(28,
					// ...) to DiModuleFunction(14, fragment).
					actionHistoryAction.observe(lifecycleOwner, new ObserverAdapter(28, diModuleFunction));

					return klink;
				}

				case 22: {
					IntroFragment introFragment = (IntroFragment) payload;
					int i15 = IntroFragment.initialValue;
					Checks.checkParameter(introFragment, StringLookup.get(1757));
					Object actionHistoryAction = ((IntroArgs) introFragment.viewModelDelegate.getValue()).parameter;
					ArrayList list = ArrayUtils.toArrayList(new Object[]{actionHistoryAction});
					return new ContentHolder(list, 2);
				}

				case 23: {
					ScanConnectionDetailsFragment scanConnectionDetailsFragment = (ScanConnectionDetailsFragment) payload;
					int i16 = ScanConnectionDetailsFragment.INITIAL_STATE;
					Checks.checkParameter(scanConnectionDetailsFragment, StringLookup.get(1757));
					Context context = scanConnectionDetailsFragment.requireHostActivity();
					OnboardingActivity mainActivity2 = (OnboardingActivity) context;
					// Takes the back-stack entry of the scan destination, which must be on the
					// navigation stack, from the host OnboardingActivity.
					NavBackStackEntry navController = mainActivity2.getNavController().getBackStackEntry(R.id.pt_scan_connection_details_fragment);
					LifecycleObserver2 listener = new LifecycleObserver2(navController, scanConnectionDetailsFragment, 1);
					navController.getLifecycle().addObserver(listener);
					LifecycleOwner lifecycleOwner2 = scanConnectionDetailsFragment.getViewOwner();
					// A second observer, given both the entry and the first observer, is attached
					// to the fragment view's lifecycle.
					lifecycleOwner2.getLifecycle().addObserver(new LifecycleObserver2(navController, listener, 2));
					return klink;
				}

				case 24: {
					OnlineBankingCredentialsFragment onlineBankingCredentialsFragment = (OnlineBankingCredentialsFragment) payload;
					int i17 = OnlineBankingCredentialsFragment.defaultValue;
					Checks.checkParameter(onlineBankingCredentialsFragment, StringLookup.get(1757));
					OnlineBankingCredentialsViewModel onlineBankingCredentialsViewModel = onlineBankingCredentialsFragment.getViewModel();
					// The started flag ensures a single launch per view model instance. A defaults
					// value of 2 has bit 0 clear, so the view model's dispatcher is the added
					// context, and the Job is handed to dispatchCoroutine with the jobs
					// collection.
					if (!onlineBankingCredentialsViewModel.started) {
						onlineBankingCredentialsViewModel.started = true;
						CoroutineScope scope = ViewModelKt.getViewModelScope(onlineBankingCredentialsViewModel);
						ReactivationSync onlineBankingCredentialsViewModel1 = new ReactivationSync(onlineBankingCredentialsViewModel, null);

						ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, onlineBankingCredentialsViewModel.dispatcher, onlineBankingCredentialsViewModel1, 2), onlineBankingCredentialsViewModel.jobs);
					}
					return klink;
				}

				case 25: {
					DeviceAuthorizer checkTransactionsViewModel = (DeviceAuthorizer) payload;
					Checks.checkParameter(checkTransactionsViewModel, StringLookup.get(1757));
					BaseViewModel.postLiveData(checkTransactionsViewModel.loadingEvent, klink);
					return klink;
				}

				case 26: {
					ChangeInitialCasPasswordCreateFragment changeInitialCasPasswordCreateFragment = (ChangeInitialCasPasswordCreateFragment) payload;
					int i18 = ChangeInitialCasPasswordCreateFragment.defaultMode;
					Checks.checkParameter(changeInitialCasPasswordCreateFragment, StringLookup.get(1757));
					Context context = changeInitialCasPasswordCreateFragment.requireHostActivity();
					OnboardingActivity onboardingActivity = (OnboardingActivity) context;
					onboardingActivity.clearNavigationIcon();
					return klink;
				}

				case 27: {
					ChangeInitialPinViewModel changeInitialPinViewModel = (ChangeInitialPinViewModel) payload;
					Checks.checkParameter(changeInitialPinViewModel, StringLookup.get(1757));
					// Unlike branches 12 and 25, this one posts Boolean.TRUE to the loading state
					// instead of Unit.
					BaseViewModel.postLiveData(changeInitialPinViewModel.getLoadingState(), Boolean.TRUE);
					return klink;
				}

				case 28: {
					ChangeInitialPinCreateFragment changeInitialPinFragment = (ChangeInitialPinCreateFragment) payload;
					int i19 = ChangeInitialPinCreateFragment.initialIndex;
					Checks.checkParameter(changeInitialPinFragment, StringLookup.get(1757));
					Context context = changeInitialPinFragment.requireHostActivity();
					OnboardingActivity onboardingActivity8 = (OnboardingActivity) context;
					onboardingActivity8.clearNavigationIcon();
					return klink;
				}

				default: {
					// Any task number not listed above reaches this branch, so the payload must
					// then be a RequestLetterSuccessFragment.
					RequestLetterSuccessFragment requestLetterSuccessFragment = (RequestLetterSuccessFragment) payload;
					int i20 = RequestLetterSuccessFragment.initialIndex;
					Checks.checkParameter(requestLetterSuccessFragment, StringLookup.get(1757));
					Context context = requestLetterSuccessFragment.requireHostActivity();
					OnboardingActivity onboardingActivity9 = (OnboardingActivity) context;
					onboardingActivity9.clearNavigationIcon();
					return klink;
				}
			}
		} catch (Throwable undeclared) {
			// The caught throwable is thrown as is, never wrapped, so callers see its exact type.
			throw rethrowUnchecked(undeclared);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so this throws the argument
		// itself; the RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
