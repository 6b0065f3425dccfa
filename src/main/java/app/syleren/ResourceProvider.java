/*
 * A plain state record: public mutable fields that its manager reads and writes directly, plus a
 * lifecycle exposed through LifecycleOwner. Nothing here ties the fields together; whoever manages
 * the fragment sets them.
 */
package app.syleren;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A fragment as the app's own fragment manager keeps it (EventDispatcher, whose store is an
 * EmptyStateBinding): the tag the store keys it by, whether it is added or being removed, the
 * manager of its children, its view, the id of the back-stack entry it shows (dialog navigator)
 * and its lifecycle.
 */
public class ResourceProvider implements LifecycleOwner {
    /** The tag it was added under; the store's active records are keyed by it. */
    public String tag;
    /** Set by the store's addFragment and cleared by removeFragment. */
    public boolean added;
    /** Set while it is being removed; its retained state is then discarded with its record. */
    public boolean removing;
    /** The manager of its child fragments, which findFragmentInHierarchy searches in turn. */
    public EventDispatcher host;
    /** Its view, between the creation and the destruction of the view. */
    public View view;
    /** The id of the back-stack entry it shows, compared with the navigator's entries. */
    public String entryId;
    /**
     * Created with this object and owned by it, so the lifecycle starts in the INITIALIZED state
     * until something moves it.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        // Always the same registry, so observers added through it stay attached across calls.
        return this.lifecycleRegistry;
    }

    /**
     * The result of an activity or intent sender it started (the manager hands it on by the
     * fragment that asked); fragments that start one override this, the others have no use for it.
     */
    public void deliverResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Example: a subclass named ListFragment with tag "main" prints ListFragment{tag=main}; a null
     * tag prints tag=null.
     */
    @Override
    public String toString() {
        // The store logs fragments by their class and tag.
        return getClass().getSimpleName() + "{tag=" + this.tag + "}";
    }
}
