/*
 * Runs as a coroutine body that inserts one row into another app's content provider, with data
 * stored under the key "data". The provider authority is built from client.remotePackageName. The
 * body finishes without suspending and returns the Uri that ContentResolver.insert gives back.
 * combine creates a fresh instance and runs it at once.
 */
package app.syleren;

import android.content.ContentValues;
import android.net.Uri;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ExchangeDataInserter extends SuspendLambdaBase implements CoroutineFunction {
    public final String data;
    public final ExchangeClient provider;

    public ExchangeDataInserter(String data, ExchangeClient provider, Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.provider = provider;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((ExchangeDataInserter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExchangeDataInserter(data, provider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ExchangeClient client = provider;
            // The URI is the looked-up prefix, then client.remotePackageName, then
            // ".exchange.provider/exchange".
            String prefix = StringLookup.get(1322);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in as result is thrown before any provider call is made.
            ResultUtil.throwOnFailure(result);
            ContentValues contentValues = new ContentValues();
            contentValues.put("data", data);
            try {
                return client.context.getContentResolver()
                        .insert(Uri.parse(new StringBuilder(prefix).append(client.remotePackageName).append(".exchange.provider/exchange")
                        .toString()), contentValues);
            } catch (IllegalArgumentException e) {
                // A rejected URI and a refused permission both surface as InvalidArgumentException
                // with code 5, with the original exception passed along.
                throw new InvalidArgumentException(5, e);
            } catch (SecurityException e) {
                throw new InvalidArgumentException(5, e);
            }
        } catch (Throwable thrown) {
            // Rethrows every other throwable unchanged, including the InvalidArgumentException
            // built above.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
