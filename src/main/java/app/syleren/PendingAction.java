/*
 * Immutable record of one authorization item: id, state, execution time, headline, severity
 * category, message text and table, provider, pricing flag, account, device group and device. The
 * constructor rejects nulls for the id, state, time, headline, provider and group.
 * formatExecutionTime turns the stored UTC timestamp into display strings. equals, hashCode and
 * toString cover every field, with the state mapped back to its enum constant by index.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class PendingAction {
    public final String authId;
    // The AuthorizationStateDto constant as its ordinal + 1 (1 FINALISED, 2 OPEN); 0 would stand for null.
    public final int authorizationState;
    public final String executionTime;
    public final String headline;
    public final MessageSeverity category;
    public final String messageText;
    public final List messageTable;
    public final String serviceProvider;
    public final boolean pricing;
    public final String accountId;
    public final String deviceGroupName;
    public final Device device;

    public PendingAction(String authId, int authorizationState, String executionTime,
            String headline, MessageSeverity category, String messageText, ArrayList messageTable,
            String serviceProvider, boolean pricing, String accountId, String deviceGroupName,
            Device device) {
        Checks.checkParamNotNull(authId, app.guard.N.a(2331));
        // A state of 0 is turned into null before the check, so 0 is rejected just as a missing
        // state would be.
        Checks.checkParamNotNull(authorizationState == 0 ? null : authorizationState, "authorizationState");
        Checks.checkParamNotNull(executionTime, "executionTime");
        Checks.checkParamNotNull(headline, "headline");
        Checks.checkParamNotNull(serviceProvider, "serviceProvider");
        Checks.checkParamNotNull(deviceGroupName, "deviceGroupName");
        this.authId = authId;
        this.authorizationState = authorizationState;
        this.executionTime = executionTime;
        this.headline = headline;
        this.category = category;
        this.messageText = messageText;
        this.messageTable = messageTable;
        this.serviceProvider = serviceProvider;
        this.pricing = pricing;
        this.accountId = accountId;
        this.deviceGroupName = deviceGroupName;
        this.device = device;
    }

    /** Splits the UTC execution time into a German date string and a time string. */
    public final List formatExecutionTime() {
        Date date;
        try {
            // The pattern takes seconds precision and a literal trailing Z. A value with
            // fractional seconds or a numeric offset does not match it and fails to parse.
            DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            // Parsing in UTC makes the trailing Z mean UTC. The two output formatters below use
            // the device's default time zone, so the date and time shown are local.
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = isoFormat.parse(executionTime);
            String[] parts = new String[2];
            // The result is a two-element list: the date as dd.MM.yyyy first, then the time as
            // HH:mm:ss on a 24-hour clock.
            parts[0] = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(date);
            parts[1] = new SimpleDateFormat("HH:mm:ss", Locale.GERMANY).format(date);
            return ListFactory.listOf(parts);
        } catch (Throwable thrown) {
            // The checked ParseException from parse reaches the caller unwrapped, even though this
            // method declares no exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingAction)) {
            return false;
        }
        PendingAction action = (PendingAction) other;
        if (!Checks.areEqual(authId, action.authId)) {
            return false;
        }
        // The state is compared as its stored int, which matches comparing the enum constants one
        // to one.
        if (authorizationState != action.authorizationState) {
            return false;
        }
        if (!Checks.areEqual(executionTime, action.executionTime)) {
            return false;
        }
        if (!Checks.areEqual(headline, action.headline)) {
            return false;
        }
        // category is compared by reference.
        if (category != action.category) {
            return false;
        }
        if (!Checks.areEqual(messageText, action.messageText)) {
            return false;
        }
        if (!Checks.areEqual(messageTable, action.messageTable)) {
            return false;
        }
        if (!Checks.areEqual(serviceProvider, action.serviceProvider)) {
            return false;
        }
        if (pricing != action.pricing) {
            return false;
        }
        if (!Checks.areEqual(accountId, action.accountId)) {
            return false;
        }
        if (!Checks.areEqual(deviceGroupName, action.deviceGroupName)) {
            return false;
        }
        if (!Checks.areEqual(device, action.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = authId.hashCode() * 31;
        // Subtracting 1 undoes the ordinal + 1 encoding to index values(). A state outside 1 up to
        // the number of constants throws ArrayIndexOutOfBoundsException here and in toString.
        result = (AuthorizationStateDto.values()[authorizationState - 1].hashCode() + result) * 31;
        result = MessageFormat.addHash(executionTime, result, 31);
        result = MessageFormat.addHash(headline, result, 31);
        // hashCode needs a non-null category.
        result = (category.hashCode() + result) * 31;
        result = (result + (messageText == null ? 0 : messageText.hashCode())) * 31;
        result = (result + (messageTable == null ? 0 : messageTable.hashCode())) * 31;
        // The pricing flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        result = (MessageFormat.addHash(serviceProvider, result, 31) + (pricing ? 1231 : 1237)) * 31;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        result = MessageFormat.addHash(deviceGroupName, result, 31);
        return result + (device != null ? device.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Action(authId=" + authId + ", authorizationState=" + AuthorizationStateDto.values()[authorizationState - 1].name() + ", executionTime=" + executionTime + ", headline=" + headline + ", category=" + category + ", messageText=" + messageText + ", messageTable=" + messageTable + ", serviceProvider=" + serviceProvider + ", pricing=" + pricing + ", accountId=" + accountId + ", deviceGroupName=" + deviceGroupName + ", device=" + device + ")";
    }

    // Throws any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original exception,
        // stack trace included, is thrown as is.
        throw (T) thrown;
    }
}
