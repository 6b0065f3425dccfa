package app.syleren;

import androidx.lifecycle.MutableLiveData;

/**
 * The QR code step of a connection transfer during onboarding: the code that the other device
 * shows is read as connection details (QrCodeParser), which go into the onboarding session before
 * the screen goes on to the online-banking credentials (DiModuleFunction 18).
 */
public final class ConnectionTransferQrCodeViewModel extends BaseViewModel {
    /** The onboarding session the details go into. */
    public final AccountRepository session;
    /** Reads the connection details out of the code's text. */
    public final Constants2 connectionParser;
    /** Where the screen goes next. */
    public final MutableLiveData navigationEvent = new MutableLiveData();

    public ConnectionTransferQrCodeViewModel(AccountRepository session, Constants2 connectionParser) {
        super(null, 7);
        Checks.checkNotNullParameter(session, "session");
        Checks.checkNotNullParameter(connectionParser, "connectionParser");
        this.session = session;
        this.connectionParser = connectionParser;
    }
}
