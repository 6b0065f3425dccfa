/*
 * get resolves the type for variant, asks ownerProducer for the owner and reads the model through
 * a ViewModelProvider on the owner's ViewModelStore. The factory it uses ignores the requested
 * class and asks the fragment's container for the type. The container is therefore only asked when
 * the store has no model of that class yet.
 */
package app.syleren;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * A screen's view model, for its lazy: taken from the owner's ViewModelStore if there is one
 * already (after a rotation), else built by the container's definition of the type. variant picks
 * the type: 0 TimeoutViewModel, 1 StartViewModel, 2 AccountViewModel (TAN list), other values
 * WebViewHolder.
 */
public final class DefinitionFactory extends BaseFunction implements Supplier {
    public final Fragment fragment;
    /** Gives the ViewModelStoreOwner the model lives in: the fragment itself or its activity. */
    public final Function0 ownerProducer;
    public final int variant;

    public DefinitionFactory(Fragment fragment, Function0 ownerProducer, int variant) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.variant = variant;
    }

    /**
     * Any variant outside 0 to 2, such as 3 or -1, gives WebViewHolder.
     */
    public final TypeKey type() {
        switch (this.variant) {
            case 0:
                return ClassRefs.of(TimeoutViewModel.class);
            case 1:
                return ClassRefs.of(StartViewModel.class);
            case 2:
                return ClassRefs.of(AccountViewModel.class);
            default:
                return ClassRefs.of(WebViewHolder.class);
        }
    }

    @Override
    public final Object get() {
        final TypeKey type = type();
        final ExtraProps scope = ServiceLocator.of(this.fragment);
        // ownerProducer is invoked on every get, so the owner is looked up anew each time.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        // The fragment's creation extras carry its arguments, for view models that read them.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras creationExtras) {
                // cast throws ClassCastException if the container gives an object that isn't of
                // the requested class.
                return modelClass.cast(scope.get(null, type, null));
            }
        };
        // The store keys models by class, so two factories for the same type and owner return one
        // shared instance.
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(type.jClass);
    }
}
