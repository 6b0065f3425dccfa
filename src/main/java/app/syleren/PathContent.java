/*
 * Animated shape path content. It follows a keyframe animation of paths, caches the current path,
 * and applies the trim contents collected by setContents before returning it. A change reported by
 * the animation or by a trim marks the cache invalid and asks the drawable to redraw, and getPath
 * rebuilds the path on its next call. Shape modifiers found among the contents are handed to the
 * animation.
 */
package app.syleren;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathSource, PathContent2, CombinedContent {

    public final Path path = new Path();
    public final String name;
    public final boolean hidden;
    public final ShapeScope drawable;
    public final ShapeAnimation shapeKeyframes;
    /**
     * True while path matches the current animation value; onValueChanged clears it.
     */
    public boolean pathValid;
    public final DisplayHelper pathAggregator = new DisplayHelper(12);

    public PathContent(final ShapeScope drawable, final BaseContent layer, final ShapeModel shapeModel) {
        this.name = shapeModel.name;
        this.hidden = shapeModel.hidden;
        this.drawable = drawable;
        final ShapeAnimation shapeKeyframes = new ShapeAnimation((List) shapeModel.shape.keyframes);
        this.shapeKeyframes = shapeKeyframes;
        layer.addAnimation(shapeKeyframes);
        // Registering as a listener makes onValueChanged run on each keyframe value change.
        shapeKeyframes.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List list, final List list2) {
        List<ShapeModifier> obj = null;
        int i = 0;
        while (i < ((ArrayList) list).size()) {
            final ContentItem value = (ContentItem) ((ArrayList) list).get(i);
            final SignalCombiner trim;
            // Only combiners in mode 1 are kept and listened to; a combiner in any other mode
            // falls through to the modifier check.
            if (value instanceof SignalCombiner && (trim = (SignalCombiner) value).mode == 1) {
                ((List) this.pathAggregator.contents).add(trim);
                trim.addListener(this);
            } else if (value instanceof ShapeModifier) {
                // The list is created on the first modifier, so with no modifiers the animation
                // receives null rather than an empty list.
                if (obj == null) {
                    obj = new ArrayList();
                }
                obj.add((ShapeModifier) value);
            }
            ++i;
        }
        this.shapeKeyframes.modifiers = (List<ShapeModifier>) obj;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(final ActionHistoryBinding actionHistoryBinding, final Object o) {
        // Only the SHAPE property is accepted; callbacks for other properties are ignored.
        if (o == ChartDefaults.SHAPE) {
            this.shapeKeyframes.setValueCallback(actionHistoryBinding);
        }
    }

    @Override
    public final Path getPath() {
        final boolean pathValid = this.pathValid;
        final BaseKeyframeAnimation shapeKeyframes = this.shapeKeyframes;
        final Path path = this.path;
        // A value callback forces a rebuild on every call, even when the cache is marked valid.
        if (pathValid && shapeKeyframes.valueCallback == null) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path, which is cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return path;
        }
        final Path path2 = (Path) shapeKeyframes.getValue();
        // With no animation value the empty path is returned and the cache stays invalid, so the
        // next call tries again.
        if (path2 == null) {
            return path;
        }
        path.set(path2);
        // Even-odd fill is set after the copy, and the collected trims then change this copy,
        // never the animation's own path.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.pathAggregator.apply(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(final KeyPath p, final int n, final ArrayList parents, final KeyPath p2) {
        MiscUtils.resolveKeyPath(p, n, parents, p2, this);
    }
}
