/*
 * Looks up the client config from the resolver by its class key, passing null for the other two
 * arguments. It casts the result to AppConfig and returns that config's Bluetooth section.
 */
package app.syleren;

import com.jaldavik.mobile.android.bluetooth.domain.config.BluetoothSaromConfig;

public final class ResolverHolder {
    public final ExtraProps resolver;

    public ResolverHolder(ExtraProps resolver) {
        this.resolver = resolver;
    }

    public final BluetoothSaromConfig getSaromConfig() {
        TypeKey typeRef = ClassRefs.of(ClientConfig2.class);
        ClientConfig2 configService = (ClientConfig2) this.resolver.get(null, typeRef, null);
        return ((AppConfig) configService).getConfig().bluetooth;
    }
}
