/*
 * Tests one ErrorMessage against the rule that kind selects and returns the answer boxed: a
 * Boolean for the code matches, or the message's own text for kind 24. The kind is fixed at
 * construction and checked only when invoke runs.
 */
package app.syleren;

/**
 * The message lambdas of SyleRenMessages.buildResult. Kinds 23 and 25 to 29 pick the message
 * whose text is shown, in that order of priority, by the codes that also decide the severity
 * there: 23 the invalid parameter of the URL conversion (10050, severity 600), 25 the codes of
 * severity 700 (9002, 9034), 26 the code of severity 1000 (12005), 27 an unknown or locked push id
 * (9001, 9031), 28 an unknown gateway URL (10001), 29 code 12007 (these three severity 1200).
 * Kind 24 gives a user message's own text, as the messages with code "USR_MSG" are joined.
 */
public final class MessageLambdas implements ActionCallback {
    public final int kind;

    public MessageLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ErrorMessage; its code is compared as an object, through
        // Checks.areEqual, against each listed number.
        ErrorMessage message = (ErrorMessage) obj;
        Object code = message.code;
        switch (this.kind) {
            case 23:
                return Checks.areEqual(code, 10050);
            case 24:
                return message.message;
            case 25:
                return Checks.areEqual(code, 9002) || Checks.areEqual(code, 9034);
            case 26:
                return Checks.areEqual(code, 12005);
            case 27:
                return Checks.areEqual(code, 9001) || Checks.areEqual(code, 9031);
            case 28:
                return Checks.areEqual(code, 10001);
            case 29:
                return Checks.areEqual(code, 12007);
            default:
                // Any other kind, such as 22 or 30, fails here on the first invoke rather than
                // when the lambda is made.
                throw new IllegalStateException("no message lambda " + this.kind);
        }
    }
}
