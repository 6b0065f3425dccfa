/*
 * Packs a deferred action into one Runnable whose kind picks the branch in run, so menu, font,
 * camera-surface and logging work can be handed to an executor. Each constructor stores its
 * arguments in the four Object fields, and run casts them back for the chosen kind. The two
 * logging branches share one shape. Each sets the event type on the request's builder and fills a
 * ParsedOptionsBuilder with package, signature, cached locale tags, an identifier with a fallback,
 * label and version name. It then passes the request to the client's logger.
 */
package app.syleren;

import android.content.res.Resources;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.Locale;

import guard.StringLookup;

/**
 * kind selects the behaviour: 0 closes the next cascading menu and opens a hovered item's
 * submenu, 4 reports a failed font fetch, 1 sends a ModuleLogger request, and any other value
 * sends the same request for a barcode config. Fields are cast back to the types their
 * constructor stored.
 */
public final class DispatchTask implements Runnable {
    /**
     * Set once per constructor: the hover constructor fixes it at 0, and the others take it from
     * their last argument.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final Object text;

    /**
     * For kind 1 and the default branch, run reads obj as the client, obj2 as the LogRequest, type
     * as the LogEventType and str as the label.
     */
    public DispatchTask(Object obj, Object obj2, Enum type, String str, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = type;
        this.text = str;
    }

    /**
     * sessionConfig may be null, in which case run skips closing the menu; hoverCallback is kept
     * in text and read only when sessionConfig is present.
     */
    public DispatchTask(HoverCallback hoverCallback, SessionConfig sessionConfig, MenuItemImpl menuItemEntry, MenuBuilder menuBuilder) {
        this.kind = 0;
        this.text = hoverCallback;
        this.owner = sessionConfig;
        this.payload = menuItemEntry;
        this.extra = menuBuilder;
    }

    /**
     * Kind 4 (TypefaceLoader): the font fetch failed; the holder's font callback, if any, gets the
     * reason on the thread that runs this task.
     */
    public DispatchTask(Object reply, Object callbackHolder, int reason, int i) {
        this.kind = i;
        this.owner = reply;
        this.payload = callbackHolder;
        this.extra = Integer.valueOf(reason);
        this.text = null;
    }

    /** Kind 22 (MultiTarget): the surface processor takes an input surface request on its thread. */
    public DispatchTask(Object processor, int i, Object request) {
        this.kind = i;
        this.owner = processor;
        this.payload = request;
        this.extra = null;
        this.text = null;
    }

    /**
     * Kind 1 completes the request for a ModuleLogger and logs it. The identifier comes from the
     * record's fifthText when that is non-empty, and otherwise from a fixed looked-up string.
     * Locale tags are built once and cached, and the version name prefers fallbackVersionTask's
     * result.
     */
    private final void buildRequest() {
        String str;
        ModuleLogger moduleLogger = (ModuleLogger) this.owner;
        LogRequest logRequest = (LogRequest) this.payload;
        LogEventType eventType = (LogEventType) this.extra;
        String str2 = (String) this.text;
        moduleLogger.getClass();
        // The event's builder: its record (first) and its event type (second), as in the barcode twin.
        ObjectTriple casMigrationIntroBinding = (ObjectTriple) logRequest.holder;
        casMigrationIntroBinding.second = eventType;
        ParsedOptions parsedOptions = (ParsedOptions) casMigrationIntroBinding.first;
        if (parsedOptions != null) {
            // The SDK instance id of the event's record.
            String identifier = parsedOptions.fifthText;
            if (identifier != null && !identifier.isEmpty()) {
                str = Preconditions.checkNotNull(identifier);
            } else {
                str = StringLookup.get(2459);
            }
        } else {
            str = StringLookup.get(2459);
        }
        ParsedOptionsBuilder enterConnectionDetailsBinding = new ParsedOptionsBuilder();
        enterConnectionDetailsBinding.packageName = moduleLogger.packageName;
        enterConnectionDetailsBinding.signature = moduleLogger.packageSignature;
        ImmutableList languageTags;
        // Locked on the class so threads racing on the first request build the shared tag list
        // only once; every later request reuses it, even if the system locales change.
        synchronized (ModuleLogger.class) {
            languageTags = ModuleLogger.languageTags;
            if (languageTags == null) {
                // Uses the system Resources, so the tags follow the device locales in their
                // priority order rather than any app-level configuration.
                LocaleListWrapper localeList = IdentityHash.getLocales(Resources.getSystem().getConfiguration());
                ListBuilder builder = new ListBuilder(1);
                for (int i = 0; i < localeList.locales.size(); i++) {
                    Locale locale = localeList.locales.get(i);
                    builder.add(locale.toLanguageTag());
                }
                languageTags = builder.build();
                ModuleLogger.languageTags = languageTags;
            }
        }
        enterConnectionDetailsBinding.languages = languageTags;
        enterConnectionDetailsBinding.enabled = Boolean.TRUE;
        enterConnectionDetailsBinding.version = str;
        enterConnectionDetailsBinding.label = str2;
        // A successful fallbackVersionTask supplies the version name; until then, or on failure,
        // eventSender's version is used.
        enterConnectionDetailsBinding.versionName = moduleLogger.fallbackVersionTask.isSuccessful()
                ? (String) moduleLogger.fallbackVersionTask.getResult()
                : moduleLogger.eventSender.getVersion();
        enterConnectionDetailsBinding.level = 10;
        enterConnectionDetailsBinding.moduleVersion = moduleLogger.dynamicVersion;
        // The filled builder must be attached before log is called, since the logger receives only
        // the request.
        logRequest.result = enterConnectionDetailsBinding;
        moduleLogger.clientConfig.log(logRequest);
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        int i3 = 0;
        switch (i2) {
            case 0: {
                // Kind 0 closes the session's menu first, then acts on the hovered item.
                SessionConfig sessionConfig = (SessionConfig) this.owner;
                if (sessionConfig != null) {
                    // closeImmediately is raised only around the close call and lowered right
                    // after it, so it affects just this dismissal.
                    HoverCallback hoverCallback = (HoverCallback) this.text;
                    ((CascadingPopup) hoverCallback.popup).closeImmediately = true;
                    sessionConfig.menu.close(false);
                    ((CascadingPopup) hoverCallback.popup).closeImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.payload;
                // Only an enabled item with a submenu is performed; a disabled or plain item
                // leaves the menu as it is.
                if (menuItem.isEnabled()) {
                    if (menuItem.hasSubMenu()) {
                        ((MenuBuilder) this.extra).performItemAction(menuItem, null, 4);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1:
                buildRequest();
                return;
            case 4: {
                // The callback is read from the holder at run time, so a callback set after the
                // task was posted is still used.
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) ((CallbackHolder) this.payload).callback;
                // A missing callback just drops the failure.
                if (fontCallback != null) {
                    fontCallback.onFontRetrievalFailed(((Integer) this.extra).intValue());
                }
                return;
            }
            case 22:
                // The request's input surface stays open on the processor until SurfaceReleaser lets it go.
                ((SurfaceProcessor) this.owner).openSurfaces++;
                return;
            default: {
                // Barcode branch: same steps as buildRequest, but with "NA" as the identifier
                // fallback, its own static tag cache and a hand-grown array for the tags.
                BarcodeClientConfig barcodeClientConfig = (BarcodeClientConfig) this.owner;
                LogRequest binding = (LogRequest) this.payload;
                LogEventType eventType = (LogEventType) this.extra;
                String str = (String) this.text;
                barcodeClientConfig.getClass();
                ObjectTriple triple = (ObjectTriple) binding.holder;
                triple.second = eventType;
                ParsedOptions barcodeOptions = (ParsedOptions) triple.first;
                String str2;
                if (barcodeOptions != null) {
                    String str3 = barcodeOptions.fifthText;
                    if (str3 != null && !str3.isEmpty()) {
                        str2 = Preconditions.checkNotNull(str3);
                    } else {
                        str2 = "NA";
                    }
                } else {
                    str2 = "NA";
                }
                ParsedOptionsBuilder enterConnectionDetailsBinding = new ParsedOptionsBuilder();
                enterConnectionDetailsBinding.packageName = barcodeClientConfig.packageName;
                enterConnectionDetailsBinding.signature = barcodeClientConfig.appSignature;
                ImmutableList languageTags;
                synchronized (BarcodeClientConfig.class) {
                    languageTags = BarcodeClientConfig.sharedManager;
                    if (languageTags == null) {
                        LocaleListWrapper configListSnapshot = IdentityHash.getLocales(Resources.getSystem().getConfiguration());
                        // Starts with room for four tags and grows only when a fifth or later tag
                        // arrives.
                        Object[] tags = new Object[4];
                        int i5 = 0;
                        while (i3 < configListSnapshot.locales.size()) {
                            Locale locale = configListSnapshot.locales.get(i3);
                            String languageTag = locale.toLanguageTag();
                            languageTag.getClass();
                            int i7 = i5 + 1;
                            int length = tags.length;
                            if (length < i7) {
                                // Grow by half the current size, as needed.
                                int newLength = length + (length >> 1) + 1;
                                // Capacity grows 4 to 7 to 11 (length + length/2 + 1); this branch
                                // handles a grown size that is still short of the count.
                                if (newLength < i7) {
                                    int highestOneBit = Integer.highestOneBit(i5);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                // A size that overflowed to a negative number is capped at
                                // Integer.MAX_VALUE.
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[i5] = languageTag;
                            i3++;
                            i5 = i7;
                        }
                        // No locales yields the shared EMPTY list; otherwise the first i5 slots of
                        // tags become the list.
                        languageTags = i5 == 0 ? ImmutableList.EMPTY : new ImmutableList(i5, tags);
                        BarcodeClientConfig.sharedManager = languageTags;
                    }
                }
                enterConnectionDetailsBinding.languages = languageTags;
                enterConnectionDetailsBinding.enabled = Boolean.TRUE;
                enterConnectionDetailsBinding.version = str2;
                enterConnectionDetailsBinding.label = str;
                // str has already been stored as label, so reusing it for the version name leaves
                // the label as passed in.
                if (barcodeClientConfig.optionsTask.isSuccessful()) {
                    str = (String) barcodeClientConfig.optionsTask.getResult();
                } else {
                    str = barcodeClientConfig.options.getVersion();
                }
                enterConnectionDetailsBinding.versionName = str;
                enterConnectionDetailsBinding.level = 10;
                enterConnectionDetailsBinding.moduleVersion = barcodeClientConfig.moduleVersion;
                binding.result = enterConnectionDetailsBinding;
                barcodeClientConfig.loader.log(binding);
                return;
            }
        }
    }
}
