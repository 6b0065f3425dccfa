// Stand-in: Lottie's KeyPathElement (a content that a key path can reach and that takes value
// callbacks) as the app's copies of Lottie contents, which nothing in the app builds or calls,
// implement it through CombinedContent; here so that they compile.
package app.syleren;

import java.util.ArrayList;

public interface KeyPathTarget {
    /** The content's name, which key paths match. */
    String getName();

    void addValueCallback(ActionHistoryBinding callback, Object property);

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);
}
