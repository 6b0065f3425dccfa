/*
 * One stateless class serves four callback roles, each exposed as its own singleton. The roles are
 * an identity cast to byte[], a Firebase encoders Configurator that binds model classes to their
 * encoder singletons, a JSON value parser that delegates to JsonValues.readPoint, and a Play
 * services task failure listener that logs the exception. No field is shared or mutated, so the
 * instances behave alike; callers pick the one named for the interface they need. The listed types
 * are bound to their encoders only once configure has been called on the config.
 */
package app.syleren;

import com.google.android.gms.tasks.OnFailureListener;

import android.util.Log;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import guard.StringLookup;

public final class EncoderRegistry
        implements ByteArrayTransformer, Configurator, OnFailureListener, ValueParser {
    /**
     * The four singletons carry no state. Their names only record which role callers use each one
     * for, and any of them behaves the same under any of the four interfaces.
     */
    public static final EncoderRegistry MAPPER = new EncoderRegistry();
    public static final EncoderRegistry CONFIGURATOR = new EncoderRegistry();
    public static final EncoderRegistry FAILURE_LISTENER = new EncoderRegistry();
    public static final EncoderRegistry VALUE_PARSER = new EncoderRegistry();

    @Override
    public Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public void configure(EncoderConfig obj) {
        // Log entries come in families that share a prefix. Each family has Info, Stats, Details,
        // Summary and Config members, each bound to the encoder with the same name plus Encoder.
        // The other model types are interleaved between these families.
        obj.registerEncoder(LogSessionInfo.class, LogSessionInfoEncoder.INSTANCE);
        obj.registerEncoder(ParsedOptions.class, ParsedOptionsEncoder.INSTANCE);
        obj.registerEncoder(LogSessionStats.class, LogSessionStatsEncoder.INSTANCE);
        obj.registerEncoder(LogSessionDetails.class, LogSessionDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogSessionSummary.class, LogSessionSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogSessionConfig.class, LogSessionConfigEncoder.INSTANCE);
        obj.registerEncoder(LogModelInfo.class, LogModelInfoEncoder.INSTANCE);
        obj.registerEncoder(LogModelStats.class, LogModelStatsEncoder.INSTANCE);
        obj.registerEncoder(LogModelDetails.class, LogModelDetailsEncoder.INSTANCE);
        // Key and encoder names differ here (BarcodeBaseD to ErrorCodeEncoder3); the binding is by
        // class only.
        obj.registerEncoder(BarcodeBaseD.class, ErrorCodeEncoder3.INSTANCE);
        obj.registerEncoder(Dims.class, DimsEncoder.INSTANCE);
        obj.registerEncoder(ErrorCode10.class, ErrorCodeEncoder10.INSTANCE);
        obj.registerEncoder(IntroStateBase.class, IntroStateBaseEncoder.INSTANCE);
        obj.registerEncoder(LogModelSummary.class, LogModelSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogModelConfig.class, LogModelConfigEncoder.INSTANCE);
        obj.registerEncoder(BarcodeBaseB.class, BarcodeBaseBEncoder.INSTANCE);
        obj.registerEncoder(SimpleField.class, SimpleFieldEncoder.INSTANCE);
        obj.registerEncoder(LogPipelineInfo.class, LogPipelineInfoEncoder.INSTANCE);
        obj.registerEncoder(AbstractPlaceholder2.class, AbstractPlaceholder2Encoder.INSTANCE);
        obj.registerEncoder(LogPipelineStats.class, LogPipelineStatsEncoder.INSTANCE);
        obj.registerEncoder(BarcodeScanEvent.class, BarcodeScanEventEncoder.INSTANCE);
        obj.registerEncoder(LogPipelineDetails.class, LogPipelineDetailsEncoder.INSTANCE);
        obj.registerEncoder(InstallInfo.class, InstallInfoEncoder.INSTANCE);
        obj.registerEncoder(ErrorCode5.class, ErrorCodeEncoder5.INSTANCE);
        obj.registerEncoder(LogPipelineSummary.class, LogPipelineSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogPipelineConfig.class, LogPipelineConfigEncoder.INSTANCE);
        obj.registerEncoder(Label2.class, LabelEncoder2.INSTANCE);
        obj.registerEncoder(LogDetectorInfo.class, LogDetectorInfoEncoder.INSTANCE);
        obj.registerEncoder(LogDetectorStats.class, LogDetectorStatsEncoder.INSTANCE);
        obj.registerEncoder(LogDetectorDetails.class, LogDetectorDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogDetectorSummary.class, LogDetectorSummaryEncoder.INSTANCE);
        obj.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
        obj.registerEncoder(LogDetectorConfig.class, LogDetectorConfigEncoder.INSTANCE);
        obj.registerEncoder(JsonFormatBase.class, JsonFormatBaseEncoder.INSTANCE);
        obj.registerEncoder(BaseRecord.class, BaseRecordEncoder.INSTANCE);
        obj.registerEncoder(LogDeviceInfo.class, LogDeviceInfoEncoder.INSTANCE);
        obj.registerEncoder(LogDeviceStats.class, LogDeviceStatsEncoder.INSTANCE);
        obj.registerEncoder(AbstractCodec3.class, AbstractCodec3Encoder.INSTANCE);
        obj.registerEncoder(LogDeviceDetails.class, LogDeviceDetailsEncoder.INSTANCE);
        obj.registerEncoder(ConfidenceThreshold.class, ConfidenceThresholdEncoder.INSTANCE);
        obj.registerEncoder(BaseMarker4.class, BaseMarker4Encoder.INSTANCE);
        obj.registerEncoder(LanguageCode2.class, LanguageCodeEncoder2.INSTANCE);
        obj.registerEncoder(LogDeviceSummary.class, LogDeviceSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogDeviceConfig.class, LogDeviceConfigEncoder.INSTANCE);
        obj.registerEncoder(LogAppInfo.class, LogAppInfoEncoder.INSTANCE);
        obj.registerEncoder(LogAppStats.class, LogAppStatsEncoder.INSTANCE);
        obj.registerEncoder(LogAppDetails.class, LogAppDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogAppSummary.class, LogAppSummaryEncoder.INSTANCE);
        obj.registerEncoder(ImageOptions2.class, ImageOptionsEncoder2.INSTANCE);
        obj.registerEncoder(LogAppConfig.class, LogAppConfigEncoder.INSTANCE);
        obj.registerEncoder(LogSdkInfo.class, LogSdkInfoEncoder.INSTANCE);
        obj.registerEncoder(LogSdkStats.class, LogSdkStatsEncoder.INSTANCE);
        obj.registerEncoder(LogSdkDetails.class, LogSdkDetailsEncoder.INSTANCE);
        obj.registerEncoder(OptionsImageInfo.class, OptionsImageInfoEncoder.INSTANCE);
        obj.registerEncoder(Options3.class, OptionsEncoder3.INSTANCE);
        obj.registerEncoder(ImageInfo5.class, ImageInfoEncoder5.INSTANCE);
        obj.registerEncoder(Label.class, LabelEncoder.INSTANCE);
        obj.registerEncoder(LogSdkSummary.class, LogSdkSummaryEncoder.INSTANCE);
        // Constants8 is bound to ModelOptionsEncoder, another pair whose names do not match.
        obj.registerEncoder(Constants8.class, ModelOptionsEncoder.INSTANCE);
        obj.registerEncoder(LogSdkConfig.class, LogSdkConfigEncoder.INSTANCE);
        obj.registerEncoder(ModelResult.class, ModelResultEncoder.INSTANCE);
        obj.registerEncoder(LogInputInfo.class, LogInputInfoEncoder.INSTANCE);
        obj.registerEncoder(LogInputStats.class, LogInputStatsEncoder.INSTANCE);
        obj.registerEncoder(TimingSnapshot.class, TimingSnapshotEncoder.INSTANCE);
        // This encoder is read from a lowercase instance field rather than INSTANCE. Renaming that
        // field requires changing this line.
        obj.registerEncoder(InferenceStats3.class, InferenceStatsEncoder3.instance);
        obj.registerEncoder(InterpreterOptions.class, InterpreterOptionsEncoder.INSTANCE);
        obj.registerEncoder(BinaryFieldMath2.class, BinaryFieldMath2Encoder.INSTANCE);
        obj.registerEncoder(LogInputDetails.class, LogInputDetailsEncoder.INSTANCE);
        obj.registerEncoder(InferenceMetrics.class, InferenceMetricsEncoder.INSTANCE);
        obj.registerEncoder(LogInputSummary.class, LogInputSummaryEncoder.INSTANCE);
        obj.registerEncoder(ConstantsHolder4.class, ConstantsHolder4Encoder.INSTANCE);
        // ThreadContextUtils is encoded by ImageDetectorOptionsEncoder; keep this pair together
        // when either side changes.
        obj.registerEncoder(ThreadContextUtils.class, ImageDetectorOptionsEncoder.INSTANCE);
        obj.registerEncoder(LogInputConfig.class, LogInputConfigEncoder.INSTANCE);
        obj.registerEncoder(LogOutputInfo.class, LogOutputInfoEncoder.INSTANCE);
        obj.registerEncoder(LogOutputStats.class, LogOutputStatsEncoder.INSTANCE);
        obj.registerEncoder(DefaultConfig.class, DefaultConfigEncoder.INSTANCE);
        obj.registerEncoder(LogOutputDetails.class, LogOutputDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogOutputSummary.class, LogOutputSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogOutputConfig.class, LogOutputConfigEncoder.INSTANCE);
        obj.registerEncoder(SdkGateHolder.class, SdkGateHolderEncoder.INSTANCE);
        obj.registerEncoder(LogDownloadInfo.class, LogDownloadInfoEncoder.INSTANCE);
        obj.registerEncoder(LogDownloadStats.class, LogDownloadStatsEncoder.INSTANCE);
        obj.registerEncoder(LogDownloadDetails.class, LogDownloadDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogDownloadSummary.class, LogDownloadSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogDownloadConfig.class, LogDownloadConfigEncoder.INSTANCE);
        obj.registerEncoder(LogCacheInfo.class, LogCacheInfoEncoder.INSTANCE);
        obj.registerEncoder(LogCacheStats.class, LogCacheStatsEncoder.INSTANCE);
        obj.registerEncoder(LogCacheDetails.class, LogCacheDetailsEncoder.INSTANCE);
        // AbstractBase maps to ErrorCodeEncoder11, whose name does not follow the key.
        obj.registerEncoder(AbstractBase.class, ErrorCodeEncoder11.INSTANCE);
        obj.registerEncoder(LogCacheSummary.class, LogCacheSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogCacheConfig.class, LogCacheConfigEncoder.INSTANCE);
        obj.registerEncoder(LogRuntimeInfo.class, LogRuntimeInfoEncoder.INSTANCE);
        obj.registerEncoder(LogRuntimeStats.class, LogRuntimeStatsEncoder.INSTANCE);
        obj.registerEncoder(AbstractFlags.class, AbstractFlagsEncoder.INSTANCE);
        obj.registerEncoder(LogRuntimeDetails.class, LogRuntimeDetailsEncoder.INSTANCE);
        obj.registerEncoder(AbstractMarker.class, AbstractMarkerEncoder.INSTANCE);
        obj.registerEncoder(LogRuntimeSummary.class, LogRuntimeSummaryEncoder.INSTANCE);
        // InfoBase here, and AbstractCodec1 a few lines below, map to EventErrorEncoder and
        // EventTypeEncoder, whose names do not follow their keys.
        obj.registerEncoder(InfoBase.class, EventErrorEncoder.INSTANCE);
        obj.registerEncoder(ReservedBaseJ.class, ReservedBaseJEncoder.INSTANCE);
        obj.registerEncoder(BaseResponse.class, BaseResponseEncoder.INSTANCE);
        obj.registerEncoder(LogRuntimeConfig.class, LogRuntimeConfigEncoder.INSTANCE);
        obj.registerEncoder(AbstractCodec1.class, EventTypeEncoder.INSTANCE);
        obj.registerEncoder(LogFeatureInfo.class, LogFeatureInfoEncoder.INSTANCE);
        obj.registerEncoder(LogFeatureStats.class, LogFeatureStatsEncoder.INSTANCE);
        obj.registerEncoder(LogFeatureDetails.class, LogFeatureDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogFeatureSummary.class, LogFeatureSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogFeatureConfig.class, LogFeatureConfigEncoder.INSTANCE);
        obj.registerEncoder(LogTaskInfo.class, LogTaskInfoEncoder.INSTANCE);
        obj.registerEncoder(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
        obj.registerEncoder(LogTaskStats.class, LogTaskStatsEncoder.INSTANCE);
        obj.registerEncoder(ErrorCode9.class, ErrorCodeEncoder9.INSTANCE);
        obj.registerEncoder(BaseHolder.class, BaseHolderEncoder.INSTANCE);
        obj.registerEncoder(LogTaskDetails.class, LogTaskDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogTaskSummary.class, LogTaskSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogTaskConfig.class, LogTaskConfigEncoder.INSTANCE);
        obj.registerEncoder(EmptyBase2.class, EmptyBase2Encoder.INSTANCE);
        // BinaryFieldMath maps to InferenceDurationStatsEncoder through its lowercase instance
        // field, unlike BinaryFieldMath2 above, which uses INSTANCE.
        obj.registerEncoder(BinaryFieldMath.class, InferenceDurationStatsEncoder.instance);
        obj.registerEncoder(P521Field.class, P521FieldEncoder.INSTANCE);
        obj.registerEncoder(LogRequestInfo.class, LogRequestInfoEncoder.INSTANCE);
        obj.registerEncoder(LogRequestStats.class, LogRequestStatsEncoder.INSTANCE);
        obj.registerEncoder(LogRequestDetails.class, LogRequestDetailsEncoder.INSTANCE);
        obj.registerEncoder(ActionBase.class, ActionBaseEncoder.INSTANCE);
        obj.registerEncoder(HashSlots.class, HashSlotsEncoder.INSTANCE);
        obj.registerEncoder(GF2mArithmetic.class, GF2mArithmeticEncoder.INSTANCE);
        obj.registerEncoder(PinStateBase.class, PinStateBaseEncoder.INSTANCE);
        obj.registerEncoder(ErrorRecord.class, ErrorRecordEncoder.INSTANCE);
        obj.registerEncoder(LogRequestSummary.class, LogRequestSummaryEncoder.INSTANCE);
        // ValueBase is encoded by FieldOnlyEncoder, another mismatched pair.
        obj.registerEncoder(ValueBase.class, FieldOnlyEncoder.INSTANCE);
        obj.registerEncoder(LogRequestConfig.class, LogRequestConfigEncoder.INSTANCE);
        obj.registerEncoder(LogFrameInfo.class, LogFrameInfoEncoder.INSTANCE);
        obj.registerEncoder(LogFrameStats.class, LogFrameStatsEncoder.INSTANCE);
        obj.registerEncoder(LogFrameDetails.class, LogFrameDetailsEncoder.INSTANCE);
        obj.registerEncoder(Score.class, ScoreEncoder.INSTANCE);
        obj.registerEncoder(InferenceStats7.class, InferenceStatsEncoder7.INSTANCE);
        obj.registerEncoder(ConstantsHolder.class, ConstantsHolderEncoder.INSTANCE);
        obj.registerEncoder(LogFrameSummary.class, LogFrameSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogFrameConfig.class, LogFrameConfigEncoder.INSTANCE);
        obj.registerEncoder(LogBatchInfo.class, LogBatchInfoEncoder.INSTANCE);
        obj.registerEncoder(LogBatchStats.class, LogBatchStatsEncoder.INSTANCE);
        obj.registerEncoder(LogBatchDetails.class, LogBatchDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogBatchSummary.class, LogBatchSummaryEncoder.INSTANCE);
        // FlowSymbols is encoded by ColdCallEncoder; the names are unrelated, so look this binding
        // up by class.
        obj.registerEncoder(FlowSymbols.class, ColdCallEncoder.INSTANCE);
        obj.registerEncoder(BaseMarker5.class, BaseMarker5Encoder.INSTANCE);
        obj.registerEncoder(ReservedBaseK.class, ReservedBaseKEncoder.INSTANCE);
        obj.registerEncoder(BarcodeBaseC.class, BarcodeBaseCEncoder.INSTANCE);
        obj.registerEncoder(InferenceStats4.class, InferenceStatsEncoder4.INSTANCE);
        obj.registerEncoder(LogBatchConfig.class, LogBatchConfigEncoder.INSTANCE);
        obj.registerEncoder(AbstractCodec2.class, AbstractCodec2Encoder.INSTANCE);
        obj.registerEncoder(BaseEvent.class, BaseEventEncoder.INSTANCE);
        obj.registerEncoder(ImageMetadata.class, ImageMetadataEncoder.INSTANCE);
        obj.registerEncoder(LogNetworkInfo.class, LogNetworkInfoEncoder.INSTANCE);
        obj.registerEncoder(LogNetworkStats.class, LogNetworkStatsEncoder.INSTANCE);
        obj.registerEncoder(AbstractHelper.class, AbstractHelperEncoder.INSTANCE);
        obj.registerEncoder(LogNetworkDetails.class, LogNetworkDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogNetworkSummary.class, LogNetworkSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogNetworkConfig.class, LogNetworkConfigEncoder.INSTANCE);
        obj.registerEncoder(LogStorageInfo.class, LogStorageInfoEncoder.INSTANCE);
        obj.registerEncoder(P256Reduction.class, P256ReductionEncoder.INSTANCE);
        obj.registerEncoder(AbstractPlaceholder.class, AbstractPlaceholderEncoder.INSTANCE);
        // AbstractHolder3 is encoded by BoundingBoxEncoder, another binding that is by class only.
        obj.registerEncoder(AbstractHolder3.class, BoundingBoxEncoder.INSTANCE);
        obj.registerEncoder(LogStorageStats.class, LogStorageStatsEncoder.INSTANCE);
        obj.registerEncoder(LogStorageDetails.class, LogStorageDetailsEncoder.INSTANCE);
        obj.registerEncoder(LogStorageSummary.class, LogStorageSummaryEncoder.INSTANCE);
        obj.registerEncoder(LogStorageConfig.class, LogStorageConfigEncoder.INSTANCE);
    }

    @Override
    public Object parse(JsonValueReader jl, float f) throws JsonReadException {
        return JsonValues.readPoint(jl, f);
    }

    @Override
    public void onFailure(Exception e) {
        Log.e(StringLookup.get(1345), "Failed to request modules install request", e);
    }
}
