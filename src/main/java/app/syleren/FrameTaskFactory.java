/*
 * Builds the detector request for one camera frame. A frame-info holder gets the timestamp,
 * format, rotation and two true flags. The frame adds the model options, the two lazily produced
 * values, and image metadata derived from the SourceImage's format code. The frame is then wrapped
 * with a thick or thin detector type in a TaskResult.
 */
package app.syleren;

import com.google.android.gms.common.internal.Preconditions;

import java.nio.ByteBuffer;

public final class FrameTaskFactory implements TaskSupplier {
    public final DetectorConfig source;
    public final long timestampUs;
    public final FrameFormat format;
    public final LazyValue sizeProvider;
    public final LazyValue dataProvider;
    public final SourceImage options;

    public FrameTaskFactory(DetectorConfig source, long timestampUs, FrameFormat format, LazyValue sizeProvider, LazyValue dataProvider, SourceImage options) {
        this.source = source;
        this.timestampUs = timestampUs;
        this.format = format;
        this.sizeProvider = sizeProvider;
        this.dataProvider = dataProvider;
        this.options = options;
    }

    @Override
    public final TaskResult toResult() {
        DetectorConfig source = this.source;
        long timestampUs = this.timestampUs;
        FrameFormat format = this.format;
        LazyValue sizeProvider = this.sizeProvider;
        LazyValue dataProvider = this.dataProvider;
        SourceImage options = this.options;
        source.getClass();
        DataHolder frame = new DataHolder(10, 0);
        DataHolder frameInfo = new DataHolder(9, 0);
        // Masking clears the sign bit so the stored timestamp is never negative; for example, -1
        // becomes Long.MAX_VALUE.
        frameInfo.first = timestampUs & 0x7fffffffffffffffL;
        frameInfo.second = format;
        frameInfo.third = DetectorConfig.rotation;
        frameInfo.fifth = frameInfo.fourth = Boolean.TRUE;
        frame.first = new FrameInfo(frameInfo);
        frame.second = ModelOptions.from(source.modelInfo);
        frame.third = sizeProvider.get();
        frame.fourth = dataProvider.get();
        int imageFormat = options.format;
        DetectorConfig.converter.getClass();
        int formatCode = options.format;
        // Byte size by format code: -1 uses the bitmap's allocation size, 17 and 842094169 use the
        // byte buffer's limit, and 35 uses the first plane's limit times 3/2, so 1000 gives 1500.
        // Any other code gives 0.
        int size = formatCode == -1 ? Preconditions.checkNotNull(options.bitmap).getAllocationByteCount()
                : formatCode != 17 && formatCode != 842094169
                ? formatCode != 35 ? 0 : Preconditions.checkNotNull(options.planes())[0].getBuffer().limit() * 3 / 2
                : ((ByteBuffer) Preconditions.checkNotNull(options.byteBuffer)).limit();
        ImageMetadata metadata = new ImageMetadata();
        // Format codes map to types as follows: -1 to BITMAP, 35 to YUV_420_888, 842094169 to
        // YV12, 16 to NV16 and 17 to NV21. Any other code maps to UNKNOWN_FORMAT.
        metadata.format = imageFormat != -1
                ? imageFormat != 35 ? imageFormat != 842094169 ? imageFormat != 16 ? imageFormat != 17 ? ImageFormatType.UNKNOWN_FORMAT : ImageFormatType.NV21 : ImageFormatType.NV16 : ImageFormatType.YV12
                : ImageFormatType.YUV_420_888 : ImageFormatType.BITMAP;
        // Clearing the sign bit keeps the stored size non-negative.
        metadata.size = 0x7fffffff & size;
        frame.fifth = new ImageInfo(metadata);
        CasMigrationIntroBinding request = new CasMigrationIntroBinding(4, 0);
        // The detector type follows the source's thick flag: TYPE_THICK when it is set, TYPE_THIN
        // otherwise.
        request.detectorType = source.thick ? DetectorType.TYPE_THICK : DetectorType.TYPE_THIN;
        request.input = new DetectorInput(frame);
        return new TaskResult(request, 0);
    }
}
