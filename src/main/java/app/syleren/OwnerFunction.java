package app.syleren;

/**
 * The function an ElementBitmask asks about an element it never saw marked: (descriptor, index) to
 * whether that element is read as absent.
 */
public interface OwnerFunction extends CoroutineFunction {
}
