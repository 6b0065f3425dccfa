/*
 * Collects unrelated static helpers: tagged logging, edge-effect pull handling with fallbacks for
 * older API levels, and biometric and status-code message lookup. It also reads theme attributes
 * and complex colors, derives parent-activity navigation from manifest data, creates a
 * lifecycle-bound coroutine scope, filters keys and formats strings leniently. Several methods
 * choose a code path by Build.VERSION.SDK_INT, or check that an attribute is present in the
 * android namespace before reading it.
 */
package app.syleren;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.BaseBundle;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EdgeEffect;

import com.jaldavik.mobile.android.bwpushtan.R;

import app.guard.StringLookup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

public abstract class SharedUtils {
    public static volatile SharedComponent instance;
    public static final TaggedName namedCode = new TaggedName(19, StringLookup.get(1923));

    public static void logDebugFormat(String tag, String format, Object arg) {
        // Level 3 is Log.DEBUG, checked against the prefixed tag from buildLogTag.
        if (Log.isLoggable(buildLogTag(tag), 3)) {
            String.format(format, arg);
        }
    }

    public static void logError(String tag, String message, Exception exc) {
        String logTag = buildLogTag(tag);
        // Level 6 is Log.ERROR; the message and stack trace are logged only when that level is
        // enabled for the prefixed tag.
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, exc);
        }
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        // Before API 31 the edge effect exposes no pull distance, so zero is reported.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static String getBiometricErrorString(Context context, int i) {
        // A null context yields an empty string rather than throwing.
        if (context == null) {
            return "";
        }
        if (i == 1) {
            return context.getString(R.string.fingerprint_error_hw_not_available);
        }
        // Codes 7 and 9 share the lockout message; any code not matched here, such as 5, is logged
        // and mapped to the generic default message.
        if (i == 7 || i == 9) {
            return context.getString(R.string.fingerprint_error_lockout);
        }
        if (i == 10) {
            return context.getString(R.string.fingerprint_error_user_canceled);
        }
        if (i == 11) {
            return context.getString(R.string.fingerprint_error_no_fingerprints);
        }
        if (i == 12) {
            return context.getString(R.string.fingerprint_error_hw_not_present);
        }
        Log.e("BiometricUtils", "Unknown error code: " + i);
        return context.getString(R.string.default_error_msg);
    }

    public static final LifecycleCoroutineScopeImpl getOrCreateStateIn(LifecycleOwner lifecycleOwner) {
        Checks.checkParamNotNull(lifecycleOwner, "<this>");
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Checks.checkParamNotNull(lifecycle, "<this>");
        // The scope is cached in the lifecycle itself, so repeated calls for one owner return the
        // same instance.
        AtomicReference scopeRef = lifecycle.getInternalScopeRef();
        // Only one scope is published per lifecycle; retry if another thread raced ahead.
        while (true) {
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                return scope;
            }
            CoroutineContext context = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext mainContext = Dispatchers.getMain().getImmediate();
            Checks.checkParamNotNull(mainContext, "context");
            // The main immediate dispatcher is added to the SupervisorJob, so coroutines in the
            // scope run on the main thread and a failing child does not cancel its siblings.
            if (mainContext != EmptyCoroutineContext.INSTANCE) {
                context = context.plus(mainContext);
            }
            LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            do {
                // Only the thread that wins the compare-and-set registers its scope with the
                // lifecycle. A losing thread leaves the inner loop once the reference is non-null,
                // and the outer loop returns the winner's scope, discarding the unregistered one.
                if (scopeRef.compareAndSet(null, newScope)) {
                    CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                    newScope.register();
                    return newScope;
                }
            } while (scopeRef.get() == null);
        }
    }

    public static ComplexColorValue getComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (hasAndroidAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int type = typedValue.type;
            // TypedValue types 28 through 31 are the inline color int types, so the attribute
            // holds a plain color that needs no inflation.
            if (type >= 28 && type <= 31) {
                return new ComplexColorValue(null, null, typedValue.data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            ComplexColorValue complexColor = null;
            try {
                // Otherwise the attribute is read as a resource id and inflated against the theme;
                // a failure is logged and falls through to the zero color below.
                complexColor = ComplexColorValue.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        // Reached when the attribute is absent or inflation produced nothing: a color value of 0
        // with no other parts.
        return new ComplexColorValue(null, null, 0);
    }

    public static String getOptionalString(TypedArray typedArray, XmlResourceParser xmlResourceParser, String str, int i) {
        // Returns null when the XML omits the android attribute, instead of whatever default the
        // TypedArray would report.
        if (hasAndroidAttribute(xmlResourceParser, str)) {
            return typedArray.getString(i);
        }
        return null;
    }

    public static Intent getNavigationParentIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            String parentActivityName = getParentActivityName(activity, activity.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(activity, parentActivityName);
            try {
                // A parent with no parent of its own gets a main-launcher intent; otherwise a
                // plain explicit intent to the parent is enough.
                if (getParentActivityName(activity, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the activity itself is turned into an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static Intent getParentIntentForComponent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // The parent is resolved in componentName's own package, and lookup failures propagate to
        // the caller as NameNotFoundException.
        ComponentName parentComponentName = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentComponentName) == null) {
            return Intent.makeMainActivity(parentComponentName);
        }
        return new Intent().setComponent(parentComponentName);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String string;
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        // The lookup flags differ by API level: one set from API 29, another from 24, and a third
        // below that.
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, i >= 29 ? 269222528 : i >= 24 ? 787072 : 640);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        // Falls back to the support-library meta-data entry when the manifest attribute is unset;
        // when there is no entry, the result is null.
        if (metaData == null || (string = metaData.getString("android.support.PARENT_ACTIVITY")) == null) {
            return null;
        }
        // A name starting with '.' is relative to the package: with package com.example and value
        // .Main the result is com.example.Main.
        if (string.charAt(0) != '.') {
            return string;
        }
        return context.getPackageName() + string;
    }

    public static String getStatusCodeName(int i) {
        switch (i) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                // Codes without a case, such as 1, 9 or 23, get a message built from the prefix
                // and the number.
                return MessageFormat.withNumber("unknown status code: ", i);
        }
    }

    public static String buildLogTag(String str) {
        // Before API 26 the name is cut to 23 characters, so the 9-character prefix leaves 14 for
        // the name: a 15-character name gives 24 characters, trimmed to the first 23.
        if (Build.VERSION.SDK_INT < 26) {
            str = "TRuntime.".concat(str);
            if (str.length() > 23) {
                return str.substring(0, 23);
            }
        } else {
            str = "TRuntime.".concat(str);
        }
        return str;
    }

    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static final ArrayList filterActiveKeys(LinkedHashMap<String, EntryState> linkedHashMap, ActionCallback predicate) {
        Checks.checkParamNotNull(linkedHashMap, "<this>");
        // The first pass keeps entries whose state is non-null and neither hidden nor disabled, in
        // insertion order.
        LinkedHashMap activeEntries = new LinkedHashMap();
        for (Map.Entry<String, EntryState> entry : linkedHashMap.entrySet()) {
            EntryState state = entry.getValue();
            if (!(state == null || state.hidden || state.disabled)) {
                activeEntries.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keySet = activeEntries.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object key : keySet) {
            // The predicate must return a Boolean; this second pass keeps matching keys in the
            // same order, so the result lists active keys in the order they were inserted.
            if (((Boolean) predicate.invoke((String) key)).booleanValue()) {
                arrayList.add(key);
            }
        }
        return arrayList;
    }

    public static TypedArray obtainStyledAttributesCompat(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // Without a theme, attributes are read from the resources alone and theme references stay
        // unresolved.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, f, f2);
        }
        // Before API 31 the consumed distance is not reported, so the requested delta f is
        // returned as if fully consumed.
        EdgeEffectApi21.onPull(edgeEffect, f, f2);
        return f;
    }

    public static String formatMessageLenient(String template, Object... args) {
        String argText;
        int copyFrom = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            // Each argument is replaced in args by its string form, so an array passed in by the
            // caller is modified. A throwing toString yields a marker such as <Cls@1a2b threw
            // IllegalStateException> plus a logged warning instead of an exception.
            Object arg = args[index];
            if (arg == null) {
                argText = "null";
            } else {
                try {
                    argText = arg.toString();
                } catch (Exception e) {
                    String objectId = CallbackUtil.concatThree(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
                    argText = "<" + objectId + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = argText;
            index++;
        }
        // The capacity allows 16 characters per argument plus the template length; for 2 arguments
        // and a 10-character template that is 42.
        StringBuilder sb = new StringBuilder(length * 16 + template.length());
        int argIndex = 0;
        int placeholder = 0;
        // Only the literal %s is a placeholder. Each match copies the text before it and then the
        // next argument, so template a%sb%s with the single argument 1 gives a1b%s; placeholders
        // beyond the arguments stay as written.
        while (argIndex < args.length && (placeholder = template.indexOf("%s", placeholder)) != -1) {
            sb.append((CharSequence) template, copyFrom, placeholder);
            sb.append(args[argIndex]);
            placeholder += 2;
            copyFrom = placeholder;
            argIndex++;
        }
        sb.append((CharSequence) template, copyFrom, template.length());
        // Leftover arguments are appended in brackets: template x=%s with arguments 1, 2, 3 gives
        // x=1 [2, 3].
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
