/*
 * Turns a list of approval results into one SyleRenResult holding a severity code, a dialog title
 * and a text, or null when no error message is left. buildResult gathers and filters the messages,
 * ranks each by its context ordinal and code, and picks a title from each message's category or
 * context. It then asks findMessage, callback by callback, for the first matching message.
 * findMessage hands that message to describeResponse, which looks up a localized string resource
 * by name and falls back to the server's own text.
 */
package app.syleren;

import android.app.Application;

import com.jaldavik.mobile.android.bwpushtan.R;
import guard.StringLookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class SyleRenMessages {
    /**
     * Supplies the strings and the by-name resource lookup used in describeResponse.
     */
    public final Application application;

    public SyleRenMessages(Application application) {
        this.application = application;
    }

    public final SyleRenResult buildResult(List<ApprovalResult> results, boolean isGateway) {
        String title;
        Checks.checkParamNotNull(results, StringLookup.get(2591));
        List allMessages = new ArrayList();
        Iterator it = results.iterator();
        while (it.hasNext()) {
            List messages = ((ApprovalResult) it.next()).getMessages();
            // A result without a message list counts as having none.
            if (messages == null) {
                messages = EmptyLists.INSTANCE;
            }
            IterableUtils.addAll(messages, allMessages);
        }
        ArrayList<ErrorMessage> errorMessages = new ArrayList();
        for (Object next : allMessages) {
            ErrorMessage message = (ErrorMessage) next;
            // Messages with context PTGW_APPURLCONVERT and code 13001 are dropped before ranking,
            // titling or text selection.
            if (!(message.context == ErrorCode.PTGW_APPURLCONVERT && Checks.areEqual(message.code, 13001))) {
                errorMessages.add(message);
            }
        }
        ArrayList<ErrorMessage> remaining = errorMessages;
        if (remaining.isEmpty()) {
            remaining = null;
        }
        // If no message existed or every one was dropped, no result is built and null is returned.
        if (remaining == null) {
            return null;
        }
        List<Integer> severities = new ArrayList(CollectionUtils.sizeOrDefault(remaining, 10));
        for (ErrorMessage errorMessage : remaining) {
            int severity;
            // Branches on the ordinal of the context enum, so reordering ErrorCode's constants
            // changes which messages get which severity. Example: ordinal 1 with code 10001 gives
            // 1200 through a gateway and 800 otherwise, and with code 10050 it gives 600 either
            // way. Codes are held as Object and compared here against Integer values.
            int idx = errorMessage.context.ordinal();
            Object obj = errorMessage.code;
            if (idx == 1) {
                if (Checks.areEqual(obj, 10050)) {
                    severity = 600;
                } else if (!Checks.areEqual(obj, 10001)) {
                    severity = isGateway ? 700 : 800;
                } else {
                    severity = !isGateway ? 800 : 1200;
                }
            } else if (idx == 2) {
                if (!(Checks.areEqual(obj, 9001) || Checks.areEqual(obj, 9031))) {
                    if (Checks.areEqual(obj, 9002) || Checks.areEqual(obj, 9034)) {
                        severity = 700;
                    } else {
                        severity = 800;
                    }
                } else {
                    severity = 1200;
                }
            } else if (idx == 4) {
                severity = 700;
            } else if (idx != 15) {
                if (idx != 25) {
                    switch (idx) {
                        case 43:
                        case 45:
                            severity = isGateway ? 700 : 800;
                            break;
                        case 44:
                            if (Checks.areEqual(obj, 10001)) {
                                severity = 1200;
                                break;
                            }
                            severity = 800;
                            break;
                        default:
                            severity = 800;
                            break;
                    }
                } else {
                    severity = Checks.areEqual(obj, 12005) ? 1000 : 800;
                }
            } else {
                severity = (Checks.areEqual(obj, 12007) || Checks.areEqual(obj, 10001)) ? 1200 : 800;
            }
            severities.add(severity);
        }
        int i;
        // The overall severity comes from a fixed priority: 600, then 700, 1000 and 1200, with 800
        // as the default. It is not the largest or smallest value, so severities 1200 and 700
        // together give 700.
        if (severities.contains(Integer.valueOf(600))) {
            i = 600;
        } else if (severities.contains(Integer.valueOf(700))) {
            i = 700;
        } else if (severities.contains(Integer.valueOf(1000))) {
            i = 1000;
        } else if (severities.contains(Integer.valueOf(1200))) {
            i = 1200;
        } else {
            i = 800;
        }
        List<String> titles = new ArrayList(CollectionUtils.sizeOrDefault(remaining, 10));
        for (ErrorMessage errorMessage : remaining) {
            title = null;
            ErrorLevel messageSeverity = errorMessage.category;
            if (messageSeverity != null) {
                // Category ordinal 0 means info and 1 means error. Any later category throws
                // MissingStateException.
                int idx = messageSeverity.ordinal();
                if (idx == 0) {
                    title = application.getString(R.string.pt_dialog_title_info);
                } else if (idx == 1) {
                    title = application.getString(R.string.pt_dialog_title_error);
                } else {
                    throw new MissingStateException();
                }
            }
            // Without a category (or a missing string) the title follows the response context.
            if (title == null) {
                // Context ordinal 1 gives the info title, and ordinal 5 gives it only for codes
                // 9001, 9003 and 9905. Every other context gives the error title.
                int idx = errorMessage.context.ordinal();
                if (idx != 1) {
                    if (idx != 5) {
                        title = application.getString(R.string.pt_dialog_title_error);
                    } else if (Checks.areEqual(errorMessage.code, 9001) || Checks.areEqual(errorMessage.code, 9003) || Checks.areEqual(errorMessage.code, 9905)) {
                        title = application.getString(R.string.pt_dialog_title_info);
                    } else {
                        title = application.getString(R.string.pt_dialog_title_error);
                    }
                } else {
                    title = application.getString(R.string.pt_dialog_title_info);
                }
                Checks.checkNotNullNamed(title, "run(...)");
            }
            titles.add(title);
        }
        List list = titles;
        // One error title among the messages makes the whole dialog an error. Titles are matched
        // by their string text.
        if (list.contains(application.getString(R.string.pt_dialog_title_error))) {
            title = application.getString(R.string.pt_dialog_title_error);
            Checks.checkNotNullNamed(title, "getString(...)");
        } else {
            title = application.getString(R.string.pt_dialog_title_info);
            Checks.checkNotNullNamed(title, "getString(...)");
        }
        // Each callback is tried over the whole list in turn, and the first callback that matches
        // any message supplies the text. The callback order sets the priority, not the message
        // order.
        String text = findMessage(remaining, new MessageLambdas(23));
        if (text == null) {
            text = findMessage(remaining, new MessageLambdas(25));
            if (text == null) {
                text = findMessage(remaining, new MessageLambdas(26));
                if (text == null) {
                    text = findMessage(remaining, new MessageLambdas(27));
                    if (text == null) {
                        text = findMessage(remaining, new MessageLambdas(28));
                        if (text == null) {
                            text = findMessage(remaining, new MessageLambdas(29));
                            if (text == null) {
                                text = findMessage(remaining, new MessagePredicates(0));
                                if (text == null) {
                                    text = findMessage(remaining, new MessagePredicates(1));
                                    if (text == null) {
                                        text = findMessage(remaining, new MessagePredicates(2));
                                        if (text == null) {
                                            text = findMessage(remaining, new MessagePredicates(3));
                                            if (text == null) {
                                                // When no callback matches, messages whose code is
                                                // USR_MSG are joined with newlines. If there are
                                                // none, every remaining message is joined instead.
                                                List userMessages = new ArrayList();
                                                for (Object next2 : remaining) {
                                                    if (Checks.areEqual(((ErrorMessage) next2).code, "USR_MSG")) {
                                                        userMessages.add(next2);
                                                    }
                                                }
                                                if (!userMessages.isEmpty()) {
                                                    text = ListUtils.joinToString(userMessages, "\n", null, null, new MessageLambdas(24), 30);
                                                } else {
                                                    text = ListUtils.joinToString(remaining, "\n", null, null, new BoundLambdas(23, this), 30);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Combines the chosen severity, the dialog-wide title and the text.
        return new SyleRenResult(i, title, text);
    }

    public final String describeResponse(ErrorMessage errorMessage) {
        String context = errorMessage.context.name();
        Locale locale = Locale.getDefault();
        Checks.checkNotNullNamed(locale, "getDefault(...)");
        context = context.toLowerCase(locale);
        Checks.checkNotNullNamed(context, "toLowerCase(...)");
        // A null code becomes the text "null" here and in every resource name built from it.
        String valueOf = String.valueOf(errorMessage.code);
        // First tries the name pt_response_code_<context>_<code>, with the context lowercased in
        // the default locale. For example, context PTGW_APPURLCONVERT with code 13001 gives
        // pt_response_code_ptgw_appurlconvert_13001. getIdentifier returns 0 when no such string
        // exists, which moves on to the next fallback.
        int identifier = application.getResources().getIdentifier("pt_response_code_" + context + '_' + valueOf, "string", application.getPackageName());
        if (identifier != 0) {
            String string = application.getString(identifier);
            Checks.checkNotNullNamed(string, "getString(...)");
            return string;
        }
        // The second try ignores the context and looks for pt_response_code_generic_<code>.
        identifier = application.getResources().getIdentifier("pt_response_code_generic_".concat(valueOf), "string", application.getPackageName());
        if (identifier != 0) {
            String string2 = application.getString(identifier);
            Checks.checkNotNull(string2);
            return string2;
        }
        String message = errorMessage.message;
        String result;
        // A non-blank server message is used before the default resources below.
        if (message != null && !StringUtils.isBlank(message)) {
            // Strips bracketed reference numbers from the server message.
            Pattern compile = Pattern.compile("\\([M|J][A-Z]{2}[0-9]{11}\\)");
            Checks.checkNotNullNamed(compile, "compile(...)");
            // Removes, anywhere in the text, a parenthesized token made of one of M, J or the bar
            // character, two capitals and eleven digits. The remainder is then trimmed.
            String replaceAll = compile.matcher(message).replaceAll("");
            Checks.checkNotNullNamed(replaceAll, "replaceAll(...)");
            return StringUtils.trim(replaceAll).toString();
        }
        // The last lookups are pt_response_code_default_<code> and then the fixed generic 10000
        // string.
        identifier = application.getResources().getIdentifier("pt_response_code_default_".concat(valueOf), "string", application.getPackageName());
        if (identifier != 0) {
            result = application.getString(identifier);
        } else {
            result = application.getString(R.string.pt_response_code_generic_10000);
        }
        Checks.checkNotNull(result);
        return result;
    }

    public final String findMessage(ArrayList<ErrorMessage> list, ActionCallback actionCallback) {
        // Scans in list order and stops at the first message for which the callback's result, cast
        // to Boolean, is true. An empty list or no match returns null, which buildResult takes as
        // the signal to try its next callback.
        Object obj = null;
        for (Object next : list) {
            if (((Boolean) actionCallback.invoke((ErrorMessage) next)).booleanValue()) {
                obj = next;
                break;
            }
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        if (errorMessage != null) {
            return describeResponse(errorMessage);
        }
        return null;
    }
}
