/*
 * Collects the four corner treatments, four corner sizes and four edge treatments of a shape in
 * untyped fields. build copies them into a new ShapeModel and casts each one to its Material shape
 * type. The int constructor with 1 fills every slot with rounded corners of absolute size 0 and
 * plain edges. Any other value, like the no-argument constructor, leaves all twelve slots null. A
 * twelve-argument constructor stores views and other objects in the same slots. Because build
 * casts every slot, it needs each slot to hold the matching Material type or null.
 */
package app.syleren;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class ShapeBuilder
{
    /**
     * Declared as Object, these slots accept any value; build casts these four to CornerTreatment.
     */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;

    /**
     * Cast to CornerSize in build.
     */
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;

    /**
     * Cast to EdgeTreatment in build.
     */
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    public ShapeBuilder()
    {}

    public ShapeBuilder(final int i)
    {
        // Any argument other than 1 leaves all slots null, the same as the no-argument
        // constructor.
        if (i == 1)
        {
            topLeftCorner = new RoundedCornerTreatment();
            topRightCorner = new RoundedCornerTreatment();
            bottomRightCorner = new RoundedCornerTreatment();
            bottomLeftCorner = new RoundedCornerTreatment();
            // A rounded treatment with an absolute size of 0 draws square corners until a larger
            // size is set.
            topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            topRightCornerSize = new AbsoluteCornerSize(0.0f);
            bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            topEdge = new EdgeTreatment();
            rightEdge = new EdgeTreatment();
            bottomEdge = new EdgeTreatment();
            leftEdge = new EdgeTreatment();
        }
    }

    public static void verifyCornerType(final CornerTreatment corner)
    {
        if (corner instanceof RoundedCornerTreatment)
        {
            final RoundedCornerTreatment defaultCorner = (RoundedCornerTreatment)corner;
        }
        else if (corner instanceof CutCornerTreatment)
        {
            final CutCornerTreatment secondaryCorner = (CutCornerTreatment)corner;
        }
    }

    public final ShapeModel build()
    {
        // All twelve slots of the model are overwritten from this builder right after, so whatever
        // ShapeModel(0) set for them is replaced.
        final ShapeModel shapeModel = new ShapeModel(0);
        // A null slot stays null through the cast; a non-null slot of another type throws
        // ClassCastException here.
        shapeModel.topLeftCorner = (CornerTreatment)this.topLeftCorner;
        shapeModel.topRightCorner = (CornerTreatment)this.topRightCorner;
        shapeModel.bottomRightCorner = (CornerTreatment)this.bottomRightCorner;
        shapeModel.bottomLeftCorner = (CornerTreatment)this.bottomLeftCorner;
        shapeModel.topLeftCornerSize = (CornerSize)this.topLeftCornerSize;
        shapeModel.topRightCornerSize = (CornerSize)this.topRightCornerSize;
        shapeModel.bottomRightCornerSize = (CornerSize)this.bottomRightCornerSize;
        shapeModel.bottomLeftCornerSize = (CornerSize)this.bottomLeftCornerSize;
        shapeModel.topEdge = (EdgeTreatment)this.topEdge;
        shapeModel.rightEdge = (EdgeTreatment)this.rightEdge;
        shapeModel.bottomEdge = (EdgeTreatment)this.bottomEdge;
        shapeModel.leftEdge = (EdgeTreatment)this.leftEdge;
        return shapeModel;
    }

    /**
     * Stores each argument in the slot at the same position without any check; the parameter names
     * follow the slots, not what the views are.
     */
    public ShapeBuilder(final ViewGroup topLeftCorner, final Object topRightCorner, final Object bottomRightCorner, final Object bottomLeftCorner, final ViewGroup topLeftCornerSize, final Object topRightCornerSize, final LinearLayout bottomRightCornerSize, final ViewGroup bottomLeftCornerSize, final View topEdge, final View rightEdge, final TextView bottomEdge, final View leftEdge) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.topLeftCornerSize = topLeftCornerSize;
        this.topRightCornerSize = topRightCornerSize;
        this.bottomRightCornerSize = bottomRightCornerSize;
        this.bottomLeftCornerSize = bottomLeftCornerSize;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
        this.leftEdge = leftEdge;
    }
}
