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
