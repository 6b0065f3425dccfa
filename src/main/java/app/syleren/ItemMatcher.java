/*
 * One implementation per candidate type lets a single selection routine compare unlike candidates.
 */
package app.syleren;

/**
 * Reads the weight and italic flag of one candidate (a font file or a fetched font), so that
 * CompatHelper.selectBest can pick the closest match for a requested style.
 */
public interface ItemMatcher {
    int getWeight(Object item);

    boolean isItalic(Object item);
}
