/*
 * Suspend-lambda body with no suspension point. Each call gets a fresh block bound to the same
 * view model, which creates the database and then posts the intro navigation.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for a first start: no current and no legacy database exist, so the current one is
 * created and the user goes to the intro.
 */
public final class CreateDatabaseBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final StartViewModel owner;

    public CreateDatabaseBlock(StartViewModel startViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = startViewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a new block for the given continuation and runs it at once, with Unit as the
        // resume value.
        return ((CreateDatabaseBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateDatabaseBlock(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here before any work is done.
        ResultUtil.throwOnFailure(obj);
        StartViewModel viewModel = this.owner;
        viewModel.databaseLocator.createDatabase();
        // Runs on the IO dispatcher, so the navigation is posted rather than set.
        BaseViewModel.postLiveData(viewModel.navigation, new PtActionStartFragmentToIntroFragment(false));
        return Unit.INSTANCE;
    }
}
