/*
 * One class serving many small interfaces, with resultCode choosing behaviour where it matters. It
 * builds ViewModel providers, navigation entries and straight-line paths, and walks a navigation
 * graph along start destinations to the last one. It also acts as an empty camera result with
 * every state unknown, picks versions from two lookups, and sorts animation-loading and
 * profile-install results into logs or exceptions.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Path;
import android.hardware.camera2.CaptureResult;
import android.os.Bundle;
import android.text.Spannable;
import android.util.Log;

import javax.net.ssl.SSLException;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.UUID;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavViewModelStoreProvider;

import kotlin.sequences.SequencesKt;

import guard.StringLookup;

public class SpanChecker implements CameraResultInfo, InstanceFactory, ValueProvider, ResultListener, VersionPolicy, ProfileCallback {
    public static SpanChecker instance;

    public int resultCode;

    public SpanChecker(int resultCode) {
        this.resultCode = resultCode;
    }

    public static ViewModelProvider createViewModel(ViewModelStoreOwner spec) {
        Checks.checkNotNullParameter(spec, StringLookup.lookup(920));
        return new ViewModelProvider(spec);
    }

    public static NavBackStackEntry createNavEntry(Context context, NavDestination destination, Bundle bundle, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider storeOwner) {
        // Each entry gets a fresh random UUID as its id, so entries for the same destination still
        // differ.
        String uuid = UUID.randomUUID().toString();
        Checks.checkNotNullNamed(uuid, "randomUUID().toString()");
        Checks.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        // The trailing null passes no saved state to the entry.
        return NavBackStackEntry.Companion.create(context, destination, bundle, hostLifecycleState, storeOwner, uuid, null);
    }

    public static NavDestination lastElement(NavGraph graph) {
        Checks.checkNotNullParameter(graph, "<this>");
        // generateSequence stops at the first null step, and a null start node gives an empty
        // sequence, which the check below turns into NoSuchElementException.
        Iterator it = SequencesKt.generateSequence(graph.findNode(graph.getStartDestinationId(), true), NavSteps.START_DESTINATION).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object next = it.next();
        // Only the last element is kept: for a start chain A, B, C the result is C.
        while (it.hasNext()) {
            next = it.next();
        }
        return (NavDestination) next;
    }

    public static Path createPath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public final Object create() {
        // Each call returns a new CacheHolder.
        return new CacheHolder();
    }

    /**
     * With the fixed values below, this object reports an empty tag bundle, timestamp -1 and
     * unknown AE, AWB and AF states.
     */
    @Override
    public final MapWrapper getTagBundle() {
        return MapWrapper.EMPTY;
    }

    @Override
    public final long getTimestamp() {
        return -1L;
    }

    public boolean isPrecomputed(Spannable spannable) {
        // Not final, so a subclass may answer true; here no spannable counts as precomputed.
        return false;
    }

    @Override
    public final AeState getAeState() {
        return AeState.UNKNOWN;
    }

    @Override
    public final Object getValue() {
        // Code 22 yields the event store name string; every other code yields a new CounterState
        // at 0, fresh on each call.
        switch (resultCode) {
            case 22:
                return "com.google.android.datatransport.events";
            default:
                return new CounterState(0);
        }
    }

    @Override
    public final AwbState getAwbState() {
        return AwbState.UNKNOWN;
    }

    @Override
    public final CaptureResult getCaptureResult() {
        // An empty result has no platform capture result behind it.
        return null;
    }

    @Override
    public final AutoFocusState getAfState() {
        return AutoFocusState.UNKNOWN;
    }

    @Override
    public final IntTriple resolveVersion(Context context, String str, VersionLookup packageResolver) {
        // Code 24 prefers the primary version: a nonzero primary sets third to -1 without asking
        // the secondary; otherwise a nonzero secondary sets third to 1, and if both are zero third
        // keeps IntTriple's initial value.
        switch (resultCode) {
            case 24:
                IntTriple triple = new IntTriple();
                int first = packageResolver.getPrimaryVersion(context, str);
                triple.first = first;
                if (first != 0) {
                    triple.third = -1;
                    return triple;
                }
                int second = packageResolver.getSecondaryVersion(context, str, true);
                triple.second = second;
                if (second != 0) {
                    triple.third = 1;
                }
                return triple;
            default:
                IntTriple triple2 = new IntTriple();
                int first2 = packageResolver.getPrimaryVersion(context, str);
                triple2.first = first2;
                int second2 = packageResolver.getSecondaryVersion(context, str, true);
                triple2.second = second2;
                // Both zero gives 0; otherwise the larger wins and ties go to the secondary:
                // primary 5 and secondary 3 give -1, 3 and 5 give 1, 4 and 4 give 1.
                triple2.third = (first2 == 0 && second2 == 0) ? 0 : second2 >= first2 ? 1 : -1;
                return triple2;
        }
    }

    /**
     * As the shared failure listener of a ResultTask (an animation loaded in the background): a
     * load that failed on the network is only logged, since it can be asked again; any other
     * failure means the loaded data can't be read, which is thrown.
     */
    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        if (error instanceof SocketException || error instanceof ClosedChannelException || error instanceof InterruptedIOException || error instanceof ProtocolException || error instanceof SSLException || error instanceof UnknownHostException || error instanceof UnknownServiceException) {
            Log.w("LOTTIE", "Unable to load composition.", error);
            return;
        }
        // The error goes in as the cause, so its stack trace is kept.
        throw new IllegalStateException("Unable to parse composition", error);
    }

    @Override
    public final void logResult(int code, Object obj) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 are logged, so the empty name for 9 or unknown codes is never
        // printed; code 7, for example, logs RESULT_IO_EXCEPTION with obj as the throwable.
        if (code != 6 && code != 7 && code != 8) {
            return;
        }
        // obj must be a Throwable or null, or the cast throws ClassCastException.
        Log.e("ProfileInstaller", str, (Throwable) obj);
    }

    // Keeps the listed modes, every other one falls back to mode 2.
    public SpanChecker(int i, int variant) {
        // For example, i = 16 becomes 2 while i = 17 stays 17; variant is never read.
        this((i == 10 || i == 11 || i == 12 || i == 13 || i == 14 || i == 15 || i == 17 || i == 18 || i == 19 || i == 20) ? i : 2);
    }

    public SpanChecker() {
        // Code 21 reaches neither special case in getValue or resolveVersion.
        resultCode = 21;
    }
}
