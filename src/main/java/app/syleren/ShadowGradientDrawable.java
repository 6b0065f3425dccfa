/*
 * Draws a linear shadow strip along the segment from startPoint to the point (x, y). drawLayer
 * sizes a rectangle to the segment length and maps it onto the segment with the inherited matrix,
 * translating to (x, y) and rotating by computeAngle. It then fills the strip with a vertical
 * gradient built from the renderer's colours.
 */
package app.syleren;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowGradientDrawable extends MatrixDrawable {

    public final LineOperation startPoint;
    public final float x;
    public final float y;

    public ShadowGradientDrawable(LineOperation startPoint, float x, float y) {
        this.startPoint = startPoint;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void drawLayer(Matrix matrix, ShadowPaints shadowRenderer, int i, Canvas canvas) {
        LineOperation point = this.startPoint;
        float f = point.y;
        float f2 = this.y;
        float f3 = point.x;
        float f4 = this.x;

        // Segment length. For example, startPoint (0, 0) and (x, y) = (3, 4) give 5, and
        // computeAngle gives atan(4 / 3), about 53.13 degrees.
        float hypot = (float) Math.hypot((double) (f - f2), (double) (f3 - f4));
        RectF rectF = new RectF(0.0F, 0.0F, hypot, 0.0F);
        Matrix matrix2 = super.matrix;
        matrix2.set(matrix);
        matrix2.preTranslate(f4, f2);
        matrix2.preRotate(computeAngle());

        // Extend the rect upwards by the shadow size and fill it with the edge gradient
        rectF.bottom += (float) i;
        rectF.offset(0.0F, (float) -i);
        // These colour and position arrays are static on ShadowPaints, so they are overwritten on
        // every call and shared by every user.
        int[] colors = ShadowPaints.edgeColors;
        colors[0] = shadowRenderer.startColor;
        colors[1] = shadowRenderer.middleColor;
        colors[2] = shadowRenderer.endColor;
        Paint paint = shadowRenderer.edgePaint;
        float left = rectF.left;
        float top = rectF.top;
        float bottom = rectF.bottom;
        float[] positions = ShadowPaints.edgePositions;
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, mode));
        // save and restore keep the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float computeAngle() {
        LineOperation point = this.startPoint;
        // A vertical segment divides by zero in float, giving infinity and an angle of 90 degrees.
        // atan only returns values between -90 and 90.
        return (float) Math.toDegrees(Math.atan((point.y - this.y) / (point.x - this.x)));
    }
}
