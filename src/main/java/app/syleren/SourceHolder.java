/*
 * A WeakSetHolder that also keeps the Flow given at construction.
 */
package app.syleren;

public final class SourceHolder extends WeakSetHolder {
	public final kotlinx.coroutines.flow.Flow source;

	public SourceHolder(kotlinx.coroutines.flow.Flow source) {
		super();
		this.source = source;
	}

}
