/*
 * One provider class builds one of three values, chosen by id. Ids 0 and 1 wrap the context and
 * the second provider's value in a CacheHolderProvider or an AppVersionCacheProvider. Any other id
 * returns the first provider's component after setting the state of two app components. The roles
 * of the two providers swap in that last case.
 */
package app.syleren;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.syleren.StringTable;

public final class PlayCoreProviderFactory implements ValueProvider {
    public final int id;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;

    public PlayCoreProviderFactory(final ValueProvider first, final ValueProvider second, final int id) {
        super();
        this.id = id;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object getValue() {
        switch (id) {
            case 0:
                {
                    // For ids 0 and 1 the first provider must be a ContextSupplier, or a
                    // ClassCastException results.
                    final Context context = ContextSupplier.getContext(((ContextSupplier) firstProvider).provider);
                    final Object value = secondProvider.get();
                    return new CacheHolderProvider(context, (CacheHolder) value);
                }
            case 1:
                {
                    final Context context = ContextSupplier.getContext(((ContextSupplier) firstProvider).provider);
                    final Object value = secondProvider.get();
                    return new AppVersionCacheProvider(context, (AppVersionProvider) value);
                }
            default:
                {
                    final Object value = firstProvider.get();
                    // Here the second provider supplies the context instead.
                    final Context context = ContextSupplier.getContext(((ContextSupplier) secondProvider).provider);
                    final PlayCoreComponent playCoreComponent = (PlayCoreComponent) value;
                    // Both component states are set on every call for this id, before the null
                    // check, so they change even when the call then throws.
                    ResultUtil.setComponentState(
                            context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                                    StringTable.get(1222)),
                            4
                    );
                    Class<?> activityInt = PlayCoreDialogWrapperActivity.class;
                    ResultUtil.setComponentState(
                            context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                                    "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                            1
                    );
                    // A null component is rejected with NullPointerException instead of being
                    // returned.
                    if (playCoreComponent == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return playCoreComponent;
                    }
                }
        }
    }

}
