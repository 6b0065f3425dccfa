/*
 * Collects Insets per bit flag with setCornerTreatment, then applyCorners hands them to subclass
 * setters. The larger of the values for flags 1 and 2 goes to setTopEdge. The values for flags 16,
 * 32 and 64 go to the three corner setters, but only when one was stored. The edge provider fills
 * in flags 1 and 2 when nothing was stored for them.
 */
package app.syleren;

import androidx.core.graphics.Insets;

public abstract class ShapePathBuilder {
    public final EdgeSource edgeProvider;
    public Insets[] edgeArray;

    public ShapePathBuilder() {
        this(new EdgeSource());
    }

    public ShapePathBuilder(EdgeSource provider) {
        this.edgeProvider = provider;
    }

    public abstract EdgeSource createEdgeProvider();

    public abstract void setBottomEdge(Insets edge);

    /**
     * The corner setters do nothing by default; a subclass overrides only the ones it uses.
     */
    public void setTopRightCorner(Insets corner) {
    }

    public void setBottomRightCorner(Insets corner) {
    }

    public void setBottomLeftCorner(Insets corner) {
    }

    public abstract void setTopEdge(Insets edge);

    public final void applyCorners() {
        // Before any setCornerTreatment call, no setter runs, not even setTopEdge.
        if (this.edgeArray == null) return;

        Insets edge = this.edgeArray[Indexes.indexOf(1)];
        Insets edge2 = this.edgeArray[Indexes.indexOf(2)];

        // Missing entries fall back to the provider's values
        if (edge2 == null) {
            edge2 = this.edgeProvider.impl.getEdge(2);
        }

        if (edge == null) {
            edge = this.edgeProvider.impl.getEdge(1);
        }

        // Insets.max takes each side's larger value; e.g. tops 4 and 8 give a top of 8.
        this.setTopEdge(Insets.max(edge, edge2));

        Insets edge3 = this.edgeArray[Indexes.indexOf(16)];
        if (edge3 != null) {
            this.setBottomRightCorner(edge3);
        }

        edge3 = this.edgeArray[Indexes.indexOf(32)];
        if (edge3 != null) {
            this.setBottomLeftCorner(edge3);
        }

        edge3 = this.edgeArray[Indexes.indexOf(64)];
        if (edge3 != null) {
            this.setTopRightCorner(edge3);
        }
    }

    public void setCornerTreatment(int corners, Insets edge) {
        if (this.edgeArray == null) {
            // Nine slots, one for each power of two the loop below checks, from 1 to 256.
            this.edgeArray = new Insets[9];
        }

        int position = 1;

        // Store the value for every bit set in the mask
        while (position <= 256) {
            // E.g. corners 0x11 stores edge for flags 1 and 16 and leaves other slots as they
            // were, so each call only overwrites the flags it names.
            if ((corners & position) != 0) {
                this.edgeArray[Indexes.indexOf(position)] = edge;
            }

            position <<= 1;
        }

    }
}
