/*
 * Runs a wrapped API call against a connection and turns its runtime failures into a failed
 * pending result instead of throwing. doExecute passes the connection's client to the call.
 * setFailure and fail both report through setFailedResult, and they log an IllegalStateException
 * rather than pass it on. registerListener records the call in the tracker's pendingResults map
 * and adds a PendingResultRemover, built from the same tracker and call, as a status listener.
 */
package app.syleren;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

import guard.StringLookup;

public final class ApiCallRunner extends ApiCallBase
{
	public final BaseImplementation.ApiMethodImpl pendingResult;

	public ApiCallRunner(final int i, final BaseImplementation.ApiMethodImpl pendingResult)
	{
		super(i);
		// A null call is rejected here at construction by checkNotNull, not later in doExecute.
		this.pendingResult = Preconditions.checkNotNull(pendingResult, StringLookup.lookup(1642));
	}

	@Override
	public final void setFailure(final Status status)
	{
		try
		{
			pendingResult.setFailedResult(status);
		} catch (final IllegalStateException e)
		{
			Log.w("ApiCallRunner", "Exception reporting failure", e);
		}
	}

	@Override
	public final void fail(final RuntimeException runtimeException)
	{
		// The message joins the exception's simple class name and localized message, so an
		// IllegalArgumentException saying "bad id" gives "IllegalArgumentException: bad id", with
		// status code 10.
		final Status status = new Status(10, CallbackUtil.concat(runtimeException.getClass().getSimpleName(), ": ", runtimeException.getLocalizedMessage()), null);
		try
		{
			this.pendingResult.setFailedResult(status);
		} catch (final IllegalStateException e)
		{
			Log.w("ApiCallRunner", "Exception reporting failure", e);
		}
	}

	@Override
	public final void doExecute(final ApiConnection request) throws DeadObjectException
	{
		// Only RuntimeExceptions become failures here; a DeadObjectException goes to the caller,
		// as declared.
		try
		{
			pendingResult.run(request.client);
		} catch (final RuntimeException e)
		{
			fail(e);
		}
	}

	@Override
	public final void registerListener(final PendingResultTracker tracker, final boolean flag)
	{
		final Boolean valueOf = Boolean.valueOf(flag);
		final Map map = tracker.pendingResults;
		final BaseImplementation.ApiMethodImpl pending = pendingResult;
		// The flag is stored as the map value keyed by the call, and registering the same call
		// again overwrites it.
		map.put(pending, valueOf);
		pending.addStatusListener(new PendingResultRemover(tracker, pending));
	}
}
