/*
 * Immutable value describing one way to reach a server: an okhttp3 Address, the Proxy used and the
 * socket address to connect to. Equality covers all three fields, while the text form shows only
 * the socket address.
 */
package app.syleren;

import java.net.InetSocketAddress;
import java.net.Proxy;

import guard.StringLookup;

import okhttp3.Address;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Address and socketAddress are checked against null at construction, but proxy is not.
        Checks.checkNotNullParameter(address, StringLookup.get(1522));
        Checks.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (Checks.areEqual(route.address, this.address) && Checks.areEqual(route.proxy, this.proxy) && Checks.areEqual(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the seed 17 folded into the first step, and each later field is mixed in
        // with the factor 31.
        return ((((this.address.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31) + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Route{");
        stringBuilder.append(this.socketAddress);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
