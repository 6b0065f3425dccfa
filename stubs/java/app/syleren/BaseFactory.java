// Stand-in: the base of ValueFactory, an R8 merge of ML Kit's LazyInstanceMap (create(options)
// makes the instance for the options) and Lottie's BaseAnimatableValue (keyframes that
// createAnimation turns into a keyframe animation); neither role is built or called by the app.
// Here so that ValueFactory compiles.
package app.syleren;

import java.util.Collections;
import java.util.List;

public abstract class BaseFactory {
    /** Which merged role the instance plays (the first constructor argument). */
    public final int role;
    public final List keyframes;

    public BaseFactory() {
        this(0, Collections.emptyList());
    }

    public BaseFactory(int role, List keyframes) {
        this.role = role;
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation createAnimation();

    public abstract Object create(Object input);
}
