/*
 * Holds a drawable's shape appearance in twelve public parts: four corner treatments, four corner
 * sizes and four edge treatments. It also has a name, a hidden flag and a shape field. The
 * constructor sets nothing, so every part is filled from outside. toBuilder copies the twelve
 * shape parts into a fresh ShapeBuilder, but not name, hidden or shape. A caller can then change a
 * few parts and build a new model while this one stays as it was.
 */
package app.syleren;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/**
 * The shape appearance of a drawable: a treatment and a size for each corner and a treatment for
 * each edge. ShapeBuilder.build fills it; toBuilder copies it back for a change of some parts.
 */
public final class ShapeModel {
    // The Lottie ShapePath role of this merged class (PathContent reads it): the shape's name,
    // whether it is hidden and its animatable path keyframes.
    public String name;
    public boolean hidden;
    public BaseFactory shape;

    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;

    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    /** The int is the unused marker of the generated constructor; ShapeBuilder.build sets every part. */
    public ShapeModel(int unused) {
    }

    /** A builder holding this model's parts, so that callers can replace some and build a new model. */
    public final ShapeBuilder toBuilder() {
        // Each of the twelve parts is overwritten below, even with null, so no builder default
        // survives for any of them.
        ShapeBuilder builder = new ShapeBuilder();
        // The parts are copied as references, so the builder and this model share the same
        // treatment and size objects.
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }
}
