/*
 * Names a list of shapes and carries a closed flag. As a ShapeFactory, it creates a ShapeImpl that
 * receives this group along with the scope, params and builder.
 */
package app.syleren;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeFactory {
    public final String name;
    public final List shapes;
    public final boolean closed;

    public ShapeGroup(String str, List list, boolean z2) {
        this.name = str;
        // The list is kept by reference, so later changes to it show up in shapes and in toString.
        this.shapes = list;
        this.closed = z2;
    }

    @Override
    public final Shape create(ShapeScope shapeScope, ShapeParams shapeParams, ShapeBuilder shapeBuilder) {
        return new ShapeImpl(shapeScope, shapeBuilder, this, shapeParams);
    }

    @Override
    public final String toString() {
        return strings.StringPool.get(1731) + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
