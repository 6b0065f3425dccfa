/*
 * Keeps typed values in one TypedStore namespace, SYLEREN, each under a static CardTanEntryBinding
 * built from a value class, a value of that class and a string; getters read and unbox, setters
 * box and write. Two bindings take their values from client configuration read once at class load,
 * so later config changes don't reach them.
 */
package app.syleren;

import com.jaldavik.mobile.android.common.service.ConfigProvider;

import guard.StringLookup;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
public final class SyleRenStore2 implements RequestBuilder2 {
    public static final CardTanEntryBinding falseFlagKey;
    public static final CardTanEntryBinding flagKey;
    public static final CardTanEntryBinding longKey;
    public static final CardTanEntryBinding tanBytesKey;
    public static final CardTanEntryBinding tanCounterKey;
    public static final CardTanEntryBinding tanIndexKey;
    public static final CardTanEntryBinding tanLengthKey;
    public static final CardTanEntryBinding tanStringKey;
    public static final CardTanEntryBinding tanZeroKey;
    public static final CardTanEntryBinding trueFlagKey;
    public final TypedStore storage;
    public static final SyleRenCompanion Companion = new SyleRenCompanion();

    static {
        // The lazy builds the ClientConfig2 once; the repeated getValue calls below return that
        // one object.
        Lazy clientConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceInitializer(ClientConfig2.class, null, null, 4));
        // The configured default timeout becomes the value bound to tanCounterKey.
        Integer tanCounter = ((ConfigProvider) ((AppConfig) (ClientConfig2) clientConfig.getValue()).service).getConfig().timeout.defaultTimeout;
        tanCounterKey = new CardTanEntryBinding(Integer.class, tanCounter, StringLookup.lookup(1515));
        // The configured immediate-timeout flag is bound to flagKey the same way.
        Boolean flag = ((ConfigProvider) ((AppConfig) (ClientConfig2) clientConfig.getValue()).service).getConfig().timeout.defaultImmediateTimeout;
        flagKey = new CardTanEntryBinding(Boolean.class, flag, "");
        ((ClientConfig2) clientConfig.getValue()).getClass();
        // The remaining bindings carry fixed values: 15 for tanLengthKey, zero or empty for the
        // long, byte, int and string keys, and false for both boolean flags.
        tanLengthKey = new CardTanEntryBinding(Integer.class, 15, "");
        longKey = new CardTanEntryBinding(Long.class, 0L, "");
        byte[] bArr = new byte[0];
        tanBytesKey = new CardTanEntryBinding(byte[].class, bArr, "");
        tanZeroKey = new CardTanEntryBinding(Integer.class, 0, "");
        tanIndexKey = new CardTanEntryBinding(Integer.class, 0, "");
        tanStringKey = new CardTanEntryBinding(String.class, "", "");
        trueFlagKey = new CardTanEntryBinding(Boolean.class, Boolean.FALSE, "");
        falseFlagKey = new CardTanEntryBinding(Boolean.class, Boolean.FALSE, "");
    }

    public SyleRenStore2(TypedStore storage) {
        this.storage = storage;
    }

    @Override
    public final void setTanCounter(int i) {
        // Counter calls go to tanZeroKey, not tanCounterKey, which belongs to the attempt methods.
        this.storage.put("SYLEREN", tanZeroKey, Integer.valueOf(i));
    }

    @Override
    public final int getTanCounter() {
        // Read through Number, so any numeric box stored under the key is accepted and narrowed to
        // int.
        return ((Number) this.storage.get("SYLEREN", tanZeroKey)).intValue();
    }

    @Override
    public final boolean getFlag() {
        // Reads flagKey, the binding whose value came from configuration; setFlagValue writes the
        // same key.
        return ((Boolean) this.storage.get("SYLEREN", flagKey)).booleanValue();
    }

    @Override
    public final void setTanBytes(byte[] bArr) {
        // A null array is rejected before reaching storage; an empty one is accepted.
        Checks.checkNotNullParameter(bArr, "value");
        this.storage.put("SYLEREN", tanBytesKey, bArr);
    }

    @Override
    public final byte[] getTanBytes() {
        return (byte[]) this.storage.get("SYLEREN", tanBytesKey);
    }

    @Override
    public final int getTanAttempts() {
        // Attempts use tanCounterKey, whose value came from the configured default timeout.
        return ((Number) this.storage.get("SYLEREN", tanCounterKey)).intValue();
    }

    @Override
    public final int getTanIndex() {
        return ((Number) this.storage.get("SYLEREN", tanIndexKey)).intValue();
    }

    @Override
    public final long getLongValue() {
        // Read through Number and taken as a long.
        return ((Number) this.storage.get("SYLEREN", longKey)).longValue();
    }

    @Override
    public final void setTrueFlag() {
        // Always writes true; no method here writes false to trueFlagKey.
        this.storage.put("SYLEREN", trueFlagKey, Boolean.TRUE);
    }

    @Override
    public final void setFlagOn(boolean z) {
        // setFlagOn and isFlagOn share falseFlagKey.
        this.storage.put("SYLEREN", falseFlagKey, Boolean.valueOf(z));
    }

    @Override
    public final void setTanLength(int i) {
        // No getter here reads tanLengthKey; the value is only written.
        this.storage.put("SYLEREN", tanLengthKey, Integer.valueOf(i));
    }

    @Override
    public final void setFlagValue(boolean z) {
        this.storage.put("SYLEREN", flagKey, Boolean.valueOf(z));
    }

    @Override
    public final void setLongStored(long j) {
        this.storage.put("SYLEREN", longKey, Long.valueOf(j));
    }

    @Override
    public final void setTanIndexValue(int i) {
        this.storage.put("SYLEREN", tanIndexKey, Integer.valueOf(i));
    }

    @Override
    public final boolean isTrueFlag() {
        return ((Boolean) this.storage.get("SYLEREN", trueFlagKey)).booleanValue();
    }

    @Override
    public final void setTanAttempts(int i) {
        this.storage.put("SYLEREN", tanCounterKey, Integer.valueOf(i));
    }

    @Override
    public final String getTanString() {
        return (String) this.storage.get("SYLEREN", tanStringKey);
    }

    @Override
    public final void setTanString(String str) {
        // A null string is rejected before it reaches storage.
        Checks.checkNotNullParameter(str, "value");
        this.storage.put("SYLEREN", tanStringKey, str);
    }

    @Override
    public final boolean isFlagOn() {
        return ((Boolean) this.storage.get("SYLEREN", falseFlagKey)).booleanValue();
    }
}
