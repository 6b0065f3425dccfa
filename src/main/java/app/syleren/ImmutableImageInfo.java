/*
 * An immutable value holding an image's tag bundle, timestamp, rotation and sensor-to-buffer
 * matrix. equals, hashCode and toString are all based on these four values. The constructor
 * rejects a null bundle or a null matrix, so the other methods dereference both without checks.
 */
package app.syleren;

import android.graphics.Matrix;

import app.syleren.StringTable;

public final class ImmutableImageInfo implements ImageInfo {

    public final MapWrapper tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    public ImmutableImageInfo(MapWrapper tagBundle, long timestamp, int rotationDegrees, Matrix matrix) {
        // The tagBundle is checked first. The matrix is checked after the other fields are set,
        // but either failure aborts construction.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        } else {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            if (matrix == null) {
                throw new NullPointerException(StringTable.get(1588));
            } else {
                this.sensorToBufferTransform = matrix;
            }
        }
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final MapWrapper getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ImmutableImageInfo) {
            ImmutableImageInfo other = (ImmutableImageInfo) obj;
            MapWrapper otherTagBundle = other.getTagBundle();
            // Two infos are equal only when all four parts match, including the matrix contents as
            // judged by Matrix.equals.
            return this.tagBundle.equals(otherTagBundle) && this.timestamp == other.getTimestamp() && this.rotationDegrees == other.getRotationDegrees() && this.sensorToBufferTransform.equals(other.sensorToBufferTransform);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each part is folded in by XOR and then multiplied by 1000003. The long timestamp is
        // reduced to an int by XORing its high and low halves; for example, 0x1_00000002 gives 1 ^
        // 2 = 3.
        int hash = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long timestamp = this.timestamp;
        return ((hash ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003
                ^ this.rotationDegrees) * 1000003
                ^ this.sensorToBufferTransform.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as ImmutableImageInfo{tagBundle=..., timestamp=5, rotationDegrees=0,
        // sensorToBufferTransformMatrix=...}.
        return "ImmutableImageInfo{tagBundle=" +
                this.tagBundle +
                ", timestamp=" +
                this.timestamp +
                ", rotationDegrees=" +
                this.rotationDegrees +
                ", sensorToBufferTransformMatrix=" +
                this.sensorToBufferTransform +
                "}";
    }
}
