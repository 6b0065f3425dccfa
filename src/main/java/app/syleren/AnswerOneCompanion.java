/*
 * A chain of live data. Each change of answer is reformatted into dateMediator, and each new
 * formatted value is rechecked into validityMediator, so both always follow the typed text in that
 * order. The formatting and the check are static and pure. validityMediator starts false, so the
 * step reads as invalid before anything is typed.
 */
package app.syleren;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * View model of the birthday step of a connection reset (the first security answer): the typed
 * text (answer), the birthday as the field shows it, dd.MM.yyyy with the dots put in while typing
 * (dateMediator), whether it is a real past date (validityMediator), and the navigation to the
 * next step (navigationEvent). The answer itself goes to the onboarding state on submit
 * (EnterBirthdayClickListener).
 */
public final class AnswerOneCompanion extends AbstractSheetFragment {
    public final AccountRepository state;
    public final SettableValue answer;
    public final MediatorLiveData dateMediator;
    public final MediatorLiveData validityMediator;
    public final MutableLiveData navigationEvent;

    public AnswerOneCompanion(AccountRepository state) {
        super(null);
        Checks.checkNotNullParameter(state, "state");
        this.state = state;
        this.answer = new SettableValue();
        this.dateMediator = new MediatorLiveData();
        this.validityMediator = new MediatorLiveData();
        // navigationEvent is the base class's navigation stream under another name, not a separate
        // one.
        this.navigationEvent = this.navigationEvents;
        this.validityMediator.setValue(Boolean.FALSE);
        // Mediator sources deliver only while the mediator is observed, so date and validity
        // update only while something watches them.
        this.dateMediator.addSource(this.answer, value -> this.dateMediator.setValue(format((String) value)));
        this.validityMediator.addSource(this.dateMediator, value -> this.validityMediator.setValue(Boolean.valueOf(isValid((String) value))));
    }

    /** The digits of the text as dd.MM.yyyy, as far as they go; at most eight digits count. */
    public static String format(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int digits = 0;
        // Non-digits are skipped, and the loop stops after eight digits. For example, "0103199"
        // gives "01.03.199" and "01/03/19990" gives "01.03.1999".
        for (int i = 0; i < text.length() && digits < 8; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                // The dots follow the day and the month once a digit comes after them.
                if (digits == 2 || digits == 4) {
                    out.append('.');
                }
                out.append(c);
                digits++;
            }
        }
        return out.toString();
    }

    /** True for a complete dd.MM.yyyy that is a day of the calendar and not in the future. */
    public static boolean isValid(String date) {
        // Only a complete date has ten characters; anything shorter is still being typed and
        // counts as invalid.
        if (date == null || date.length() != 10) {
            return false;
        }
        SimpleDateFormat parser = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        // Non-lenient parsing rejects days such as 31.02.2000 instead of rolling them over into
        // March.
        parser.setLenient(false);
        try {
            Date day = parser.parse(date);
            // Today counts as valid, because its midnight is not after now; any later day fails.
            return day != null && !day.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
