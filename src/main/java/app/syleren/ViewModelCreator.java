/*
 * Fetches or creates a view model from a ViewModelStore through a provider backed by a factory
 * that carries the type, scope, qualifier and parameters. The lookup key comes from the qualifier
 * when one is given. Otherwise it is the default key prefix followed by the class's qualified
 * name.
 */
package app.syleren;

import app.syleren.StringTable;

public abstract class ViewModelCreator {
    public static ClosableRegistry createViewModel(TypeKey typeKey, androidx.lifecycle.ViewModelStore storeRef, androidx.lifecycle.viewmodel.CreationExtras session, NamedQualifier qualifier, ExtraProps scope, Supplier parameters) {
        // storeRef and scope are checked before any factory or provider is built.
        Checks.checkParamNotNull(storeRef, StringTable.get(2562));
        Checks.checkParamNotNull(scope, "scope");
        Class javaClass = ListFactory.javaClassOf(typeKey);
        ViewModelFactoryImpl factory = new ViewModelFactoryImpl(typeKey, scope, qualifier, parameters);
        ActionHistoryBinding provider = new ActionHistoryBinding(storeRef, factory, session);
        String canonicalName = javaClass.getCanonicalName();
        String key;
        // With qualifier value "main" and canonical name "a.B" the key is "main_a.B"; a class
        // without a canonical name gives just "main".
        if (qualifier != null) {
            StringBuilder builder = new StringBuilder().append(qualifier.value);
            String suffix;
            if (canonicalName == null || (suffix = "_".concat(canonicalName)) == null) {
                suffix = "";
            }
            key = builder.append(suffix).toString();
        } else {
            key = null;
        }
        ClosableRegistry viewModel;
        if (key != null) {
            viewModel = provider.getViewModel(key, ClassRefs.forClass(javaClass));
        } else {
            TypeKey classKey = ClassRefs.forClass(javaClass);
            // Only the unqualified path needs this name, and a missing name raises
            // IllegalArgumentException.
            String name = ViewBindings.qualifiedNameOf(classKey);
            if (name == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            viewModel = provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), classKey);
        }
        return viewModel;
    }
}
