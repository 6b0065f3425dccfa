/*
 * Collects and orders camera output sizes and groups them by aspect ratio. The constructor fixes a
 * target ratio, taken from the given size or from the format-256 entries of the ScreenModel,
 * derives landscape from it, and builds a SupportedSizeList. getOutputSizes picks the size list
 * for a source's format. The static helpers group sizes by ratio, map lensFacing to a default
 * ratio, and trim lists around a reference size.
 */
package app.syleren;

import android.util.Pair;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ResolutionSelector {
    public final ScreenModel characteristics;
    public final int sensorOrientation;
    public final int lensFacing;
    public final boolean landscape;
    public final SupportedSizeList supportedSizes;
    public final Rational aspectRatio;

    private static final String TAG = "SupportedOutputSizesCollector";

    public ResolutionSelector(ScreenModel characteristics, Size size) {
        this.characteristics = characteristics;
        this.sensorOrientation = characteristics.getWidth();
        this.lensFacing = characteristics.getHeight();
        Rational ratio = null;
        if (size != null) {
            ratio = new Rational(size.getWidth(), size.getHeight());
        } else {
            // With no size given, the ratio comes from the maximum format-256 entry under
            // AreaComparator(false). If there are no such entries, the ratio stays null.
            List l1 = characteristics.getEntriesAt(256);
            if (!l1.isEmpty()) {
                Size maxSize = (Size) Collections.max(l1, new AreaComparator(false));
                ratio = new Rational(maxSize.getWidth(), maxSize.getHeight());
            }
        }
        this.aspectRatio = ratio;
        boolean initialLandscape = true;
        if (aspectRatio != null) {
            // Landscape is true when the numerator is at least the denominator; for example,
            // 1920x1080 gives true and 1080x1920 gives false. A null ratio keeps the initial true.
            initialLandscape = aspectRatio.getNumerator() >= aspectRatio.getDenominator();
        }
        this.landscape = initialLandscape;
        this.supportedSizes = new SupportedSizeList(characteristics, aspectRatio);
    }

    /**
     * 4:3 and 16:9 always come first. Each other size adds its exact ratio only if no ratio
     * already in the list matches it through AspectRatioUtil.matchesRatio, so all sizes sharing
     * one ratio add it just once, in first-seen order.
     */
    public static ArrayList uniqueAspectRatios(ArrayList sizes) {
        ArrayList result = new ArrayList();
        result.add(AspectRatioUtil.RATIO_4_3);
        result.add(AspectRatioUtil.RATIO_16_9);
        Iterator it = sizes.iterator();
        while (it.hasNext()) {
            Size size = (Size) it.next();
            Rational r = new Rational(size.getWidth(), size.getHeight());
            if (!result.contains(r)) {
                boolean seen = false;
                Iterator it2 = result.iterator();
                while (it2.hasNext()) {
                    Rational existing = (Rational) it2.next();
                    if (AspectRatioUtil.matchesRatio(size, existing)) {
                        seen = true;
                        break;
                    }
                }
                if (!seen) {
                    result.add(r);
                }
            }
        }
        return result;
    }

    /**
     * lensFacing -1 gives null, and any value other than -1, 0 or 1 also gives null after logging
     * an error. 0 maps to 4:3 and 1 maps to 16:9, flipped to 3:4 and 9:16 when not landscape.
     */
    public static Rational getDefaultRatio(int lensFacing, boolean landscape) {
        if (lensFacing == -1) {
            return null;
        }
        if (lensFacing == 0) {
            return landscape ? AspectRatioUtil.RATIO_4_3 : AspectRatioUtil.RATIO_3_4;
        }
        if (lensFacing == 1) {
            return landscape ? AspectRatioUtil.RATIO_16_9 : AspectRatioUtil.RATIO_9_16;
        }
        TagLogger.error(TAG, app.guard.N.a(1315) + lensFacing);
        return null;
    }

    /**
     * Every ratio from uniqueAspectRatios gets a list, which may stay empty. Each size is added
     * under every key it matches, so one size can appear under more than one ratio. Key order
     * follows HashMap, not the ratio list.
     */
    public static HashMap groupSizesByRatio(ArrayList sizes) {
        HashMap result = new HashMap();
        ArrayList ratios = uniqueAspectRatios(sizes);
        Iterator it = ratios.iterator();
        while (it.hasNext()) {
            result.put((Rational) it.next(), new ArrayList());
        }
        Iterator it2 = sizes.iterator();
        while (it2.hasNext()) {
            Size size = (Size) it2.next();
            Iterator it3 = result.keySet().iterator();
            while (it3.hasNext()) {
                Rational ratio = (Rational) it3.next();
                if (AspectRatioUtil.matchesRatio(size, ratio)) {
                    ((List) result.get(ratio)).add(size);
                }
            }
        }
        return result;
    }

    public final ArrayList getOutputSizes(Source source) {
        int format = source.getInputType();
        // The cast requires the source to be an ExtendedSource. The first pair whose format equals
        // the source's input type wins; if none matches, or the list is null, the ScreenModel's
        // entries for that format are used instead.
        List list = ((ExtendedSource) source).getSupportedResolutions();
        Size[] allSizes = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) break;
                Pair pair = (Pair) it.next();
                if (((Integer) pair.first).intValue() == format) {
                    allSizes = (Size[]) pair.second;
                    break;
                }
            }
        }
        List retrieved = null;
        if (allSizes != null) {
            retrieved = Arrays.asList(allSizes);
        }
        if (retrieved == null) {
            retrieved = characteristics.getEntriesAt(format);
        }
        // Copying into a new ArrayList means the sort never reorders the backing array or the list
        // returned by the ScreenModel.
        ArrayList sizes = new ArrayList(retrieved);
        Collections.sort(sizes, new AreaComparator(true));
        // An empty result is only logged, and callers still receive the empty list.
        if (sizes.isEmpty()) {
            TagLogger.warn(TAG, "The retrieved supported resolutions from camera info internal is empty. Format is " + format + ".");
        }
        return sizes;
    }

    /**
     * Walks from the end back to the last size that is at least as large as size in both
     * dimensions. The smaller tail after it is removed, the rest is reversed, and the tail is
     * optionally appended in its original order. For example, [4000x3000, 1920x1080, 640x480] with
     * 1280x720 becomes [1920x1080, 4000x3000, 640x480] when copyRemaining is true. If no size
     * qualifies, the whole list is the tail.
     */
    public static void trimLarger(List list, Size size, boolean copyRemaining) {
        ArrayList trimmed = new ArrayList();
        for (int i = list.size() - 1; i >= 0; i--) {
            Size s = (Size) list.get(i);
            if (s.getWidth() >= size.getWidth() && s.getHeight() >= size.getHeight()) break;
            trimmed.add(0, s);
        }
        // removeAll drops every equal Size, so a copy of a trimmed size that sits earlier in the
        // list is removed too.
        list.removeAll(trimmed);
        Collections.reverse(list);
        if (copyRemaining) {
            list.addAll(trimmed);
        }
    }

    /**
     * Walks from the front to the first size that is no larger than size in both dimensions. The
     * prefix before it is removed and, if copyRemaining is true, appended in reverse order. For
     * example, [4000x3000, 1920x1080, 640x480] with 1280x720 becomes [640x480, 1920x1080,
     * 4000x3000].
     */
    public static void trimSmaller(List list, Size size, boolean copyRemaining) {
        ArrayList trimmed = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Size s = (Size) list.get(i);
            if (s.getWidth() <= size.getWidth() && s.getHeight() <= size.getHeight()) break;
            trimmed.add(0, s);
        }
        list.removeAll(trimmed);
        if (copyRemaining) {
            list.addAll(trimmed);
        }
    }
}
