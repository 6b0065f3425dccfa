/*
 * View-model state holding a numeric id, an exchange handler and a live-data holder, all fixed at
 * construction.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
public final class ChannelState extends BaseViewModel {
    public final long deviceId;
    public final ExchangeHandler connection;
    public final MutableLiveData pendingRequests3;

    public ChannelState(long bankId, ExchangeHandler requestHandler) {
        super(null, 7);
        deviceId = bankId;
        connection = requestHandler;
        pendingRequests3 = new MutableLiveData();
    }
}
