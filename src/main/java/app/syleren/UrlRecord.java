/*
 * Immutable holder of an id, a URL and a timestamp, each set once in the constructor.
 */
package app.syleren;

import java.net.URL;

public final class UrlRecord
{
	public final URL url;
	public final int id;
	public final long timestamp;

	public UrlRecord(
			final int id,
			final URL url,
			final long timestamp
	)
	{
		this.id = id;
		this.url = url;
		this.timestamp = timestamp;
	}

}
