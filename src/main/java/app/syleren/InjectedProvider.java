/*
 * ContentHolder subclass built from another holder's items plus a CreationExtras. Lookups for
 * SavedStateHandle are answered from those extras, and every other lookup goes to ContentHolder.
 * The starting list comes from the static copyItems, because it must be ready before the
 * superclass constructor runs.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.syleren.StringTable;

public final class InjectedProvider extends ContentHolder {
    public final androidx.lifecycle.viewmodel.CreationExtras session;

    public InjectedProvider(Supplier supplier, androidx.lifecycle.viewmodel.CreationExtras session) {
        // The session field is assigned only after the superclass constructor returns, so it is
        // still null while that constructor runs.
        super(copyItems(supplier, session), 2);
        this.session = session;
    }

    // Checks the session before reading the supplier, ahead of the superclass constructor.
    private static ArrayList copyItems(Supplier supplier, androidx.lifecycle.viewmodel.CreationExtras session) {
        Checks.checkParamNotNull(session, StringTable.get(613));
        // An absent supplier, a supplier returning null, or a holder whose items are null each
        // yield a new empty ArrayList.
        if (supplier != null) {
            ContentHolder existing = (ContentHolder) supplier.get();
            if (existing != null) {
                List items = existing.items;
                if (items != null) {
                    return ListUtils.toArrayList((Collection) items);
                }
            }
        }
        return new ArrayList();
    }

    @Override
    public final Object elementAt(int index, TypeKey jClass) {
        // SavedStateHandle lookups are answered from this.session; every other class is passed to
        // ContentHolder.
        if (Checks.areEqual(jClass, ClassRefs.forClass(androidx.lifecycle.SavedStateHandle.class))) {
            return Checks.createSavedStateHandle2(this.session);
        }
        return super.elementAt(index, jClass);
    }

    @Override
    public final Object getOrNull(TypeKey jClass) {
        // Unlike elementAt, this method first rejects a null jClass and reports it under the name
        // clazz.
        Checks.checkParamNotNull(jClass, "clazz");
        if (Checks.areEqual(jClass, ClassRefs.forClass(androidx.lifecycle.SavedStateHandle.class))) {
            return Checks.createSavedStateHandle2(this.session);
        }
        return super.getOrNull(jClass);
    }
}
