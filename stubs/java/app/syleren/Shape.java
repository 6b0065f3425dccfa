// Stand-in: Lottie's Content (a drawn part of a shape layer) as the app's copies of Lottie contents
// (SignalCombiner, PathContent3, ShapeGroup), which nothing in the app builds or calls, use it;
// here so that they compile.
package app.syleren;

import java.util.List;

public interface Shape {
    /** Hands the content the contents before and after it in its group. */
    void setContents(List contentsBefore, List contentsAfter);
}
