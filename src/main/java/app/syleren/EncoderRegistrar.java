/*
 * Gathers five unrelated single-method callbacks in one class with no state: a cast that passes a
 * byte[] through, a failure listener that logs, a configurator that fills an EncoderConfig with
 * one encoder per record type, a JSON number parser that scales and rounds, and a converter from
 * an IBinder to an AssetModuleService. The methods share no data and need no call order. Each one
 * works only on its arguments and on static singletons. Five public static instances exist, and
 * all are built the same way.
 */
package app.syleren;

import com.google.android.gms.tasks.OnFailureListener;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import guard.StringLookup;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * The class declares no fields, so every instance returns the same result for the same arguments,
 * and no method changes the object it is called on.
 */
public final class EncoderRegistrar implements ByteArrayTransformer, OnFailureListener, Configurator, ValueParser, BinderAdapter {
    /**
     * These are five distinct objects of the same class. Their methods behave identically, so only
     * a reference comparison can tell them apart.
     */
    public static final EncoderRegistrar DEFAULT = new EncoderRegistrar();
    public static final EncoderRegistrar SECONDARY = new EncoderRegistrar();
    public static final EncoderRegistrar TERTIARY = new EncoderRegistrar();
    public static final EncoderRegistrar QUATERNARY = new EncoderRegistrar();
    public static final EncoderRegistrar QUINARY = new EncoderRegistrar();

    /**
     * Treats the input as a byte array that already exists and returns that same reference, so
     * this transform does no copying or conversion of its own.
     */
    @Override
    public final Object apply(Object obj) {
        // A null input passes through as null. Any other object that is not a byte[] makes this
        // cast throw ClassCastException here.
        return (byte[]) obj;
    }

    /**
     * Handles a failed feature-availability check by logging the exception at error level. Nothing
     * is retried or rethrown, and no state changes.
     */
    @Override
    public final void onFailure(final Exception e) {
        // The log tag comes from StringLookup. The exception is passed as the throwable argument,
        // so its stack trace is logged with the message.
        Log.e(StringLookup.get(116), "Failed to check feature availability", e);
    }

    /**
     * Only registers encoders on the given EncoderConfig. No encoding happens here, and the
     * class-to-encoder pairs take effect only when whatever owns that config uses it.
     */
    @Override
    public final void configure(final EncoderConfig encoderConfig) {
        // Each call pairs one record class with the INSTANCE singleton of its encoder. That one
        // encoder object therefore serves every value of its class and must not keep per-value
        // state between calls.
        encoderConfig.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(InputInfo.class, InputInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(OutputInfo.class, OutputInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimingInfo.class, TimingInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(StatusInfo.class, StatusInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FeatureInfo.class, FeatureInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ViewFinder.class, ViewFinderEncoder.INSTANCE);
        encoderConfig.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConfigInfo.class, ConfigInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(OptionInfo.class, OptionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResultInfo.class, ResultInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventInfo.class, EventInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MetricInfo.class, MetricInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SampleInfo.class, SampleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BatchInfo.class, BatchInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SummaryInfo.class, SummaryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DetailInfo.class, DetailInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CodecUtils.class, CodecUtilsEncoder.INSTANCE);
        encoderConfig.registerEncoder(ListFactory.class, ListFactoryEncoder.INSTANCE);
        encoderConfig.registerEncoder(EntryInfo.class, EntryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResultUtil.class, ResultUtilEncoder.INSTANCE);
        encoderConfig.registerEncoder(RecordInfo.class, RecordInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ContextInfo.class, ContextInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SettingInfo.class, SettingInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ParamInfo.class, ParamInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PayloadInfo.class, PayloadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ChunkInfo.class, ChunkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SpanInfo.class, SpanInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TraceInfo.class, TraceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BaseMarker.class, BaseMarkerEncoder.INSTANCE);
        encoderConfig.registerEncoder(BaseRequest.class, BaseRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(CounterInfo.class, CounterInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(GaugeInfo.class, GaugeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(Utf8Util.class, Utf8UtilEncoder.INSTANCE);
        encoderConfig.registerEncoder(HistogramInfo.class, HistogramInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReportInfo.class, ReportInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AbstractHolder.class, AbstractHolderEncoder.INSTANCE);
        encoderConfig.registerEncoder(SourceInfo.class, SourceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TargetInfo.class, TargetInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RegionInfo.class, RegionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PointInfo.class, PointInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ShapeInfo.class, ShapeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SizeInfo.class, SizeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RotationInfo.class, RotationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FormatInfo.class, FormatInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodingInfo.class, EncodingInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LanguageInfo.class, LanguageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LocaleInfo.class, LocaleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(VersionInfo.class, VersionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BuildInfo.class, BuildInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LibraryInfo.class, LibraryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModuleInfo.class, ModuleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ComponentInfo.class, ComponentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TaskInfo.class, TaskInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(JobInfo.class, JobInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(StepInfo.class, StepInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(StageInfo.class, StageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PhaseInfo.class, PhaseInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BufferInfo.class, BufferInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CacheInfo.class, CacheInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(InterpolatorNames.class, InterpolatorNamesEncoder.INSTANCE);
        encoderConfig.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(UploadInfo.class, UploadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConnectionInfo.class, ConnectionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LatencyInfo.class, LatencyInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DurationInfo.class, DurationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(IntervalInfo.class, IntervalInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(WindowInfo.class, WindowInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RangeInfo.class, RangeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThresholdInfo.class, ThresholdInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScoreInfo.class, ScoreInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CategoryInfo.class, CategoryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TextInfo.class, TextInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LineInfo.class, LineInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BlockInfo.class, BlockInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(WordInfo.class, WordInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SymbolInfo.class, SymbolInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ElementInfo.class, ElementInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FaceInfo.class, FaceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PoseInfo.class, PoseInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ObjectInfo.class, ObjectInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BarcodeBase.class, BarcodeBaseEncoder.INSTANCE);
        encoderConfig.registerEncoder(SceneInfo.class, SceneInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SegmentInfo.class, SegmentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MaskInfo.class, MaskInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ContourInfo.class, ContourInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LandmarkInfo.class, LandmarkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TrackingInfo.class, TrackingInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TreeFlattener.class, TreeFlattenerEncoder.INSTANCE);
        encoderConfig.registerEncoder(DetectionInfo.class, DetectionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RecognitionInfo.class, RecognitionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClassificationInfo.class, ClassificationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TranslationInfo.class, TranslationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(InferenceInfo.class, InferenceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RuntimeInfo.class, RuntimeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EngineInfo.class, EngineInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BackendInfo.class, BackendInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MemoryUsageInfo.class, MemoryUsageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PowerInfo.class, PowerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThermalInfo.class, ThermalInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CameraSetupInfo.class, CameraSetupInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SensorInfo.class, SensorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(OrientationInfo.class, OrientationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResolutionInfo.class, ResolutionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(QualityInfo.class, QualityInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ValidationInfo.class, ValidationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CloseUtil.class, CloseUtilEncoder.INSTANCE);
        encoderConfig.registerEncoder(LazyHolder.class, LazyHolderEncoder.INSTANCE);
        encoderConfig.registerEncoder(InitInfo.class, InitInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LoadInfo.class, LoadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ReleaseInfo.class, ReleaseInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScheduleInfo.class, ScheduleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(QueueInfo.class, QueueInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(WorkerInfo.class, WorkerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EmptyBase.class, EmptyBaseEncoder.INSTANCE);
        encoderConfig.registerEncoder(QuotaInfo.class, QuotaInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AccessInfo.class, AccessInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AccountInfo.class, AccountInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(UsageInfo.class, UsageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ExperimentInfo.class, ExperimentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FlagInfo.class, FlagInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PolicyInfo.class, PolicyInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ImmutableUtils.class, ImmutableUtilsEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConsentInfo.class, ConsentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RetryInfo.class, RetryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FallbackInfo.class, FallbackInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BuilderSet.class, BuilderSetEncoder.INSTANCE);
        encoderConfig.registerEncoder(LimitInfo.class, LimitInfoEncoder.INSTANCE);
        // This is the last entry in the table. A class left out of this list gets no encoder from
        // this configurator, so adding a record type means adding a line here.
        encoderConfig.registerEncoder(SchemaInfo.class, SchemaInfoEncoder.INSTANCE);
    }

    /**
     * Reads one number through JsonValues.readNumber, multiplies it by scale and rounds the
     * product to the nearest whole number. Read errors surface as JsonReadException.
     */
    @Override
    public final Object parse(final JsonValueReader reader, final float scale) throws JsonReadException {
        // Math.round breaks ties upward. With scale 2.0 and a read value of 1.25, the product 2.5
        // becomes 3, while -1.25 gives -2.5 and becomes -2. The rounded value is boxed to fit the
        // Object return type.
        return Math.round(scale * JsonValues.readNumber(reader));
    }

    /**
     * Turns a binder into an AssetModuleService in one of three ways: a local object in the same
     * process is used directly, any other binder is wrapped in a proxy, and null maps to null.
     */
    @Override
    public final Object asInterface(final IBinder binder) {
        final int stubFlag = AssetModuleServiceStub.TYPE;
        AssetModuleService service;
        // A null binder yields null rather than a proxy, so the result may be null.
        if (binder == null) {
            service = null;
        }
        else {
            // queryLocalInterface returns an object only when the binder is a local implementation
            // registered under this exact descriptor. For a binder from another process it returns
            // null.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            // The instanceof check also covers a local object that was registered under this
            // descriptor but does not implement AssetModuleService. Such an object goes to the
            // proxy path instead of failing a cast.
            if (queryLocalInterface instanceof AssetModuleService) {
                service = (AssetModuleService) queryLocalInterface;
            }
            else {
                // The proxy carries the same descriptor string as the lookup above, so both paths
                // address the same interface. The two literals must stay identical.
                service = new AssetModuleServiceProxy(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService", 1);
            }
        }
        // The declared return type is Object, so the AssetModuleService type is not visible to
        // whoever receives the result.
        return service;
    }
}
