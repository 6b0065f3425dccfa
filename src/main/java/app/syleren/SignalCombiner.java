/*
 * Creates three float animations from a spec, adds them to the layer and listens to all of them,
 * relaying any value change to its own listeners in the order they were added. setContents does
 * nothing.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

public final class SignalCombiner
        implements ContentItem, PathContent2 {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean enabled;
    public final int mode;
    public final FloatAnimation firstAnimation;
    public final FloatAnimation secondAnimation;
    public final FloatAnimation thirdAnimation;

    public SignalCombiner(BaseContent layer, CombinerSpec spec) {
        this.enabled = spec.enabled;
        this.mode = spec.mode;
        BaseKeyframeAnimation first = spec.first.createAnimation();
        this.firstAnimation = (FloatAnimation) first;
        BaseKeyframeAnimation second = spec.second.createAnimation();
        this.secondAnimation = (FloatAnimation) second;
        BaseKeyframeAnimation third = spec.third.createAnimation();
        this.thirdAnimation = (FloatAnimation) third;
        layer.addAnimation(first);
        layer.addAnimation(second);
        layer.addAnimation(third);
        // Listening on all three means a change in any one notifies every listener once.
        first.addListener(this);
        second.addListener(this);
        third.addListener(this);
    }

    @Override
    public void onValueChanged() {
        // size() is read on each pass, so a listener added during notification is still called in
        // this pass.
        int n2 = 0;
        while (n2 < this.listeners.size()) {
            ((PathContent2) this.listeners.get(n2)).onValueChanged();
            ++n2;
        }
    }

    @Override
    public void setContents(List list, List list2) {
    }

    public void addListener(PathContent2 pathContent) {
        this.listeners.add(pathContent);
    }
}
