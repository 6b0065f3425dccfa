/*
 * Builds a ColorStateList from a selector XML resource. parse moves to the first start tag and
 * hands off to parseSelector. parseSelector reads each direct item child into a color and a state
 * set and stores them in two parallel arrays. An item's color comes from its color attribute, or
 * from the default color of a referenced non-color resource parsed recursively. An alpha
 * multiplier and an optional L* target may then change that color.
 */
package app.syleren;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.math.MathUtils;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListParser {
    /**
     * One TypedValue per thread, reused for every item lookup instead of allocating one each time;
     * ThreadLocal keeps parses on different threads from sharing it.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList parse(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet attributeSet = Xml.asAttributeSet(xmlResourceParser);
        int next;
        // Skips prolog events until START_TAG (2) or END_DOCUMENT (1), so a document with no start
        // tag throws.
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException(app.syleren.StringTable.get(2848));
        }
        return parseSelector(resources, xmlResourceParser, attributeSet, theme);
    }

    public static ColorStateList parseSelector(Resources resources, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String name = xmlResourceParser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xmlResourceParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must be direct children of selector, one level deeper. The loop stops at
        // END_DOCUMENT or at an END_TAG above that level, which is the selector's own closing tag.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int eventType = xmlResourceParser.next();
            if (eventType == 1) {
                break;
            }
            int depth = xmlResourceParser.getDepth();
            if (depth < innerDepth && eventType == 3) {
                break;
            }
            if (eventType == 2 && depth <= innerDepth && xmlResourceParser.getName().equals("item")) {
                int[] itemAttrs = ColorStateListStyleable.ITEM;
                TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, itemAttrs) : theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                // Index 0 holds the color. -1 means it is not a resource reference, and then the
                // literal color is read, with -65281 as the value when absent.
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal cache = typedValueCache;
                    TypedValue typedValue = (TypedValue) cache.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        cache.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int valueType = typedValue.type;
                    // Types 28 to 31 are TypedValue's color-int range. Any other type is treated
                    // as a reference to another color state list XML whose default color is used;
                    // if that parse fails, the plain getColor fallback applies.
                    if (valueType < 28 || valueType > 31) {
                        try {
                            color = parse(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                // Index 1 is preferred over index 3 for the alpha multiplier; 1.0 leaves alpha
                // unchanged and skips the adjustment block unless an L* is set.
                float alphaMod = typedArray.hasValue(1) ? typedArray.getFloat(1, 1.0f) : typedArray.hasValue(3) ? typedArray.getFloat(3, 1.0f) : 1.0f;
                float lStar;
                // Index 2 is read only on API 31 and later, otherwise index 4. -1 marks L* as
                // absent, because hasLStar requires a value from 0 to 100.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(2, -1.0f);
                } else {
                    lStar = typedArray.getFloat(4, -1.0f);
                }
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSet = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except the two fixed framework ids, R.attr.alpha and
                // R.attr.lStar becomes a state. A false value is stored as the negated id, which
                // ColorStateList reads as requiring that state to be off.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != com.jaldavik.mobile.android.bwpushtan.R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSet[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                int[] trimmedStateSet = StateSet.trimStateSet(stateSet, stateCount);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Example: alpha 255 with multiplier 0.5 gives 127.5 + 0.5 = 128 after
                    // truncation; the clamp keeps multipliers above 1 within 255.
                    int alpha = MathUtils.clamp((int) ((Color.alpha(color) * alphaMod) + 0.5f), 0, 255);
                    // Searches for a color with the requested L* that keeps hue and as much chroma as possible
                    lStarSearch:
                    {
                        if (hasLStar) {
                            Cam16Color cam = Cam16Color.fromColor(color);
                            ViewConditions conditions = ViewConditions.DEFAULT;
                            float highChroma = cam.chroma;
                            // Colors with chroma below 1, and targets that round to 0 or 100, skip
                            // the search and use colorFromLStar(lStar) directly.
                            if (!(highChroma < 1.0d) && !(Math.round(lStar) <= 0.0d) && !(Math.round(lStar) >= 100.0d)) {
                                float rawHue = cam.hue;
                                float hue = rawHue < 0.0f ? 0.0f : Math.min(360.0f, rawHue);
                                float lowChroma = 0.0f;
                                float chroma = highChroma;
                                Cam16Color best = null;
                                boolean firstPass = true;
                                // Bisects chroma between 0 and the original chroma until the
                                // bounds are less than 0.4 apart. The first pass tries the full
                                // original chroma; later passes raise lowChroma after a hit and
                                // lower highChroma after a miss. Example: chroma 40 misses, so 20
                                // is tried; a hit there moves on to 30, and a miss at 30 then
                                // tries 25.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestLDiff = 1000.0f;
                                    float low = 0.0f;
                                    float high = 100.0f;
                                    float bestDelta = 1000.0f;
                                    Cam16Color candidate = null;
                                    // Bisects CAM16 lightness J from 0 to 100 at the current
                                    // chroma and hue until the interval is 0.01 wide, moving low
                                    // up when the result is too dark and high down otherwise.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = ((high - low) / 2.0f) + low;
                                        int midColor = Cam16Color.fromJch(mid, chroma, hue).toColor(ViewConditions.DEFAULT);
                                        float red = ColorMath.linearized(Color.red(midColor));
                                        float green = ColorMath.linearized(Color.green(midColor));
                                        float blue = ColorMath.linearized(Color.blue(midColor));
                                        // Row 1 of SRGB_TO_XYZ turns the linearized channels into
                                        // Y, the relative luminance.
                                        float[] row = ColorMath.SRGB_TO_XYZ[1];
                                        float redPart = red * row[0];
                                        float greenPart = (green * row[1]) + redPart;
                                        float y = ((blue * row[2]) + greenPart) / 100.0f;
                                        float midLStar;
                                        // CIE L* from Y uses 903.2963·Y below 0.008856452 and
                                        // 116·cbrt(Y) − 16 above it; for Y = 0.18 that is
                                        // 116·0.5646 − 16 ≈ 49.5.
                                        if (y <= 0.008856452f) {
                                            midLStar = y * 903.2963f;
                                        } else {
                                            midLStar = ((float) Math.cbrt(y)) * 116.0f - 16.0f;
                                        }
                                        float lDiff = Math.abs(lStar - midLStar);
                                        // A J whose L* lies within 0.2 of the target becomes a
                                        // candidate only if its color, read back into CAM16, stays
                                        // near the requested hue. Its J*, a*, b* distance to the
                                        // same J and chroma at that hue, scaled as 1.41·d^0.63,
                                        // must be at most 1.
                                        if (lDiff < 0.2f) {
                                            Cam16Color found = Cam16Color.fromColor(midColor);
                                            Cam16Color reference = Cam16Color.fromJch(found.lightness, found.chroma, hue);
                                            float deltaJ = found.jStar - reference.jStar;
                                            float deltaA = found.aStar - reference.aStar;
                                            float deltaB = found.bStar - reference.bStar;
                                            float delta = (float) (Math.pow(Math.sqrt((deltaB * deltaB) + ((deltaA * deltaA) + (deltaJ * deltaJ))), 0.63d) * 1.41d);
                                            if (delta <= 1.0f) {
                                                bestDelta = delta;
                                                candidate = found;
                                                bestLDiff = lDiff;
                                            }
                                        }
                                        if (bestLDiff == 0.0f && bestDelta == 0.0f) {
                                            break;
                                        }
                                        if (midLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toColor(conditions);
                                            break lStarSearch;
                                        }
                                        chroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                        firstPass = false;
                                    } else {
                                        if (candidate == null) {
                                            highChroma = chroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = chroma;
                                        }
                                        chroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                                    }
                                }
                                // No chroma level produced a candidate, so the color falls back to
                                // colorFromLStar for the target L*.
                                if (best == null) {
                                    color = ColorMath.colorFromLStar(lStar);
                                } else {
                                    color = best.toColor(conditions);
                                }
                            } else {
                                color = ColorMath.colorFromLStar(lStar);
                            }
                        }
                    }
                    // The computed alpha replaces the top byte whether or not the L* search
                    // changed the RGB part.
                    color = (color & 16777215) | (alpha << 24);
                }
                int nextCount = count + 1;
                // Growth rule: the new length is 8 while count is at most 4 and double the count
                // after that, so at count 20 the next item grows the array to 40. Both arrays
                // follow the same rule, so their lengths stay equal.
                if (nextCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (nextCount > stateSpecs.length) {
                    int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecs.getClass().getComponentType(), count <= 4 ? 8 : count * 2);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimmedStateSet;
                count = nextCount;
            }
        }
        // Both arrays are trimmed to count; an empty selector yields a ColorStateList with no
        // entries.
        int[] finalColors = new int[count];
        int[][] finalSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
        return new ColorStateList(finalSpecs, finalColors);
    }
}
