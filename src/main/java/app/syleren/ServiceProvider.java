package app.syleren;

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

    public final ClosableRegistry create() {
        switch (this.ordinal) {
            case 0:
                HostActivity hostActivity = this.source;
                // The store and parameters are read from the host on every call, not captured at
                // construction.
                ViewModelStore viewModelStore = hostActivity.viewModelStore();
                ParameterList parametersDefinition = hostActivity.parameterList();
                return ViewModelCreator.createViewModel(ClassRefs.forClass(StateHolder.class), viewModelStore, parametersDefinition, null, KoinComponentsKt.getKoin(hostActivity), null);
            case 1:
                HostActivity hostActivity2 = this.source;
                ViewModelStore viewModelStore2 = hostActivity2.viewModelStore();
                ParameterList parametersDefinition2 = hostActivity2.parameterList();
                return ViewModelCreator.createViewModel(ClassRefs.forClass(ConnectionHandler.class), viewModelStore2, parametersDefinition2, null, KoinComponentsKt.getKoin(hostActivity2), null);
            case 2:
                HostActivity hostActivity3 = this.source;
                ViewModelStore viewModelStore3 = hostActivity3.viewModelStore();
                ParameterList parametersDefinition3 = hostActivity3.parameterList();
                return ViewModelCreator.createViewModel(ClassRefs.forClass(NetworkService.class), viewModelStore3, parametersDefinition3, null, KoinComponentsKt.getKoin(hostActivity3), null);
            default:
                HostActivity hostActivity4 = this.source;
                ViewModelStore viewModelStore4 = hostActivity4.viewModelStore();
                ParameterList parametersDefinition4 = hostActivity4.parameterList();
                return ViewModelCreator.createViewModel(ClassRefs.forClass(OnboardingViewModel.class), viewModelStore4, parametersDefinition4, null, KoinComponentsKt.getKoin(hostActivity4), null);
        }
    }
}
