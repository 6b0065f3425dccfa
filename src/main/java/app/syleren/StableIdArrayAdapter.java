/*
 * Array adapter that uses each position as the item id and reports ids as stable, so an id
 * identifies an item only while that item keeps its position.
 */
package app.syleren;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter
{
	@Override
	public final boolean hasStableIds()
	{
		return true;
	}

	@Override
	public final long getItemId(int position)
	{
		return (long)position;
	}

	public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects)
	{
		super(context, resource, textViewResourceId, objects);
	}
}
