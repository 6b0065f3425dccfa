package app.syleren;

/**
 * The rule a camera configuration may name (its useCaseRule option) for which use cases it allows together.
 */
public interface UseCaseRule {
}
