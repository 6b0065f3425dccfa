/*
 * A single Runnable that carries up to three objects and an int kind, and on run casts them to
 * whatever that kind needs. The kinds cover a font callback, a hand-off to a Consumer, a Callable
 * whose result is posted to a Handler, a message request built from an intent's ids that releases
 * a latch, a replay of lifecycle callbacks up to a fragment's state, badge layout, and passing a
 * finished Task to a wrapped listener or continuation. The default kind updates the asset-pack
 * session registry. Kind 2 creates a kind-1 instance to finish its work on the Handler's thread,
 * so those two kinds belong together.
 */
package app.syleren;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;


import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import guard.StringLookup;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object payload;
    public final Object secondary;

    /**
     * Takes secondary first. Kind 2 uses this form with itself as secondary, the Consumer as
     * primary and the Callable's result as payload.
     */
    public DispatchRunnable(Object secondary, Object primary, Object payload, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.payload = payload;
    }

    /**
     * Fills the same fields as the constructor above, but takes primary first and types the
     * payload as a Parcelable.
     */
    public DispatchRunnable(Object primary, Parcelable payload, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.payload = payload;
        this.secondary = secondary;
    }

    /** A TaskListener (primary) handing its finished task (payload) to the listener it wraps: kinds 13 to 16. */
    public DispatchRunnable(Object primary, int kind, Object payload) {
        this.kind = kind;
        this.primary = primary;
        this.payload = payload;
        this.secondary = null;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.payload;
        Object obj3 = this.primary;
        Object result = null;
        switch (kind) {
            case 0:
                // With no callback set, the typeface is dropped without any call.
                CallbackHolder holder = (CallbackHolder) obj3;
                Typeface typeface = (Typeface) obj2;
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) holder.callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                    return;
                }
                return;
            case 1:
                ((Consumer) obj3).accept(obj2);
                return;
            case 2:
                // The Callable runs on the current thread. An exception leaves result null, and
                // the Consumer still receives that null when the kind-1 runnable runs on the
                // Handler's thread.
                Callable callable = (Callable) obj3;
                try {
                    result = callable.call();
                } catch (Exception unused) {
                }
                ((Handler) obj).post(new DispatchRunnable(this, (Consumer) obj2, result, 1));
                return;
            case 3:
                MessageEvent messageEvent = (MessageEvent) obj2;
                String extraKey = StringLookup.get(509);
                String stringExtra = messageEvent.intent.getStringExtra(extraKey);
                Task task;
                // TextUtils.isEmpty treats both null and "" as empty, so when neither id is
                // present an already completed task is used and nothing is sent.
                if (TextUtils.isEmpty(stringExtra == null ? messageEvent.intent.getStringExtra("message_id") : stringExtra)) {
                    task = com.google.android.gms.tasks.Tasks.forResult(null);
                } else {
                    Bundle requestData = new Bundle();
                    String googleMessageId = messageEvent.intent.getStringExtra("google.message_id");
                    // The message id prefers google.message_id and falls back to message_id.
                    requestData.putString("google.message_id", googleMessageId == null ? messageEvent.intent.getStringExtra("message_id") : googleMessageId);
                    Integer productId = null;
                    // result is set only when the product id extra exists, and it decides whether
                    // the bundle gets that key.
                    if (messageEvent.intent.hasExtra("google.product_id")) {
                        productId = messageEvent.intent.getIntExtra("google.product_id", 0);
                        result = productId;
                    }
                    if (result != null) {
                        requestData.putInt("google.product_id", productId);
                    }
                    Context context = (Context) obj3;
                    requestData.putBoolean("supports_message_handled", true);
                    MessageStore store = MessageStore.getInstance(context);
                    int requestId;
                    // The request id is read and incremented under the store's lock, so concurrent
                    // senders never get the same id.
                    synchronized (store) {
                        requestId = store.nextRequestId++;
                    }
                    task = store.send(new MessageRequest(requestId, 2, requestData, 0));
                }
                // The latch is counted down when either task completes, so a thread waiting on it
                // is also released when nothing was sent; a failed task counts as completed too.
                task.addOnCompleteListener(DirectExecutor.INSTANCE, completed -> ((CountDownLatch) obj).countDown());
                return;
            case 4:
                CallbackFragment fragment = (CallbackFragment) obj;
                // The fragment's state decides how far the replay goes: above 0 gives onCreate
                // with the bundle saved under the payload key, 2 adds onStart, 3 adds onResume and
                // 4 adds onStop. Example: state 3 calls onCreate, onStart and onResume, in that
                // order.
                if (fragment.state > 0) {
                    ((LifecycleCallback) obj3).onCreate(fragment.savedState != null ? fragment.savedState.getBundle((String) obj2) : null);
                }
                if (fragment.state >= 2) {
                    ((LifecycleCallback) obj3).onStart();
                }
                if (fragment.state >= 3) {
                    ((LifecycleCallback) obj3).onResume();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) obj3).onStop();
                }
                if (fragment.state >= 5) {
                    ((LifecycleCallback) obj3).getClass();
                    return;
                }
                return;
            case 5:
                LifecycleFragment lifecycleHolder = (LifecycleFragment) obj;
                // This has the same replay as kind 4, applied to the platform LifecycleFragment.
                if (lifecycleHolder.state > 0) {
                    ((LifecycleCallback) obj3).onCreate(lifecycleHolder.savedState != null ? lifecycleHolder.savedState.getBundle((String) obj2) : null);
                }
                if (lifecycleHolder.state >= 2) {
                    ((LifecycleCallback) obj3).onStart();
                }
                if (lifecycleHolder.state >= 3) {
                    ((LifecycleCallback) obj3).onResume();
                }
                if (lifecycleHolder.state >= 4) {
                    ((LifecycleCallback) obj3).onStop();
                }
                if (lifecycleHolder.state >= 5) {
                    ((LifecycleCallback) obj3).getClass();
                    return;
                }
                return;
            case 6:
                View view = (View) obj2;
                if (view != null) {
                    ((ViewBinder) obj).getClass();
                }
                return;
            case 7:
                // A badge whose anchor was just wrapped in a compat parent lays itself out again.
                ((com.google.android.material.badge.BadgeDrawable) obj).updateBadgeCoordinates((View) obj3, (FrameLayout) obj2);
                return;
            // TaskListener's kinds: the wrapped listener is read under the listener's lock, called outside it.
            case 13: {
                TaskListener owner = (TaskListener) obj3;
                OnCompleteListener listener;
                synchronized (owner.lockOrContinuation) {
                    listener = (OnCompleteListener) owner.listener;
                }
                // If the listener was cleared before this runs, the task is not delivered.
                if (listener != null) {
                    listener.onComplete((Task) obj2);
                }
                return;
            }
            case 14: {
                TaskListener owner = (TaskListener) obj3;
                OnFailureListener listener;
                synchronized (owner.lockOrContinuation) {
                    listener = (OnFailureListener) owner.listener;
                }
                if (listener != null) {
                    // The failure listener receives only the task's exception.
                    listener.onFailure(((Task) obj2).getException());
                }
                return;
            }
            case 15: {
                TaskListener owner = (TaskListener) obj3;
                OnSuccessListener listener;
                synchronized (owner.lockOrContinuation) {
                    listener = (OnSuccessListener) owner.listener;
                }
                if (listener != null) {
                    listener.onSuccess(((Task) obj2).getResult());
                }
                return;
            }
            case 16: {
                // The continuation maps the result to the next task, whose outcome becomes the listener's
                // own task's outcome; a failure or cancellation of the mapping ends that task the same way.
                TaskListener owner = (TaskListener) obj3;
                try {
                    PendingTask next = ((ResultMapper) owner.lockOrContinuation).map(((Task) obj2).getResult());
                    // A null next task becomes a failure of the owner's task rather than a later
                    // NullPointerException.
                    if (next == null) {
                        owner.onFailure(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    // A direct executor runs the owner's callbacks on whatever thread completes
                    // the next task.
                    Executor direct = Runnable::run;
                    next.addOnSuccessListener(direct, owner);
                    next.addOnFailureListener(direct, owner);
                    next.addOnCanceledListener(direct, owner);
                } catch (RuntimeExecutionException e) {
                    // getResult throws RuntimeExecutionException for a failed task; it is
                    // unwrapped so the owner fails with the underlying exception when there is
                    // one.
                    owner.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                } catch (CancellationException e) {
                    owner.onCanceled();
                } catch (Exception e) {
                    owner.onFailure(e);
                }
                return;
            }
            default:
                ProcessingHolder processingHolder = (ProcessingHolder) obj3;
                Bundle extras = (Bundle) obj2;
                // The asset packs' session registry: the update runs under its lock.
                SessionRegistry serviceConfig = processingHolder.serviceConfig;
                serviceConfig.getClass();
                // Only a true answer from the locked update posts the follow-up PostTask of kind
                // 18 and refreshes the resolver; a false answer leaves both untouched.
                if (((Boolean) serviceConfig.runLocked(new PredicateTask(serviceConfig, extras, 1))).booleanValue()) {
                    processingHolder.handler.post(new PostTask(processingHolder, (com.google.android.play.core.assetpacks.bh) obj, 18));
                    ((Resolver) ((ResolverProvider) processingHolder.resolverProvider).get()).refresh();
                    return;
                }
                return;
        }
    }
}
