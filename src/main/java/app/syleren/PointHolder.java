/*
 * Stores the PointSource passed to its constructor in a final field, adding it on top of
 * PointBase.
 */
package app.syleren;

import android.graphics.PointF;

public final class PointHolder extends PointBase {

	public final PointSource source;

	static {
		new PointF(2.0f, 2.0f);
	}

	public PointHolder(PointSource pointSource) {
		this.source = pointSource;
	}
}
