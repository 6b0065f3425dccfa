/*
 * Tests one ErrorMessage against the check that kind selects and returns the result as a Boolean;
 * invoke casts its argument, so anything other than an ErrorMessage fails.
 */
package app.syleren;

/**
 * The later message choices of SyleRenMessages.buildResult, tried after MessageLambdas 23 to 29:
 * 0 the push id the gateway no longer knows (9003, 9905, the codes of the info title), 1 a
 * failure of the app itself (context APP), 2 a message marked as information, 3 a message that
 * came with an HTTP status.
 */
public final class MessagePredicates implements ActionCallback {
    public final int kind;

    public MessagePredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorMessage message = (ErrorMessage) obj;
        switch (this.kind) {
            case 0:
                return Checks.areEqual(message.code, 9003) || Checks.areEqual(message.code, 9905);
            case 1:
                // The context and category are enum constants, so comparing identity is enough.
                return message.context == ErrorCode.APP;
            case 2:
                return message.category == ErrorLevel.INFO;
            default:
                // Every kind other than 0 to 2 lands here, not only 3; a null or zero detail code
                // gives false.
                return message.detailCode != null && message.detailCode.intValue() != 0;
        }
    }
}
