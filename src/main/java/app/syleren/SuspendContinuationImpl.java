/*
 * Continuation for MigrationManager.activateMigrationDevice. invokeSuspend saves the result, sets
 * the sign bit of suspendFlags to mark a resume, and calls the method again with null arguments
 * and itself.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends ContinuationBase {
	public int suspendFlags;
	public final MigrationManager continuation;

	public SuspendContinuationImpl(MigrationManager migrationManager, Continuation completion) {
		super(completion);
		continuation = migrationManager;
	}

	public Object lastResult;

	@Override
	public final Object invokeSuspend(Object obj) {
		lastResult = obj;
		suspendFlags |= Integer.MIN_VALUE;
		return continuation.activateMigrationDevice(null, null, this);
	}
}
