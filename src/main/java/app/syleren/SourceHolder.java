package app.syleren;

public final class SourceHolder extends WeakSetHolder {
	public final FlowSource source;

	/**
	 * The source is set once here and never reassigned.
	 */
	public SourceHolder(FlowSource source) {
		super();
		this.source = source;
	}

}
