/*
 * Lets an object receive a ShapeModel through one setter method.
 */
package app.syleren;

public interface ShapeAppearanceTarget {
	void setShapeAppearanceModel(ShapeModel shapeAppearanceModel);
}
