/*
 * Describes a camera surface by an integer config type, a size class and a stream use case, with
 * value-based equals, hashCode and toString. create derives the type from the image format code.
 * It picks the size class by comparing the size against thresholds in a SizeMap, taking the first
 * class whose threshold is not exceeded, and always sets the stream use case to 0.
 */
package app.syleren;

import android.util.Size;

public final class SurfaceConfig2 {
    public final int configType;
    public final SurfaceSizeClass configSize;
    public final long streamUseCase;

    public SurfaceConfig2(int i, SurfaceSizeClass surfaceSizeClass, long j) {
        // A config type of 0 is rejected with NullPointerException; create only produces types 1
        // to 4.
        if (i == 0) {
            throw new NullPointerException(StringTable.StringTable.get(206));
        }
        this.configType = i;
        this.configSize = surfaceSizeClass;
        this.streamUseCase = j;
    }

    public static SurfaceConfig2 create(
            int mode,
            int format,
            Size size,
            SizeMap sizeMap)
    {
        // Formats 35, 256 and 32 get types 2, 3 and 4; every other format code gets 1.
        int configType;
        if (format == 35) {
            configType = 2;
        } else if (format == 256) {
            configType = 3;
        } else if (format == 32) {
            configType = 4;
        } else {
            configType = 1;
        }
        // Stays NOT_SUPPORT when the size exceeds every threshold tried.
        SurfaceSizeClass sizeClass = SurfaceSizeClass.NOT_SUPPORT;

        int mapId = CameraSizeUtils.getArea(size);
        // Mode 1 checks only the per-format 720p and then 1440p sizes. Any other mode walks VGA,
        // preview and record, then the per-format maximum and ultra-maximum sizes.
        if (mode == 1) {
            Size obj1 = (Size) sizeMap.size720pMap.get((Integer) format);
            int mapId2 = CameraSizeUtils.getArea(obj1);
            // The test uses <=, so a size whose getArea value equals a threshold still takes that
            // class. Smaller classes are tried first, so the smallest class that fits wins.
            if (mapId <= mapId2) {
                sizeClass = SurfaceSizeClass.s720p;
            } else {
                obj1 = (Size) sizeMap.size1440pMap.get((Integer) format);
                mapId2 = CameraSizeUtils.getArea(obj1);
                if (mapId <= mapId2) {
                    sizeClass = SurfaceSizeClass.s1440p;
                }
            }
        } else {
            Size obj2 = sizeMap.vgaSize;
            int mapId3 = CameraSizeUtils.getArea(obj2);
            if (mapId <= mapId3) {
                sizeClass = SurfaceSizeClass.VGA;
            } else {
                obj2 = sizeMap.previewSize;
                mapId3 = CameraSizeUtils.getArea(obj2);
                if (mapId <= mapId3) {
                    sizeClass = SurfaceSizeClass.PREVIEW;
                } else {
                    obj2 = sizeMap.recordSize;
                    mapId3 = CameraSizeUtils.getArea(obj2);
                    if (mapId <= mapId3) {
                        sizeClass = SurfaceSizeClass.RECORD;
                    } else {
                        Size obj3 = (Size) sizeMap.maximumSizeMap.get((Integer) format);
                        int obj4 = CameraSizeUtils.getArea(obj3);
                        if (mapId <= obj4) {
                            sizeClass = SurfaceSizeClass.MAXIMUM;
                        } else {
                            Size obj5 = (Size) sizeMap.ultraMaximumSizeMap.get((Integer) format);
                            // The ultra-maximum entry may be missing for a format, so it is
                            // null-checked. Its area is then computed as width times height; for
                            // example, 8000x6000 gives 48,000,000.
                            if (obj5 != null) {
                                int obj6;
                                int mapId4 = obj5.getWidth();
                                obj6 = obj5.getHeight();
                                mapId4 *= obj6;
                                if (mapId <= mapId4) {
                                    sizeClass = SurfaceSizeClass.ULTRA_MAXIMUM;
                                }
                            }
                        }
                    }
                }
            }
        }
        return new SurfaceConfig2(configType, sizeClass, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceConfig2) {
            SurfaceConfig2 other = (SurfaceConfig2) obj;
            // The size class is compared with equals and the use case with ==, matching the fields
            // that hashCode mixes.
            return CallbackUtil.sameValue(this.configType, other.configType)
                    && this.configSize.equals(other.configSize)
                    && this.streamUseCase == other.streamUseCase;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.streamUseCase;
        // Mixes the three fields with the multiplier 1000003. The long use case is folded to an
        // int by XORing its upper and lower 32 bits.
        return ((((CallbackUtil.hashOf(this.configType) ^ 1000003) * 1000003) ^ this.configSize.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "SurfaceConfig{configType=" + TypeNames.configTypeName(this.configType)
                + ", configSize=" + this.configSize
                + ", streamUseCase=" + this.streamUseCase + "}";
    }
}
