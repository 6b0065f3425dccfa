/*
 * Mutable drawn path made of a list of points, the current end point and a closed flag. The
 * constructor copies the given points into a new list. updatePoint moves the end point in place.
 */
package app.syleren;

import android.graphics.PointF;

import guard.StringLookup;

import java.util.ArrayList;
import java.util.List;

public final class StrokePath {
    public PointF lastPoint;
    public final ArrayList<PointF> points;
    public boolean closed;

    public StrokePath(PointF start, boolean concrete, List<PointF> f) {
        this.lastPoint = start;
        this.closed = concrete;
        this.points = new ArrayList<>(f);
    }

    public final void updatePoint(float x, float y) {
        PointF pf = this.lastPoint;
        // The end point is created only when missing. Later calls reuse the same PointF and
        // overwrite it.
        if (pf == null) {
            pf = new PointF();
        }
        this.lastPoint = pf;
        pf.set(x, y);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringLookup.get(997));
        sb.append(this.points.size());
        sb.append("closed=");
        sb.append(this.closed);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The no-argument form leaves lastPoint null and closed false.
     */
    public StrokePath() {
        this.points = new ArrayList<>();
    }
}
