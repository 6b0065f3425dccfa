package app.syleren;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * One supplier for four view models, selected by ordinal: 0 StateHolder, 1 ConnectionHandler, 2
 * NetworkService, and any other value OnboardingViewModel.
 */
public final class ServiceProvider extends BaseFunction implements Supplier {
    public final int ordinal;
    public final HostActivity source;

    public ServiceProvider(HostActivity hostActivity, int i) {
        super(0);
        this.ordinal = i;
        this.source = hostActivity;
    }

    @Override // app.syleren.Supplier
    public final Object get() {
        // Every branch is the same call. create switches on ordinal again.
        switch (this.ordinal) {
            case 0:
                return create();
            case 1:
                return create();
            case 2:
                return create();
            default:
                return create();
        }
    }

    public final Object create() {
        switch (this.ordinal) {
            case 0:
                return resolve(ClassRefs.of(StateHolder.class));
            case 1:
                return resolve(ClassRefs.of(ConnectionHandler.class));
            case 2:
                return resolve(ClassRefs.of(NetworkService.class));
            default:
                return resolve(ClassRefs.of(OnboardingViewModel.class));
        }
    }

    /**
     * The view model of type kept in the host's ViewModelStore (after a rotation, the same one),
     * else built by the container's definition of the type. The store and extras are read from
     * the host on every call, not captured at construction.
     */
    private Object resolve(final TypeKey type) {
        HostActivity hostActivity = this.source;
        final ExtraProps scope = KoinComponentsKt.getKoin(hostActivity);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return modelClass.cast(scope.get(null, type, null));
            }
        };
        return new ViewModelProvider(hostActivity.getViewModelStore(), factory, hostActivity.getDefaultViewModelCreationExtras()).get(type.jClass);
    }
}
