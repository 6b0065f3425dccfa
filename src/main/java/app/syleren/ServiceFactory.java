/*
 * Holds nine dependency slots and a type code, and builds one of three objects depending on what
 * the slots hold. getValue reads the slots as providers and builds a SyncTask. create reads them
 * as InstanceFactory objects and builds a datatransport Uploader. getLayout returns the first slot
 * as a ConstraintLayout. Each *Provider field refers to the same object as its plain counterpart,
 * and a slot of the wrong kind fails with ClassCastException at its cast.
 */
package app.syleren;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceFactory, ValueProvider {
    /**
     * Read only by getLayout, where every value gives the same result.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    // The same slots under the names the view-binding readers use (a screen's views in layout order).
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object fifthProvider;
    public final Object sixthProvider;
    public final Object seventhProvider;
    public final Object eighthProvider;
    public final Object ninthProvider;

    public ServiceFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
        this.eighthProvider = eighth;
        this.ninthProvider = ninth;
    }

    @Override
    public Object getValue() {
        // The first slot is a ContextSupplier, not a ValueProvider; its provider field is passed
        // to ContextSupplier.getContext.
        Context context = ContextSupplier.getContext(((ContextSupplier) this.first).provider);
        Object registry = ((ValueProvider)this.second).provide();
        Object store = ((ValueProvider)this.third).provide();
        // The fourth, eighth and ninth slots are wrapped by LazyProviders.lazy and passed on in
        // that form. The second, third, fifth, sixth and seventh slots are provided now, in that
        // order.
        LazyValue lazyFourth = LazyProviders.lazy(((ValueProvider)this.fourth));
        Object executor = ((ValueProvider)this.fifth).provide();
        Object guard = ((ValueProvider)this.sixth).provide();
        // The seventh slot's value must be a SyncClock. The second, third, fifth and sixth are
        // cast to SyncRegistry, SyncStore, CacheHolder and SyncGuard at the constructor call.
        SyncClock clock = (SyncClock)((ValueProvider)this.seventh).provide();
        return new SyncTask(context, ((SyncRegistry)registry), ((SyncStore)store), lazyFourth, ((CacheHolder)executor), ((SyncGuard)guard), clock, LazyProviders.lazy(((ValueProvider)this.eighth)), LazyProviders.lazy(((ValueProvider)this.ninth)));
    }

    @Override
    public Object create() {
        // Slots map one to one, in order, onto the Uploader constructor's parameters. Each
        // factory's create is called once per call, so every call returns a new Uploader.
        Context context = (Context)((InstanceFactory)this.first).create();
        BackendRegistry backendLookup = (BackendRegistry)((InstanceFactory)this.second).create();
        EventStore eventStorage = (EventStore)((InstanceFactory)this.third).create();
        WorkScheduler jobScheduling = (WorkScheduler)((InstanceFactory)this.fourth).create();
        Executor executor = (Executor)((InstanceFactory)this.fifth).create();
        SynchronizationGuard storageGuard = (SynchronizationGuard)((InstanceFactory)this.sixth).create();
        Clock timeSource = (Clock)((InstanceFactory)this.seventh).create();
        // The seventh and eighth slots both yield a Clock. The first becomes the Uploader's wall
        // clock and the second its uptime clock, so swapping the slots swaps the two time sources.
        Clock uptimeSource = (Clock)((InstanceFactory)this.eighth).create();
        ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore)((InstanceFactory)this.ninth).create();
        return new Uploader(context, backendLookup, eventStorage, jobScheduling, executor, storageGuard, timeSource, uptimeSource, metricsStore);
    }

    public ConstraintLayout getLayout() {
        switch(this.type) {
            case 2: {
                return (ConstraintLayout)this.first;
            }
            case 3: {
                return (ConstraintLayout)this.first;
            }
            case 4: {
                return (ConstraintLayout)this.first;
            }
            case 5: {
                return (ConstraintLayout)this.first;
            }
            default: {
                return (ConstraintLayout)this.first;
            }
        }
    }
}
