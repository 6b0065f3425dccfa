/*
 * Backs the list of connections on the action history screen. entries holds the rows. openDetails
 * turns a tapped row's connection into an ActionHistoryDetailsDirection posted on
 * navigationEvents. showFailure picks a readable text out of a failed load's messages for the base
 * model's errorEvents.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the action history: the CAS connections whose history can be looked at, each with
 * the name of its bank, and the step to one connection's history.
 */
public final class ActionHistoryViewModel extends BaseViewModel {
    public final DeviceActivationService session;
    public final BankListUseCases bankUseCases;
    /** The timeout tracker; the loading job is kept in it while it runs. */
    public final ClientInfo jobHolder;
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    /** The connections (AccountDto of bank name and Connection), in stored order. */
    public final MutableLiveData entries = new MutableLiveData();
    /** The step to a connection's history (Credential). */
    public final MutableLiveData navigationEvents = new MutableLiveData();

    public ActionHistoryViewModel(DeviceActivationService session, BankListUseCases bankUseCases, ClientInfo jobHolder, SyleRenMessages messages) {
        // The messages are the shared dependencies the sheets of the screen read.
        super(messages, 7);
        Checks.checkNotNullParameter(session, "session");
        Checks.checkNotNullParameter(bankUseCases, "bankUseCases");
        Checks.checkNotNullParameter(jobHolder, "jobHolder");
        this.session = session;
        this.bankUseCases = bankUseCases;
        this.jobHolder = jobHolder;
    }

    /** Opens the history of the connection a row shows. */
    public final void openDetails(Connection connection) {
        Checks.checkNotNullParameter(connection, "connection");
        // Only the connection's id travels; the details' page load looks the connection up again
        // from the session with that id.
        BaseViewModel.postLiveData(this.navigationEvents, new ActionHistoryDetailsDirection(connection.id));
    }

    /** Shows the first message of a failed load in the error sheet. */
    public final void showFailure(List messages) {
        // Example: for messages [{null, null}, {null, "D"}, {"M", …}] the text is "D". The first
        // message that has any text wins, and within one message, message is preferred over
        // detailMessage.
        String text = null;
        for (Object item : messages) {
            ErrorMessage message = (ErrorMessage) item;
            text = message.message != null ? message.message : message.detailMessage;
            if (text != null) {
                break;
            }
        }
        // An empty list, or messages that carry no text at all, post nothing, so no error sheet
        // opens.
        if (text != null) {
            BaseViewModel.postLiveData(this.errorEvents, text);
        }
    }
}
