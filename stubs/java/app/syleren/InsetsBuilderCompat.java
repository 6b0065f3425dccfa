package app.syleren;

/*
 * Stand-in: androidx.core internal role (WindowInsetsCompat.BuilderImpl20, the builder below API 29, which only replaces the system window insets) of InsetsAnimationListener/InsetsAnimationUpdater that
 * nothing in the app builds or calls; here so that those classes compile.
 */

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class InsetsBuilderCompat extends ShapePathBuilder {
    public final WindowInsetsCompat start;
    private Insets systemWindowInsets;

    public InsetsBuilderCompat(WindowInsetsCompat start) {
        super(edgesOf(start));
        this.start = start;
    }

    static EdgeSource edgesOf(WindowInsetsCompat insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        return platformInsets == null ? new EdgeSource()
                : new EdgeSource(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(platformInsets));
    }

    @Override
    public void setTopEdge(Insets edge) {
        this.systemWindowInsets = edge;
    }

    @Override
    public void setBottomEdge(Insets edge) {
    }

    /** The start insets with the slots set on this builder applied. */
    @SuppressWarnings("deprecation")
    public WindowInsetsCompat build() {
        applyCorners();
        WindowInsets platformInsets = this.start.toWindowInsets();
        if (platformInsets == null) {
            return new WindowInsetsCompat();
        }
        Insets edge = this.systemWindowInsets;
        return new WindowInsetsCompat(edge == null ? platformInsets
                : platformInsets.replaceSystemWindowInsets(edge.left, edge.top, edge.right, edge.bottom));
    }

    @Override
    public EdgeSource createEdgeProvider() {
        return edgesOf(build());
    }
}
