package app.syleren;

/*
 * Stand-in: CameraX internal role of CameraCallbackTask (kind 4: a processor that the camera runs on its
 * executor, completing a future once it has processed its input into its output) that nothing in the
 * app builds or calls; here so that class compiles.
 */
public class ProcessorWrapper {
    public final Processor processor;

    public ProcessorWrapper(Processor processor) {
        this.processor = processor;
    }

    /** The wrapped processor: fills output from input. */
    public interface Processor {
        void process(ProcessorInput input, ProcessorOutput output);
    }
}
