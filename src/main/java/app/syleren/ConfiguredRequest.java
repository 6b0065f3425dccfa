/*
 * Builds a request by copying source, target, scope, owner and items from an existing BaseRequest
 * and attaching three bindings. Construction fails unless the primary binding matches the
 * original's binding.
 */
package app.syleren;

public final class ConfiguredRequest extends BaseRequest {

  public final Binding2 primary;
  public final Binding2 secondary;
  public final Binding2 tertiary;

  public ConfiguredRequest(
      BaseRequest original, Binding2 primary, Binding2 secondary, Binding2 tertiary) {
    super(
        original.source,
        original.target,
        original.scope,
        original.owner,
        ImmutableUtils.copyOf(original.items));
    binding = primary;
    // The inherited binding is already set at this point, but a mismatch throws, so no request is
    // returned.
    if (!primary.matches(original.binding)) {
      throw new IllegalArgumentException(StringTable.TABLE.get(185));
    }
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }
}
