package app.syleren;

public class TableValidation
{
	public final String tan;
	public final boolean enabled;
	/** As a consumer app's TAN info (TanPolicy): the code its older provider layout reports in column "e". */
	public String optCode;

	public TableValidation(final String tan, final boolean enabled)
	{
		this.tan = tan;
		this.enabled = enabled;
	}

	public boolean hasTan()
	{
		return tan != null;
	}

	/**
	 * Sets the same fields as the other constructor, with the arguments reversed.
	 */
	public TableValidation(final boolean enabled, final String tan)
	{
		this.enabled = enabled;
		this.tan = tan;
	}
}
