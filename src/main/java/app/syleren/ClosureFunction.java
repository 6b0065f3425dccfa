/*
 * Single-argument function whose behavior is picked by the arity field, with captured read as a
 * different object in each branch: a view filter, a key check, a binding factory, an element
 * printer, a provider call, a substring by range, a completion callback or an exception copier.
 * invoke casts both its argument and captured to the types its branch expects, so a mismatched
 * pair fails with ClassCastException. The value 5 and any value above 8 share the default branch.
 */
package app.syleren;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
public final class ClosureFunction extends BaseFunction implements ActionCallback {
    public final int arity;
    public final Object captured;

    /**
     * arity is not validated here; it only selects the branch in invoke, and an unmatched value
     * falls to the default branch.
     */
    public ClosureFunction(int arity, Object captured) {
        super(1);
        this.arity = arity;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kind = this.arity;
        String paramName = StringTable.INSTANCE.lookup(851);
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) o;
                Checks.checkParamNotNull(entry, paramName);
                Iterable source = (Iterable) (Collection) captured;
                View view = (View) entry.getValue();
                WeakHashMap registry = ViewTags.registry;
                // True when the entry's view has a transition name present in the captured
                // collection; a view without a transition name is looked up as null.
                return ListUtils.containsElement(source, androidx.core.view.ViewCompat.getTransitionName(view));
            }
            case 1: {
                String key = (String) o;
                Checks.checkParamNotNull(key, "key");
                KeyCatalog catalog = (KeyCatalog) captured;
                ArrayList keys = catalog.keys;
                // Gathers every section's keys into destination first; sections and knownKeys are
                // both read through getValue.
                Iterable sections = (Iterable) ((Map) catalog.sections.getValue()).values();
                ArrayList destination = new ArrayList();

                for (Object element : sections) {
                    KeySection section = (KeySection) element;
                    IterableUtils.addAll(section.keys, destination);
                }

                ArrayList combined = ListUtils.concat(destination, keys);
                // Returns true only when key appears in none of the known keys, the section keys
                // or catalog.keys.
                return !ListUtils.concat((Iterable) (List) catalog.knownKeys.getValue(), combined).contains(key);
            }
            case 2: {
                Descriptor descriptor = (Descriptor) o;
                Checks.checkParamNotNull(descriptor, paramName);
                DescriptorFactory factory = (DescriptorFactory) captured;
                // Pairs the captured factory with the descriptor in a new binding without building
                // anything else.
                return new DescriptorBinding(factory, descriptor);
            }
            case 3:
                // Prints the collection itself as a fixed marker so a collection that holds itself
                // does not recurse while being printed; other elements go through String.valueOf,
                // giving "null" for null.
                return o == (kotlin.collections.AbstractCollection) captured ? "(this Collection)" : String.valueOf(o);
            case 4:
                // The argument is only null-checked; the result comes from the captured provider
                // alone.
                Checks.checkParamNotNull(o, "it");
                return ((ValueProvider) captured).provide();
            case 6: {
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) o;
                Checks.checkParamNotNull(range, "it");
                // Cuts the captured text to the given range through StringUtils.substring.
                return StringUtils.substring((CharSequence) captured, range);
            }
            case 7: {
                Throwable cause = (Throwable) o;
                // kind is 7 here, so the captured sink is resumed with Unit and the throwable
                // itself is not used.
                switch (kind) {
                    case 7:
                        ((ResultSink) captured).resume(unit);
                        break;
                    default:
                        ((Disposable) captured).dispose();
                        break;
                }
                return unit;
            }
            case 8: {
                Throwable cause = (Throwable) o;
                ActionCallback factory = (ActionCallback) captured;
                Object fallback = null;
                Object copy;
                try {
                    // Asks the captured factory for a new throwable built from cause.
                    Throwable created = (Throwable) factory.invoke(cause);
                    copy = created;
                    // The copy is kept only when its message equals the cause's message or equals
                    // cause.toString(); otherwise this branch yields null.
                    if (!Checks.areEqual(cause.getMessage(), created.getMessage()) && !Checks.areEqual(created.getMessage(), cause.toString())) {
                        copy = null;
                    }
                } catch (Throwable e) {
                    // A throwable from the factory call or from the message checks is wrapped by
                    // ResultUtil.createFailure.
                    copy = ResultUtil.createFailure(e);
                }
                // A kotlin.Result.Failure value is replaced by fallback, which is null, so callers
                // receive either the accepted copy or null.
                return (Throwable) (!(copy instanceof kotlin.Result.Failure) ? copy : fallback);
            }
            default: {
                Throwable cause = (Throwable) o;
                // kind is never 7 on this branch, so it always disposes the captured object and
                // returns Unit.
                switch (kind) {
                    case 7:
                        ((ResultSink) captured).resume(unit);
                        break;
                    default:
                        ((Disposable) captured).dispose();
                        break;
                }
                return unit;
            }
        }
    }
}
