/*
 * Mutable builder for a CaptureRequestSpec. It collects targets, options, a template type, an FPS
 * range, a callback list, a flag, string-keyed tags and a reprocess input. The copy constructor
 * seeds it from an existing spec, and build() copies the state back out into a new spec. Options
 * coming from other sources are folded in through mergeFrom, which appends to multi-value options
 * instead of replacing them.
 */
package app.syleren;

import android.util.ArrayMap;
import android.util.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CaptureRequestBuilder {
    public MutableOptions config;
    public final ArrayList surfaceList;
    /**
     * -1 marks a template that was never set; build() passes it through unchanged.
     */
    public int templateType;
    public boolean templateFlag;
    public MutableTagBundle parameters;
    public CameraResultInfo reprocessInput;
    public Range targetFpsRange;
    /**
     * Being a HashSet, targets keeps no insertion order, so the list that build() makes from it
     * has no defined order.
     */
    public final HashSet targets;

    public CaptureRequestBuilder() {
        this.targets = new HashSet();
        this.config = MutableOptions.create();
        this.templateType = -1;
        this.targetFpsRange = FrameRateRanges.UNSPECIFIED;
        this.surfaceList = new ArrayList();
        this.templateFlag = false;
        this.parameters = MutableTagBundle.create();
    }

    /**
     * The default initialisers run first and are then overwritten from the spec; targets and
     * surfaceList are filled into the builder's own new collections.
     */
    public CaptureRequestBuilder(CaptureRequestSpec spec) {
        HashSet targetSet = new HashSet();
        this.targets = targetSet;
        this.config = MutableOptions.create();
        this.templateType = -1;
        this.targetFpsRange = FrameRateRanges.UNSPECIFIED;
        this.surfaceList = new ArrayList();
        this.templateFlag = false;
        this.parameters = MutableTagBundle.create();
        targetSet.addAll(spec.targets);
        this.config = MutableOptions.from(spec.options);
        this.templateType = spec.templateType;
        this.targetFpsRange = spec.targetFpsRange;
        this.surfaceList.addAll(spec.surfaceList);
        this.templateFlag = spec.templateFlag;
        ArrayMap tagMap = new ArrayMap();
        TagBundle tagBundle = spec.parameters;
        // Tags are copied entry by entry into a fresh ArrayMap, so later puts on this builder's
        // parameters leave the spec's bundle untouched.
        for(Object key: ((Set)tagBundle.tags.keySet())) {
            String name = (String)key;
            tagMap.put(name, tagBundle.tags.get(name));
        }
        this.parameters = new MutableTagBundle(tagMap);
    }

    public final void addAllSurfaces(List surfaces) {
        for(Object surface: surfaces) {
            this.addSurface(((Surface)surface));
        }
    }

    /**
     * Surfaces go into the target set and a surface already present is ignored, so duplicates never
     * reach the request.
     */
    public final void addSurface(Surface surface) {
        HashSet surfaces = this.targets;
        if(surfaces.contains(surface)) {
            return;
        }
        surfaces.add(surface);
    }

    /**
     * Walks every key of other. A key this builder lacks makes retrieveOption throw
     * IllegalArgumentException, which is taken as "no current value". When the current value is a
     * MultiValueSet, the incoming values are appended to it in place and the stored priority is
     * left as it was; for example, current [a] plus incoming [b] gives [a, b]. Any other value is
     * inserted with the priority that other holds for that key.
     */
    public final void mergeFrom(ReadableOptions other) {
        for(Object item: other.listKeys()) {
            ConfigOption option = (ConfigOption)item;
            Object current = null;
            try {
                current = this.config.retrieveOption(option);
            }
            catch(IllegalArgumentException ignored) {
            }
            Object incoming = other.retrieveOption(option);
            // Multi-value options are merged instead of replaced
            if(current instanceof MultiValueSet) {
                MultiValueSet currentSet = (MultiValueSet)current;
                // getClass() throws NullPointerException if incoming is null; a non-MultiValueSet
                // incoming value fails the cast below.
                incoming.getClass();
                MultiValueSet incomingSet = (MultiValueSet)incoming;
                currentSet.values.addAll(Collections.unmodifiableList(new ArrayList(incomingSet.values)));
            }
            else {
                if(incoming instanceof MultiValueSet) {
                    MultiValueSet incomingSet = (MultiValueSet)incoming;
                    // A fresh set is built so that later appends to this builder's value never
                    // write into other's set.
                    MultiValueSet copy = MultiValueSet.create();
                    incomingSet.getClass();
                    copy.values.addAll(Collections.unmodifiableList(new ArrayList(incomingSet.values)));
                    incoming = copy;
                }
                this.config.insertOptionWithPriority(option, other.getOptionPriority(option), incoming);
            }
        }
    }

    /**
     * CameraX's addAllCameraCaptureCallbacks, as CaptureConfigBuilder calls it: surfaceList is the
     * list of repeating capture callbacks (kept in order, an equal one is skipped).
     */
    public final void addCallbacks(List callbacks) {
        for (Object callback : callbacks) {
            this.addCallback(callback);
        }
    }

    public final void addCallback(Object callback) {
        if (!this.surfaceList.contains(callback)) {
            this.surfaceList.add(callback);
        }
    }

    /** CameraX's addImplementationOptions, as CaptureConfigBuilder calls it. */
    public final void addOptions(ReadableOptions options) {
        this.mergeFrom(options);
    }

    /**
     * The targets, callbacks and tags are copied into new collections, so the returned spec does
     * not see later changes to this builder. reprocessInput is handed over as the same reference.
     */
    public final CaptureRequestSpec build() {
        Object defaultOption = CaptureRequestSpec.DEFAULT_OPTION;
        ArrayList targetList = new ArrayList(this.targets);
        OptionsStore options = OptionsStore.from(this.config);
        int template = this.templateType;
        Range fpsRange = this.targetFpsRange;
        ArrayList surfaces = new ArrayList(this.surfaceList);
        boolean flag = this.templateFlag;
        TagBundle emptyBundle = TagBundle.EMPTY;
        ArrayMap tagMap = new ArrayMap();
        TagBundle tagBundle = this.parameters;
        for(Object key: tagBundle.tags.keySet()) {
            String name = (String)key;
            tagMap.put(name, tagBundle.tags.get(name));
        }
        return new CaptureRequestSpec(targetList, options, template, fpsRange, surfaces, flag, new TagBundle(tagMap), this.reprocessInput);
    }
}
