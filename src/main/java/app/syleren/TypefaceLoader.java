/*
 * Builds typefaces from font resources and caches the successful results. The static initializer
 * picks a CompatHelper for the running SDK. createTypeface then takes one of two routes: a
 * FamilyRequest is resolved by system family name or through FontFetcher's shared cache, executor
 * and pending map, and a FontFamilyEntry is handed to the helper. Cache hits and timeouts for
 * fetched fonts reach the callback through posts to a main-looper Handler. Both routes store any
 * non-null result in cacheLock under the key from createCacheKey.
 */
package app.syleren;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceLoader {
    public static final Cache cacheLock;
    public static CompatHelper typefaceCache;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // Thresholds are checked from newest to oldest, so the first match wins. For example, SDK
        // 28 gets Api28Helper, and SDK 25 gets Api24Helper when its private method was found.
        if (sdk >= 29) {
            typefaceCache = new Api29Helper(9);
        } else if (sdk >= 28) {
            typefaceCache = new Api28Helper();
        } else if (sdk >= 26) {
            typefaceCache = new Api26Helper();
        } else if (sdk >= 24) {
            Method method = Api24Helper.privateMethod;
            // BaseCompatHelper is used below SDK 24, and also on 24 to 25 when the private method
            // is missing; only that second case logs a warning.
            if (method == null) {
                Log.w(StringTable.StringTable.get(2868), "Unable to collect necessary private methods.Fallback to legacy implementation.");
            }
            if (method != null) {
                typefaceCache = new Api24Helper(9);
            } else {
                typefaceCache = new BaseCompatHelper();
            }
        } else {
            typefaceCache = new BaseCompatHelper();
        }
        cacheLock = new Cache(16);
    }

    public static Typeface createTypeface(Context context, SharedMarker request, Resources resources, int resourceId, String str, int flags, int style, ResourcesCompat.FontCallback callback, boolean boldItalic) {
        boolean fetchBlocking;
        Typeface namedTypeface;
        Typeface typeface;
        if (request instanceof FamilyRequest) {
            FamilyRequest familyRequest = (FamilyRequest) request;
            String familyName = familyRequest.familyName;
            typeface = null;
            // A named family counts only if Typeface.create returns something other than the
            // default typeface, because an unknown family name falls back to the default.
            if (familyName == null || familyName.isEmpty()) {
                namedTypeface = null;
            } else {
                namedTypeface = Typeface.create(familyName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                if (namedTypeface == null || namedTypeface.equals(defaultTypeface)) {
                    namedTypeface = null;
                }
            }
            if (namedTypeface != null) {
                // The callback may be null. Either way the system typeface is returned at once,
                // and it is not stored in cacheLock.
                if (callback != null) {
                    callback.onFontRetrieved(namedTypeface);
                }
                return namedTypeface;
            }
            // With boldItalic set, the request's strategy decides, and 0 means a blocking fetch.
            // Without it, a missing callback forces a blocking fetch, since an async result would
            // have no receiver.
            if (boldItalic) {
                if (familyRequest.strategy == 0) {
                    fetchBlocking = true;
                } else {
                    fetchBlocking = false;
                }
            } else if (callback == null) {
                fetchBlocking = true;
            } else {
                fetchBlocking = false;
            }
            // The request's timeout applies only when boldItalic is set; -1 means waiting without
            // a limit.
            int timeoutMillis = boldItalic ? familyRequest.timeoutMillis : -1;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            CallbackHolder holder = new CallbackHolder();
            holder.callback = callback;
            FontSource fontSource = familyRequest.fontSource;
            TypefaceReply wrapper = new TypefaceReply(holder, 24, mainHandler);
            if (fetchBlocking) {
                Cache cache = FontFetcher.cache;
                // The key joins the source key and style with "-": source key K with style 400
                // gives "K-400". The same font at two styles is therefore fetched and cached
                // separately.
                String source = (String) fontSource.key + "-" + style;
                Typeface typeface2 = (Typeface) FontFetcher.cache.get(source);
                if (typeface2 == null) {
                    if (timeoutMillis == -1) {
                        // Without a timeout, the fetch runs on the calling thread and its result
                        // is delivered through the wrapper.
                        TypefaceStyle result = FontFetcher.fetch(source, context, fontSource, style);
                        wrapper.deliver(result);
                        typeface = result.typeface;
                    } else {
                        FetchTask task = new FetchTask(source, context, fontSource, style, 0);
                        try {
                            Future submit = FontFetcher.executor.submit(task);
                            Object fetched;
                            try {
                                // A timeout becomes an InterruptedException, so the catch below
                                // treats it like an interruption: the callback gets -3 through the
                                // main handler and typeface stays null. An ExecutionException
                                // escapes instead, as a RuntimeException.
                                fetched = submit.get((long) timeoutMillis, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e2) {
                                throw e2;
                            } catch (TimeoutException timeout) {
                                throw new InterruptedException("timeout");
                            }
                            TypefaceStyle result2 = (TypefaceStyle) fetched;
                            wrapper.deliver(result2);
                            typeface = result2.typeface;
                        } catch (InterruptedException interrupted) {
                            CallbackHolder pendingHolder = (CallbackHolder) wrapper.holder;
                            ((Handler) wrapper.handler).post(new DispatchTask(wrapper, pendingHolder, -3, 4));
                        }
                    }
                } else {
                    // On a cache hit the callback is still posted rather than called inline, and
                    // the cached typeface is returned.
                    CallbackHolder pendingHolder = (CallbackHolder) wrapper.holder;
                    ((Handler) wrapper.handler).post(new DispatchRunnable(wrapper, pendingHolder, typeface2, 0));
                    typeface = typeface2;
                }
            } else {
                Cache cache2 = FontFetcher.cache;
                String source2 = (String) fontSource.key + "-" + style;
                Typeface typeface3 = (Typeface) FontFetcher.cache.get(source2);
                if (typeface3 == null) {
                    // The lookup and insert in pending happen under FontFetcher.lock, so two
                    // callers with the same key cannot both start a fetch; the second caller only
                    // adds its waiter to the list.
                    Waiter waiter = new Waiter(1, wrapper);
                    boolean alreadyQueued;
                    synchronized (FontFetcher.lock) {
                        PendingRequests pending = FontFetcher.pending;
                        ArrayList arrayList = (ArrayList) pending.getOrDefault(source2, (Object) null);
                        if (arrayList != null) {
                            arrayList.add(waiter);
                            alreadyQueued = true;
                        } else {
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(waiter);
                            pending.put(source2, arrayList2);
                            alreadyQueued = false;
                        }
                    }
                    // A fetch for this key is already running; the waiter is notified when it ends.
                    if (!alreadyQueued) {
                        // The async route leaves typeface null, so nothing is returned or cached
                        // here; callers get the result only through their waiters.
                        FetchTask task2 = new FetchTask(source2, context, fontSource, style, 1);
                        ThreadPoolExecutor threadPoolExecutor = FontFetcher.executor;
                        Waiter waiter2 = new Waiter(2, source2);
                        // Results are handled on the current thread's looper if it has one, and on
                        // the main looper otherwise.
                        Handler handler3 = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                        threadPoolExecutor.execute(new DispatchRunnable(handler3, task2, waiter2, 2));
                    }
                } else {
                    CallbackHolder pendingHolder = (CallbackHolder) wrapper.holder;
                    ((Handler) wrapper.handler).post(new DispatchRunnable(wrapper, pendingHolder, typeface3, 0));
                    typeface = typeface3;
                }
            }
        } else {
            typeface = typefaceCache.createTypeface(context, (FontFamilyEntry) request, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.onFontRetrieved(typeface);
                } else {
                    callback.onFontRetrievalFailed(-3);
                }
            }
        }
        // Only non-null results are cached. createTypeface passes flags as the key's fontStyle and
        // style as its weight.
        if (typeface != null) {
            cacheLock.put(createCacheKey(resources, resourceId, str, flags, style), typeface);
        }
        return typeface;
    }

    public static String createCacheKey(Resources resources, int resourceId, String fontName, int fontStyle, int weight) {
        // The fields are joined with "-": package p, font f, fontStyle 0, id 42 and weight 400
        // give "p-f-0-42-400". getResourcePackageName throws Resources.NotFoundException for an id
        // that has no resource.
        return resources.getResourcePackageName(resourceId) + "-" + fontName + "-" + fontStyle + "-" + resourceId + "-" + weight;
    }
}
