/*
 * Runs as a resumable state machine in which label records where the next invokeSuspend call
 * resumes. Labels 1 and 3 mean a fetch from repository.api is pending. Labels 2 and 4 mean an
 * update coroutine is running on repository.dispatcher through withContext. Each resumption first
 * passes the incoming result to throwOnFailure, so a failed step ends the coroutine with that
 * error.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.GiroExpressDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
/**
 * Coroutine that fetches GiroExpress data first and, only when none is returned, asks for syleren
 * reactivation data.
 */
public final class ReactivationSync extends SuspendLambdaBase implements CoroutineFunction
{
    /**
     * Starts at 0 and is set before each suspending call, so a resume lands in the matching
     * branch.
     */
    public int label;
    public final OnlineBankingCredentialsViewModel repository;
    
    public ReactivationSync(final OnlineBankingCredentialsViewModel repository, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }
    
    @Override
    public final Object combine(final Object o, final Object o2) {
        // Each call builds a fresh instance bound to the given continuation and runs it from label
        // 0 with Unit as input.
        return ((ReactivationSync)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ReactivationSync(this.repository, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object m) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final Unit a = Unit.INSTANCE;
        final OnlineBankingCredentialsViewModel repository = this.repository;
        reactivation: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Label 3 resumes with the reactivation fetch result and jumps straight to
                        // its handling below.
                        if (label == 3) {
                            ResultUtil.throwOnFailure(m);
                            break reactivation;
                        }
                        if (label != 4) {
                            // Any label outside 0 to 4 is an invalid resume point and throws.
                            throw new IllegalStateException(stringtable.Decoder.get(181));
                        }
                    }
                    // Labels 2 and 4 resume after an update has finished, so nothing is left to
                    // do.
                    ResultUtil.throwOnFailure(m);
                    return a;
                }
                // Label 1 falls through with m holding the fetched data, reaching the same point
                // as a first fetch that did not suspend.
                ResultUtil.throwOnFailure(m);
            } else {
                ResultUtil.throwOnFailure(m);
                final ReactivationSource api = repository.api;
                this.label = 1;
                m = api.fetchGiroExpress(this);
                if (m == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
            final GiroExpressDto giroExpressDto = (GiroExpressDto)m;
            // Non-null data ends the work after its update; the reactivation fetch below runs only
            // when this result is null.
            if (giroExpressDto != null) {
                this.label = 2;
                repository.getClass();
                final GiroExpressCoroutine giroExpressUpdate = new GiroExpressCoroutine(giroExpressDto, repository, null);
                final Object result = CoroutineUtil.withContext(repository.dispatcher, giroExpressUpdate, this);
                // Any result that did not suspend is replaced by Unit, so this returns SUSPENDED
                // only when withContext actually suspended.
                if ((result != coroutine_SUSPENDED ? a : result) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                return a;
            }
            final ReactivationSource api = repository.api;
            this.label = 3;
            m = api.fetchSylerenReactivation(this);
            if (m == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        final SylerenReactivationDto reactivationDto = (SylerenReactivationDto)m;
        // A null reactivation result finishes without any update.
        if (reactivationDto != null) {
            this.label = 4;
            repository.getClass();
            final ReactivationUpdateCoroutine reactivationUpdate = new ReactivationUpdateCoroutine(repository, reactivationDto, null);
            final Object result = CoroutineUtil.withContext(repository.dispatcher, reactivationUpdate, this);
            if ((result != coroutine_SUSPENDED ? a : result) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return a;
    }
}
