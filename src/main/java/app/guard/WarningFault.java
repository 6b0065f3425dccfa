package app.guard;

/**
 * Carries only a message; behaviour comes from BaseException.
 */
public class WarningFault extends BaseException {

    public WarningFault(String message) {
        super(message);
    }

}
