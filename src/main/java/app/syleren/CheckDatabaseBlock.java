/*
 * A one-step coroutine body that never suspends. invokeSuspend runs straight through, tries the
 * migration and posts exactly one navigation action on the start view model.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for a start after an update: only the legacy database exists. Its data is moved
 * into a new current database; on success the user logs in, otherwise the intro says that the
 * migration failed.
 */
public final class CheckDatabaseBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final StartViewModel owner;

    public CheckDatabaseBlock(StartViewModel startViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = startViewModel;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each start gets a fresh block via create.
        return ((CheckDatabaseBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckDatabaseBlock(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtil.throwOnFailure(obj);
        StartViewModel viewModel = this.owner;
        boolean migrated;
        try {
            viewModel.databaseLocator.migrateLegacyDatabase();
            migrated = true;
        } catch (RuntimeException e) {
            // A legacy file that can't be opened or checked leaves no usable current database, so
            // the half-made one is removed and the app starts as new.
            viewModel.databaseLocator.context.deleteDatabase(viewModel.databaseLocator.databaseName);
            migrated = false;
        }
        if (migrated) {
            BaseViewModel.postLiveData(viewModel.navigation, new PtActionStartFragmentToLoginFragment(true));
        } else {
            BaseViewModel.postLiveData(viewModel.navigation, new PtActionStartFragmentToIntroFragment(true));
        }
        return Unit.INSTANCE;
    }
}
