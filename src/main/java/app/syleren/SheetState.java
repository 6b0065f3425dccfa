/*
 * One class serves several roles, chosen by the constructor and recorded in mode. The roles are a
 * default configuration, a bottom-sheet or side-sheet helper that posts a deferred action to the
 * sheet's view, a holder parsed from a string id, and a table precomputation over a curve point.
 * The fields offset, posted, payload and target change meaning with the role. build reads them as
 * a number, a flag, a remote call and features; setOffset uses them as a pending value and a
 * posted flag; precompute uses them as a level, a flag for negated tables, the base point and its
 * curve.
 */
package app.syleren;

import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.HashMap;

public final class SheetState implements PrecomputationCallback {
    public int mode;

    @Override
    public final MarkerInterface3 precompute(PrecomputationInfo marker) {
        FieldElement isoScale = null;
        PowerCache source = marker instanceof PowerCache ? (PowerCache) marker : null;
        // offset is clamped to 2..16, and the table needs 2^(level-2) entries. For example, offset
        // 5 needs 8 entries, offset 0 needs 1, and offset 20 is capped at 16 and needs 16384.
        int requiredLevel = Math.max(2, Math.min(16, this.offset));
        int capacity = 1 << (requiredLevel - 2);
        boolean wantIsomorphic = this.posted;
        // The existing cache is returned as is when its tables are already large enough
        reuse: {
            // Reuse requires three things: the cached level reaches both its own base level and
            // the required one, the powers table holds at least capacity entries, and, when posted
            // is set, the negated table does too. A hit only decrements a positive access count.
            if (source != null && source.level >= Math.max(source.baseLevel, requiredLevel)) {
                FieldElement[] cachedPowers = source.powers;
                if (cachedPowers != null && cachedPowers.length >= capacity) {
                    if (wantIsomorphic) {
                        FieldElement[] cachedIso = source.altPowers;
                        if (cachedIso == null || cachedIso.length < capacity) {
                            break reuse;
                        }
                    }
                    int accesses = source.accesses;
                    if (accesses > 0) {
                        accesses--;
                        source.accesses = accesses;
                    }
                    return source;
                }
            }
        }
        // Otherwise a new cache is built that takes over the old tables, base level, last value
        // and decremented access count, so existing entries are kept and only extended.
        PowerCache result = new PowerCache();
        FieldElement[] buffer;
        FieldElement[] altPowers;
        FieldElement lastValue;
        if (source != null) {
            int accesses = source.accesses;
            if (accesses > 0) {
                accesses--;
                source.accesses = accesses;
            }
            result.accesses = accesses;
            result.baseLevel = source.baseLevel;
            buffer = source.powers;
            altPowers = source.altPowers;
            lastValue = source.last;
        } else {
            lastValue = null;
            buffer = null;
            altPowers = null;
        }
        // The built level can exceed the requested one when the base level is higher, and it is
        // still capped at 16.
        int confLevel = Math.min(16, Math.max(result.baseLevel, requiredLevel));
        int confAccesses = 1 << (confLevel - 2);
        int altCount = 0;
        int bufferedCount;
        if (buffer == null) {
            buffer = PointTables.EMPTY_POINTS;
            bufferedCount = 0;
        } else {
            bufferedCount = buffer.length;
        }
        // The table only grows when it is too short; a table that is already long enough is
        // carried over as is.
        if (bufferedCount < confAccesses) {
            FieldElement[] grown = new FieldElement[confAccesses];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            // A one-entry table holds just the normalized payload.
            if (confAccesses == 1) {
                grown[0] = ((FieldElement) this.payload).normalize();
            } else {
                int next;
                if (bufferedCount == 0) {
                    grown[0] = (FieldElement) this.payload;
                    next = 1;
                } else {
                    next = bufferedCount;
                }
                // A two-entry table holds the payload followed by its threeTimes value.
                if (confAccesses == 2) {
                    grown[1] = ((FieldElement) this.payload).threeTimes();
                } else {
                    // Otherwise each new entry is the previous entry added to step. step derives
                    // from lastValue, which is computed once as grown[0].twice() and then stored
                    // in the cache, so later growth continues from the same value.
                    FieldElement last = grown[next - 1];
                    FieldElement step;
                    if (lastValue == null) {
                        lastValue = grown[0].twice();
                        // For a dimension-1 field of size at least 64 in coordinate system 2, 3 or
                        // 4, three things change. step becomes a point rebuilt from lastValue's x
                        // and y, the running point is scaled by Z squared in x and Z cubed in y,
                        // and Z goes to normalizeAll as isoScale. In every other case step is
                        // lastValue itself.
                        if (!lastValue.isInfinity() && ((Curve2) this.target).field.getDimension() == 1
                                && ((Curve2) this.target).getFieldSize() >= 64) {
                            int coordinateSystem = ((Curve2) this.target).coordinateSystem;
                            if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                isoScale = lastValue.getZCoord();
                                step = ((Curve2) this.target).createPoint(lastValue.xCoord.toBigInteger(),
                                        lastValue.getYCoord().toBigInteger());
                                FieldElement scaleSquared = isoScale.square();
                                FieldElement scaleCubed = scaleSquared.multiply(isoScale);
                                last = last.scaleX(scaleSquared).scaleY(scaleCubed);
                                // On a first build, the scaled point also replaces grown[0], so
                                // the stored first entry is the scaled one.
                                if (bufferedCount == 0) {
                                    grown[0] = last;
                                }
                            } else {
                                step = lastValue;
                            }
                        } else {
                            step = lastValue;
                        }
                    } else {
                        step = lastValue;
                    }
                    // The entries filled from bufferedCount onward are then normalized in one
                    // normalizeAll call, with isoScale or null.
                    for (; next < confAccesses; next++) {
                        last = last.add(step);
                        grown[next] = last;
                    }
                }
                ((Curve2) this.target).normalizeAll(grown, bufferedCount, confAccesses - bufferedCount, isoScale);
            }
            buffer = grown;
        }
        // With posted set, the second table holds negate() of each powers entry at the same index.
        // Only indices past its old length are filled.
        if (this.posted) {
            if (altPowers == null) {
                altPowers = new FieldElement[confAccesses];
            } else {
                altCount = altPowers.length;
                if (altCount < confAccesses) {
                    FieldElement[] grown = new FieldElement[confAccesses];
                    System.arraycopy(altPowers, 0, grown, 0, altPowers.length);
                    altPowers = grown;
                }
            }
            for (; altCount < confAccesses; altCount++) {
                altPowers[altCount] = buffer[altCount].negate();
            }
        }
        result.powers = buffer;
        result.altPowers = altPowers;
        result.last = lastValue;
        // level records confLevel, so a later call that needs no more than this level, and finds
        // the tables long enough, returns this cache.
        result.level = confLevel;
        return result;
    }

    public int offset;
    public boolean posted;
    public Object payload;
    public Object target;

    /**
     * Default role: posted is true and offset is 0, with no target or payload set.
     */
    public SheetState() {
        mode = 1;
        posted = true;
        offset = 0;
    }

    /**
     * The int argument is ignored.
     */
    public SheetState(BottomSheetBehavior bottomSheetBehavior, int i) {
        this(bottomSheetBehavior);
    }

    /**
     * The sheet roles leave posted false, so the first setOffset call while the view is alive
     * posts the deferred action.
     */
    public SheetState(BottomSheetBehavior bottomSheetBehavior) {
        mode = 2;
        target = bottomSheetBehavior;
        payload = new DeferredAction(23, this);
    }

    public SheetState(SideSheetBehavior sideSheetBehavior) {
        mode = 3;
        target = sideSheetBehavior;
        payload = new DeferredAction(1, this);
    }

    /**
     * Parses the string as an int into offset. posted records whether parsing succeeded, and a
     * non-number gives offset -1 after a warning.
     */
    public SheetState(String str) {
        boolean z = false;
        mode = 0;
        target = new HashMap();
        payload = str;
        int i;
        try {
            i = Integer.parseInt(str);
            z = true;
        } catch (NumberFormatException e) {
            TagLogger.warn("Camera2EncoderProfilesProvider",
                    app.guard.N.a(488) + str + ", unable to create Camera2EncoderProfilesProvider");
            i = -1;
        }
        this.posted = z;
        this.offset = i;
    }

    public SheetState(int i, FieldElement FieldElement, Curve2 curve2) {
        // Precomputation role: offset is the requested level, payload is the base point and target
        // is the curve.
        mode = 5;
        this.offset = i;
        this.posted = true;
        this.payload = FieldElement;
        this.target = curve2;
    }

    public final ModuleRequestBuilder.Call build() {
        // build needs payload to be set and casts target to Feature[], so it works only on an
        // instance whose target is such an array.
        Preconditions.checkArgument(this.payload != null, "execute parameter required");
        return new ModuleRequestBuilder.Call((Feature[]) this.target, this.offset, this.posted, (RemoteCall) this.payload);
    }

    public final void setOffset(int i) {
        switch (this.mode) {
            case 2: {
                // The view is reached through the target's viewRef field. With no value there or a
                // cleared reference, nothing changes, not even offset.
                Reference weakRef = (Reference) LibraryFields.get(this.target, "viewRef");
                if (weakRef != null && weakRef.get() != null) {
                    this.offset = i;
                    // posted keeps the payload from being posted twice; while it is true, later
                    // calls only update offset.
                    if (!posted) {
                        View view = (View) ((Reference) LibraryFields.get(this.target, "viewRef")).get();
                        view.postOnAnimation((Runnable) this.payload);
                        this.posted = true;
                    }
                }
                return;
            }
            default: {
                Reference weakRef = (Reference) LibraryFields.get(this.target, "viewRef");
                if (weakRef != null && weakRef.get() != null) {
                    this.offset = i;
                    if (!posted) {
                        View view = (View) ((Reference) LibraryFields.get(this.target, "viewRef")).get();
                        view.postOnAnimation((Runnable) this.payload);
                        this.posted = true;
                    }
                }
                return;
            }
        }
    }

}
