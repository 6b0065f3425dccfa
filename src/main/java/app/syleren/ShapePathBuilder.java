package app.syleren;

/**
 * edgeArray has 9 slots, one per mask bit from 1 to 256. Slots are located through
 * Indexes.indexOf(bit).
 */
public abstract class ShapePathBuilder {
    public final EdgeSource edgeProvider;
    public EdgeValue[] edgeArray;

    public ShapePathBuilder() {
        this(new EdgeSource());
    }

    public ShapePathBuilder(EdgeSource provider) {
        this.edgeProvider = provider;
    }

    public abstract EdgeSource createEdgeProvider();

    public abstract void setBottomEdge(EdgeValue edge);

    public void setTopRightCorner(EdgeValue corner) {
    }

    public void setBottomRightCorner(EdgeValue corner) {
    }

    public void setBottomLeftCorner(EdgeValue corner) {
    }

    public abstract void setTopEdge(EdgeValue edge);

    /**
     * Does nothing until setCornerTreatment has allocated the array. The top edge is always set,
     * combining bits 1 and 2 with provider fallbacks. Bits 16, 32 and 64 are applied only when
     * stored.
     */
    public final void applyCorners() {
        if (this.edgeArray == null) return;

        EdgeValue edge = this.edgeArray[Indexes.indexOf(1)];
        EdgeValue edge2 = this.edgeArray[Indexes.indexOf(2)];

        // Missing entries fall back to the provider's values
        if (edge2 == null) {
            edge2 = this.edgeProvider.impl.getEdge(2);
        }

        if (edge == null) {
            edge = this.edgeProvider.impl.getEdge(1);
        }

        this.setTopEdge(EdgeValue.combine(edge, edge2));

        EdgeValue edge3 = this.edgeArray[Indexes.indexOf(16)];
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

    /**
     * Stores the same edge in every slot whose bit is set. Example: mask 48 (16|32) fills two
     * slots. Later calls overwrite earlier values.
     */
    public void setCornerTreatment(int corners, EdgeValue edge) {
        if (this.edgeArray == null) {
            this.edgeArray = new EdgeValue[9];
        }

        int position = 1;

        // Store the value for every bit set in the mask
        while (position <= 256) {
            if ((corners & position) != 0) {
                this.edgeArray[Indexes.indexOf(position)] = edge;
            }

            position <<= 1;
        }

    }
}
