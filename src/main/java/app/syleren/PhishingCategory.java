/*
 * The constants share names and ordinals with PhishingCategoryDto, so a value can be mapped across
 * by either.
 */
package app.syleren;

/** Level of a phishing warning shown with an authorization, in the order of PhishingCategoryDto. */
public enum PhishingCategory {
    LOW,
    HIGH,
    ALERT
}
