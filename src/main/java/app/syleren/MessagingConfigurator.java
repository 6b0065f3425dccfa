/*
 * Gathers several unrelated callbacks behind one class: encoder registration, reflective view
 * model creation, JSON number scaling, binder wrapping, task result mapping and failure logging.
 * Its methods keep no state and can be called in any order. The seven static instances are
 * separate objects of this same stateless class, and sInstance is never assigned here.
 */
package app.syleren;

import com.google.android.gms.tasks.OnFailureListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import guard.StringLookup;

public class MessagingConfigurator implements Configurator, ByteArrayTransformer, IntMapper, OnFailureListener, ValueParser, TaskContinuation, BinderAdapter, RequestFactory {

    public static MessagingConfigurator sInstance;

    public static final MessagingConfigurator INSTANCE_1 = new MessagingConfigurator();
    public static final MessagingConfigurator INSTANCE_2 = new MessagingConfigurator();
    public static final MessagingConfigurator INSTANCE_3 = new MessagingConfigurator();
    public static final MessagingConfigurator INSTANCE_4 = new MessagingConfigurator();
    public static final MessagingConfigurator INSTANCE_5 = new MessagingConfigurator();
    public static final MessagingConfigurator INSTANCE_6 = new MessagingConfigurator();
    public static final MessagingConfigurator INSTANCE_7 = new MessagingConfigurator();

    /**
     * Binds each of the seven record classes to its own encoder singleton; a record type left out
     * here gets no encoder from this configurator.
     */
    @Override
    public void configure(EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(BatchedLogRecord.class, BatchedLogRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogRequestRecord.class, LogRequestRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfoRecord.class, ClientInfoRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(AndroidClientInfoRecord.class, AndroidClientInfoRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEventRecord.class, LogEventRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkConnectionRecord.class, NetworkConnectionRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(ComplianceRecord.class, ComplianceRecordEncoder.INSTANCE);
    }

    /**
     * Resolves className to a Java class and delegates to createFor, which delegates to
     * createEncoder. extras is null-checked here and again in createFor but is otherwise unused.
     */
    @Override
    public ViewModel create(TypeKey className, CreationExtras extras) {
        Checks.checkNotNullParameter(extras, StringLookup.lookup(1775));
        return createFor(ListFactory.javaClassOf(className), extras);
    }

    /**
     * Builds the view model by reflective instantiation of cls; no creation extras reach it.
     */
    public ViewModel createEncoder(Class cls) {
        return ReflectiveFactory.newInstance(cls);
    }

    @Override
    public ViewModel createFor(Class cls, CreationExtras extras) {
        Checks.checkNotNullParameter(extras, "extras");
        return createEncoder(cls);
    }

    /**
     * Reads one number and multiplies it by f, so a read value of 2 with f = 1.5 yields 3.0 boxed
     * as a Float.
     */
    @Override
    public Object parse(JsonValueReader reader, float f) throws JsonReadException {
        return Float.valueOf(JsonValues.readNumber(reader) * f);
    }

    /**
     * Returns null for a null binder. Otherwise it returns the in-process object when
     * queryLocalInterface yields an AssetModuleService, and falls back to a proxy that forwards
     * calls through the binder under the same descriptor.
     */
    @Override
    public Object asInterface(IBinder iBinder) {
        int i = AssetModuleServiceStub.TYPE;
        AssetModuleService service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface local = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            service = local instanceof AssetModuleService ? (AssetModuleService) local
                    : new AssetModuleServiceProxy(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService", 1);
        }
        return service;
    }

    /**
     * Expects the task result to be a Bundle; it returns null when no notification_data intent is
     * present, or else wraps the intent in a MessageEvent.
     */
    @Override
    public Object then(PendingTask task) {
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        return intent != null ? new MessageEvent(intent) : null;
    }

    /**
     * Passes the object through unchanged; a non-byte-array argument makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public int mapValue(int i) {
        return i;
    }

    /**
     * Only logs the exception under a fixed tag; nothing is rethrown or reported back to the
     * caller.
     */
    @Override
    public void onFailure(Exception exc) {
        ComponentLogger.INSTANCE.log("MobileVisionBase", "Error preloading model resource", exc);
    }
}
