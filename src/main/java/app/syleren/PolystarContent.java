/*
 * Builds an Android Path for an animated star or polygon shape and caches it until an input
 * changes. The constructor creates keyframe animations for point count, position, rotation and
 * radii, plus roundness for star type 1, registers them with the layer and listens to each; a
 * change clears pathValid and invalidates the drawable. getPath rebuilds only when the cache is
 * invalid: it traces vertices around the origin, offsets them by the animated position and passes
 * the result through the trims collected in setContents. addValueCallback routes overrides to the
 * matching animation.
 */
package app.syleren;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathSource, PathContent2, CombinedContent {
    public final ShapeScope drawable;
    public final FloatAnimation innerRadius;
    public final FloatAnimation innerRoundness;
    public final String name;
    public final FloatAnimation outerRadius;
    public final FloatAnimation outerRoundness;
    public final Path path;
    public final PathMeasure pathMeasure;
    public final FloatAnimation pointPosition;
    public final BaseKeyframeAnimation pointOffset;
    public final boolean reversed;
    public final FloatAnimation rotation;
    public final int starType;
    /**
     * Two-element scratch array that receives the point from PathMeasure.getPosTan during polygon
     * rebuilds.
     */
    public final float[] tempPos;
    /**
     * Scratch path holding only the last rounded polygon edge, so its length can be measured apart
     * from the main path.
     */
    public final Path tempPath;
    /**
     * Collects the mode-1 SignalCombiner items from setContents; its apply runs on each rebuilt,
     * non-hidden path.
     */
    public final DisplayHelper trimHolder;
    public final boolean hidden;
    /**
     * Cache flag: set once getPath has built path and cleared by onValueChanged, so the next
     * getPath rebuilds.
     */
    public boolean pathValid;

    public PolystarContent(ShapeScope lottieDrawable, BaseContent layer, PolystarSpec polystar) {
        PathMeasure pathMeasure = new PathMeasure();
        this.pathMeasure = pathMeasure;
        float[] fArr = {0.0F, 0.0F};
        this.tempPos = fArr;
        this.trimHolder = new DisplayHelper(12);
        this.path = new Path();
        this.tempPath = new Path();
        this.name = polystar.name;
        this.starType = polystar.type;
        this.drawable = lottieDrawable;
        boolean z = polystar.hidden;
        this.hidden = z;
        this.reversed = polystar.reversed;
        BaseKeyframeAnimation anim = polystar.points.createAnimation();
        this.pointPosition = (FloatAnimation) anim;
        BaseKeyframeAnimation anim2 = polystar.position.createAnimation();
        this.pointOffset = anim2;
        BaseKeyframeAnimation anim3 = polystar.rotation.createAnimation();
        this.rotation = (FloatAnimation) anim3;
        BaseKeyframeAnimation anim4 = polystar.innerRadius.createAnimation();
        this.innerRadius = (FloatAnimation) anim4;
        BaseKeyframeAnimation anim5 = polystar.outerRadius.createAnimation();
        this.outerRadius = (FloatAnimation) anim5;
        // Roundness animations exist only for starType 1; for other types both fields stay null
        // and are skipped when registering and listening.
        if (this.starType == 1) {
            this.innerRoundness = (FloatAnimation) polystar.innerRoundness.createAnimation();
            this.outerRoundness = (FloatAnimation) polystar.outerRoundness.createAnimation();
        } else {
            this.innerRoundness = null;
            this.outerRoundness = null;
        }
        // Each animation is added to the layer and also gets this as listener, so any of their
        // value changes reaches onValueChanged.
        layer.addAnimation(anim);
        layer.addAnimation(anim2);
        layer.addAnimation(anim3);
        layer.addAnimation(anim4);
        layer.addAnimation(anim5);
        if (this.starType == 1) {
            layer.addAnimation(this.innerRoundness);
            layer.addAnimation(this.outerRoundness);
        }
        anim.addListener(this);
        anim2.addListener(this);
        anim3.addListener(this);
        anim4.addListener(this);
        anim5.addListener(this);
        if (this.starType == 1) {
            this.innerRoundness.addListener(this);
            this.outerRoundness.addListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        // The flag is cleared before invalidating, so a redraw that calls getPath rebuilds instead
        // of returning the old path.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contents, List list2) {
        // Only SignalCombiner items with mode 1 are kept, and each is also subscribed so its
        // changes invalidate the path. The cast requires contents to be an ArrayList.
        for (int i = 0; i < ((ArrayList) contents).size(); i++) {
            ContentItem item = (ContentItem) ((ArrayList) contents).get(i);
            if (item instanceof SignalCombiner) {
                SignalCombiner trim = (SignalCombiner) item;
                if (trim.mode == 1) {
                    ((List) this.trimHolder.contents).add(trim);
                    trim.addListener(this);
                }
            }
        }
    }

    @Override
    public void addValueCallback(ActionHistoryBinding lottieValueCallback, Object object) {
        // Keys are compared by identity with the ChartDefaults constants, and an unmatched key is
        // ignored. The roundness keys do nothing while those animations are null.
        if (object == ChartDefaults.POINT_COUNT) {
            this.pointPosition.setValueCallback(lottieValueCallback);
        } else if (object == ChartDefaults.ROTATION) {
            this.rotation.setValueCallback(lottieValueCallback);
        } else if (object == ChartDefaults.POSITION) {
            this.pointOffset.setValueCallback(lottieValueCallback);
        } else if (object == ChartDefaults.INNER_ROUNDNESS) {
            BaseKeyframeAnimation anim = this.innerRoundness;
            if (anim != null) {
                anim.setValueCallback(lottieValueCallback);
            }
        } else if (object == ChartDefaults.INNER_RADIUS) {
            this.innerRadius.setValueCallback(lottieValueCallback);
        } else if (object == ChartDefaults.OUTER_ROUNDNESS) {
            BaseKeyframeAnimation anim2 = this.outerRoundness;
            if (anim2 != null) {
                anim2.setValueCallback(lottieValueCallback);
            }
        } else if (object == ChartDefaults.OUTER_RADIUS) {
            this.outerRadius.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public Path getPath() {
        boolean valid = this.pathValid;
        Path path = this.path;
        // While valid, the same Path object is returned unchanged, so callers share it.
        if (valid) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path that is still marked valid, so later calls return it
        // without resetting it again.
        if (this.hidden) {
            this.pathValid = true;
            return path;
        }
        // Branch 0 alternates two radii to trace a star, branch 1 traces a regular polygon on one
        // radius, and any other ordinal leaves the path empty apart from the final close.
        int s = Helpers.ordinalOf(this.starType);
        double d = 0.0;
        if (s == 0) {
            float points = (Float) this.pointPosition.getValue();
            // Rotation is in degrees, and subtracting 90 puts the first vertex straight up:
            // rotation 0 gives -π/2, the point (0, -r) in screen coordinates.
            double radians = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : d) - 90.0);
            double pointCount = points;
            // Each point spans 2π/points radians, split into two half steps, and reversed negates
            // the direction. For example, 5 points give 1.2566 rad per point and 0.6283 per half
            // step.
            float anglePerPoint = (float) (6.283185307179586 / pointCount);
            float angle = this.reversed ? anglePerPoint * -1.0F : anglePerPoint;
            float halfAngle = angle / 2.0F;
            // A fractional count shifts the start angle by (1 - partial) × halfAngle. For 4.5
            // points, partial is 0.5, halfAngle is 0.6981 and the shift is 0.3491 rad.
            float partial = points - (int) points;
            if (partial != 0.0F) {
                radians += (double) ((1.0F - partial) * halfAngle);
            }
            // radius1 comes from innerRadius and radius2 from innerRoundness. roundness1 and
            // roundness2 are percentages from outerRoundness and outerRadius, so a value of 50
            // gives 0.5.
            float radius1 = (Float) this.innerRadius.getValue();
            float radius2 = (Float) this.innerRoundness.getValue();
            float roundness1;
            if (this.outerRoundness != null) {
                roundness1 = (Float) this.outerRoundness.getValue() / 100.0F;
            } else {
                roundness1 = 0.0F;
            }
            float roundness2;
            if (this.outerRadius != null) {
                roundness2 = (Float) this.outerRadius.getValue() / 100.0F;
            } else {
                roundness2 = 0.0F;
            }
            float partialRadius;
            float x;
            float y;
            double current;
            if (partial != 0.0F) {
                // With a fractional count, the first vertex uses a radius from Helpers.interpolate
                // over radius1, radius2 and partial, and the first step covers only partial of a
                // half step.
                partialRadius = Helpers.interpolate(radius1, radius2, partial, radius2);
                double r = partialRadius;
                x = (float) (Math.cos(radians) * r);
                y = (float) (Math.sin(radians) * r);
                path.moveTo(x, y);
                current = radians + angle * partial / 2.0F;
            } else {
                double r = radius1;
                x = (float) (Math.cos(radians) * r);
                y = (float) (r * Math.sin(radians));
                path.moveTo(x, y);
                current = radians + halfAngle;
                partialRadius = 0.0F;
            }
            // There are two vertices per point, rounded up, so both 5 and 4.5 points walk 10
            // segments.
            double limit = Math.ceil(pointCount) * 2.0;
            int i = 0;
            int alternate = 0;
            while (true) {
                double index = i;
                if (!(index < limit)) {
                    break;
                }
                // alternate flips every step: step 0 uses radius2, step 1 uses radius1, and so on.
                float radius = alternate != 0 ? radius1 : radius2;
                float step;
                // When partialRadius is nonzero, the second-to-last step shrinks to partial ×
                // halfAngle and the last vertex reuses partialRadius, which brings the outline
                // back to where the fractional point began.
                if (partialRadius != 0.0F && index == limit - 2.0) {
                    step = angle * partial / 2.0F;
                } else {
                    step = halfAngle;
                }
                if (partialRadius != 0.0F && index == limit - 1.0) {
                    radius = partialRadius;
                }
                double r = radius;
                float nextX = (float) (Math.cos(current) * r);
                float nextY = (float) (r * Math.sin(current));
                // With both roundness values zero the outline is straight segments. Otherwise each
                // edge is a cubic whose handles point along the direction perpendicular to each
                // vertex's radius, which is atan2 minus π/2.
                if (roundness1 == 0.0F && roundness2 == 0.0F) {
                    path.lineTo(nextX, nextY);
                } else {
                    double prevAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float prevDx = (float) Math.cos(prevAngle);
                    float prevDy = (float) Math.sin(prevAngle);
                    double nextAngle = (float) (Math.atan2(nextY, nextX) - 1.5707963267948966);
                    float nextDx = (float) Math.cos(nextAngle);
                    float nextDy = (float) Math.sin(nextAngle);
                    // Handle length is the vertex's radius times its roundness times 0.47829, with
                    // the pairs chosen by alternate so the two vertex kinds round independently.
                    float prevLength = (alternate != 0 ? radius2 : radius1) * (alternate != 0 ? roundness1 : roundness2) * 0.47829F;
                    float cp1x = prevDx * prevLength;
                    float cp1y = prevLength * prevDy;
                    float nextLength = (alternate != 0 ? radius1 : radius2) * (alternate != 0 ? roundness2 : roundness1) * 0.47829F;
                    float cp2x = nextDx * nextLength;
                    float cp2y = nextLength * nextDy;
                    // For a fractional count, the outgoing handle of the first segment and the
                    // incoming handle of the last segment are scaled down by partial.
                    if (partial != 0.0F) {
                        if (i == 0) {
                            cp1x *= partial;
                            cp1y *= partial;
                        } else if (index == limit - 1.0) {
                            cp2x *= partial;
                            cp2y *= partial;
                        }
                    }
                    path.cubicTo(x - cp1x, y - cp1y, nextX + cp2x, nextY + cp2y, nextX, nextY);
                }
                current += (double) step;
                alternate ^= 1;
                i++;
                x = nextX;
                y = nextY;
            }
            // Vertices are built around the origin and shifted by the animated position only at
            // the end.
            PointF position = (PointF) this.pointOffset.getValue();
            path.offset(position.x, position.y);
            path.close();
        } else if (s == 1) {
            // The polygon uses a whole vertex count, so 5.7 becomes 5. It uses one radius from
            // innerRadius and a roundness percentage from outerRadius.
            int count = (int) Math.floor(((Float) this.pointPosition.getValue()).floatValue());
            double radians = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : d) - 90.0);
            double pointCount = count;
            float roundness = (Float) this.outerRadius.getValue() / 100.0F;
            float radius = (Float) this.innerRadius.getValue();
            double r = radius;
            float x = (float) (Math.cos(radians) * r);
            float y = (float) (Math.sin(radians) * r);
            path.moveTo(x, y);
            // With 6 vertices each step is 2π/6 ≈ 1.0472 rad, and the angle starts one step past
            // the moveTo vertex.
            double anglePerPoint = (float) (6.283185307179586 / pointCount);
            double ceil = Math.ceil(pointCount);
            double current = radians + anglePerPoint;
            int i = 0;
            while (true) {
                double index = i;
                if (!(index < ceil)) {
                    break;
                }
                float nextX = (float) (Math.cos(current) * r);
                float nextY = (float) (Math.sin(current) * r);
                // Rounded edges use handles of radius × roundness × 0.25 along each vertex's
                // tangent.
                if (roundness != 0.0F) {
                    double prevAngle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                    float prevDx = (float) Math.cos(prevAngle);
                    float prevDy = (float) Math.sin(prevAngle);
                    double nextAngle = (float) (Math.atan2(nextY, nextX) - 1.5707963267948966);
                    float nextDx = (float) Math.cos(nextAngle);
                    float nextDy = (float) Math.sin(nextAngle);
                    float length = radius * roundness * 0.25F;
                    float cp1x = prevDx * length;
                    float cp1y = prevDy * length;
                    float cp2x = nextDx * length;
                    float cp2y = length * nextDy;
                    // The last edge returns to the starting vertex. It is drawn in tempPath,
                    // measured, and the main path stops at 0.9999 of its length, just short of the
                    // start, where close joins it.
                    if (index == ceil - 1.0) {
                        Path temp = this.tempPath;
                        temp.reset();
                        temp.moveTo(x, y);
                        float c1x = x - cp1x;
                        float c1y = y - cp1y;
                        float c2x = cp2x + nextX;
                        float c2y = nextY + cp2y;
                        temp.cubicTo(c1x, c1y, c2x, c2y, nextX, nextY);
                        PathMeasure measure = this.pathMeasure;
                        measure.setPath(temp, false);
                        float distance = measure.getLength() * 0.9999F;
                        float[] pos = this.tempPos;
                        measure.getPosTan(distance, pos, null);
                        path.cubicTo(c1x, c1y, c2x, c2y, pos[0], pos[1]);
                    } else {
                        path.cubicTo(x - cp1x, y - cp1y, nextX + cp2x, nextY + cp2y, nextX, nextY);
                    }
                    current += anglePerPoint;
                } else if (index != ceil - 1.0) {
                    path.lineTo(nextX, nextY);
                    current += anglePerPoint;
                }
                i++;
                x = nextX;
                y = nextY;
            }
            PointF position = (PointF) this.pointOffset.getValue();
            path.offset(position.x, position.y);
            path.close();
        }
        path.close();
        // Trims run on the finished path before it is marked valid and cached.
        this.trimHolder.apply(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, ArrayList list, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }
}
