package app.syleren;

public final class LayoutState {
    public boolean isActive;
    public int itemCount;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean isFirst;
    public boolean isReverse;

    // CameraX SurfaceEdge role (VirtualCameraAdapter, DelayedRunnable): the slot where a use case's
    // surface is attached, and whether the edge was closed.
    public SurfaceSlot provider = new SurfaceSlot();
    public boolean cancelled;

    /** Fails once the edge was closed. */
    public final void verifyOpen() {
        Require.checkState(!this.cancelled, "Edge is already closed.");
    }

    /** Lets go of the attached surface; the edge stays usable. */
    public final void disconnect() {
        verifyOpen();
        refresh();
    }

    /** Lets go of the attached surface without the closed check (the provider's end). */
    public final void refresh() {
        this.provider.detach();
    }

    /** Lets go of the attached surface and closes the edge for good. */
    public final void close() {
        refresh();
        this.cancelled = true;
    }

    /** Starts a fresh slot, so a new surface can be attached (the edge invalidated). */
    public final void perform() {
        refresh();
        this.provider = new SurfaceSlot();
    }

    @Override
    public final String toString() {
        // Only the six int fields are printed; isActive, isFirst and isReverse are left out.
        StringBuilder sb = new StringBuilder(strings.StringLookup.lookup(1939));
        sb.append(this.itemCount);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        sb.append(this.endLine);
        sb.append('}');
        return sb.toString();
    }

    // CameraX SurfaceEdge's transformation (LayoutUpdater): the rotation in degrees and the target
    // rotation, and who is told when either changes.
    public int currentPrimary;
    public int currentSecondary;
    public final java.util.ArrayList<androidx.core.util.Consumer<LayoutState>> transformationListeners = new java.util.ArrayList<>();

    /** Tells the transformation listeners that the rotation values changed. */
    public final void notifyChanged() {
        for (androidx.core.util.Consumer<LayoutState> listener : this.transformationListeners) {
            listener.accept(this);
        }
    }
}
