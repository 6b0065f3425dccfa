/*
 * A one-step coroutine body that never suspends. create makes a fresh instance for each launch,
 * and invokeSuspend runs the library check and returns Unit straight away.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import net.sqlcipher.database.SupportFactory;

/**
 * Coroutine body the start screen runs on the default dispatcher, apart from the choice of the
 * first screen: it loads SQLCipher's native library, so that the database opened next (created,
 * migrated or unlocked at login) does not pay for the load on its own thread. It posts nothing;
 * the screen does not wait for it.
 */
public final class LoadStartBlock extends SuspendLambdaBase implements CoroutineFunction {
    /**
     * Kept only so that create can rebuild the block; invokeSuspend does not use it.
     */
    public final StartViewModel owner;

    public LoadStartBlock(StartViewModel startViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = startViewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((LoadStartBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStartBlock(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the start was handed, before doing any work.
        ResultUtil.throwOnFailure(obj);
        // Where the library can't be had (a JVM test), the factory falls back to the framework's
        // SQLite; the answer is remembered either way.
        SupportFactory.isNativeLibraryLoaded();
        // The check's boolean answer is dropped; only its side effect matters.
        return Unit.INSTANCE;
    }
}
