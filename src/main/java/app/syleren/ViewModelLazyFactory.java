package app.syleren;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jaldavik.mobile.android.syleren.presentation.login.LoginFragment;
import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.permission.camera.CameraPermissionFragment;
import com.jaldavik.mobile.android.syleren.presentation.onboarding.resetconnection.letter.RequestLetterFragment;

/**
 * A screen's view model, for its lazy: taken from the owner's ViewModelStore if it is there
 * already (after a rotation), else built by the container's definition of its type, with the
 * parameters the screen gives (its arguments). kind, with the screen where two screens share a
 * kind, picks the type; see type().
 */
public final class ViewModelLazyFactory implements Supplier {

    public final Fragment fragment;

    /** Gives the ViewModelStoreOwner the model lives in: the fragment itself or its activity. */
    public final Supplier ownerProducer;

    /** Gives the definition's parameters; null when the view model takes none. */
    public final Supplier parametersProducer;

    public final int kind;

    public ViewModelLazyFactory(Fragment fragment, Supplier ownerProducer, Supplier parametersProducer, int kind) {
        Checks.checkNotNullParameter(fragment, "fragment");
        Checks.checkNotNullParameter(ownerProducer, "ownerProducer");
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
        this.kind = kind;
    }

    /** The view model type of the screen, as each screen reads its model. */
    public final TypeKey type() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: return ClassRefs.of(ActionHistoryViewModel.class);
            case 1: return fragment instanceof LoginFragment ? ClassRefs.of(AccountViewModel2.class) : ClassRefs.of(ActionHistoryDetailsViewModel.class);
            case 2: return fragment instanceof ReloginFragment ? ClassRefs.of(ReloginViewModel.class) : ClassRefs.of(NotificationPermissionViewModel.class);
            case 3: return ClassRefs.of(LoginViewModel.class);
            case 4: return ClassRefs.of(ScanConnectionDetailsViewModel.class);
            case 7: return ClassRefs.of(OnlineBankingCredentialsViewModel.class);
            case 8: return ClassRefs.of(IntroViewModel.class);
            case 9: return ClassRefs.of(DeviceAuthorizer.class);
            case 10: return ClassRefs.of(ChangeInitialCasPasswordViewModel.class);
            case 11: return ClassRefs.of(ChangeInitialPinViewModel.class);
            case 12: return ClassRefs.of(ChangePinCreateViewModel.class);
            case 13: return fragment instanceof CameraPermissionFragment ? ClassRefs.of(CameraPermissionViewModel.class) : ClassRefs.of(ConnectionDetailsViewModel.class);
            case 14: return fragment instanceof RequestLetterFragment ? ClassRefs.of(RequestLetterViewModel.class) : ClassRefs.of(CasConnectionSettingsViewModel.class);
            case 15: return ClassRefs.of(RequestSmsViewModel.class);
            case 16: return ClassRefs.of(SmsRequestViewModel.class);
            case 17: return ClassRefs.of(AnswerOneCompanion.class);
            case 18: return ClassRefs.of(AnswerTwoCompanion.class);
            case 19: return ClassRefs.of(BankSelectViewModel.class);
            case 20: return ClassRefs.of(SelectExistingDeviceViewModel.class);
            case 22: return ClassRefs.of(TanMediumViewModel.class);
            case 23: return ClassRefs.of(ActivationSuccessViewModel.class);
            case 24: return ClassRefs.of(ResponseOwner.class);
            case 25: return ClassRefs.of(SettingsViewModel.class);
            case 26: return ClassRefs.of(ChangePasswordConfirmViewModel.class);
            case 27: return ClassRefs.of(ChangePasswordCreateViewModel.class);
            case 28: return ClassRefs.of(ChangePasswordLoginViewModel.class);
            case 29: return ClassRefs.of(ChangePasswordSuccessViewModel.class);
            default:
                // 21 (registration data selection) reads no model, so none is known for it.
                throw new IllegalStateException("No view model for kind " + this.kind + " of " + fragment.getClass().getName());
        }
    }

    @Override
    public final Object get() {
        final TypeKey type = type();
        final ExtraProps scope = ServiceLocator.of(this.fragment);
        final Supplier parameters = this.parametersProducer;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.get();
        // The owner's creation extras carry the fragment's arguments, for models that read them.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras creationExtras) {
                return modelClass.cast(scope.get(parameters, type, null));
            }
        };
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(type.jClass);
    }
}
