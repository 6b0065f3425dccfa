/*
 * A mutable holder whose public fields callers set one at a time. build then passes the whole
 * builder to ParsedOptions, which takes its values from it.
 */
package app.syleren;

/**
 * The scanner telemetry's system-info record while it is filled (DispatchTask, one per event): the
 * app's package and signature, the language tags, that the client logs through the platform, the SDK
 * instance id and version, the Play services version, the build level and the optional module
 * version. ParsedOptions is the fixed copy that is sent.
 */
public final class ParsedOptionsBuilder {
    public String packageName;
    public String signature;
    public String versionName;
    public String label;
    public ImmutableList languages;
    public String version;
    /**
     * The boxed types let an unset value stay null, which is distinct from false or 0.
     */
    public Boolean enabled;
    public Boolean standalone;
    public Boolean jsonLogging;
    public Integer level;
    public Integer moduleVersion;

    public ParsedOptionsBuilder() {
    }

    public final ParsedOptions build() {
        return new ParsedOptions(this);
    }
}
