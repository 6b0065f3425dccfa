package app.syleren;

/**
 * Has no fields or methods; only its type carries meaning.
 */
public final class Placeholder {
}
