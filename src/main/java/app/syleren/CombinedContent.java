/*
 * Declares a type that is both a key-path target and a content item, adding nothing further.
 */
package app.syleren;

public interface CombinedContent extends KeyPathTarget, ContentItem {
}
