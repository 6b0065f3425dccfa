/*
 * Click listener for the CAS migration intro screen, with behaviour chosen by kind. Kind 0
 * launches the migration coroutine in the view model's scope on its IO dispatcher; any other kind
 * schedules a migration notification, sets activity result 2 and finishes the activity.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationIntroFragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
public final class CasMigrationIntroClickListener implements View.OnClickListener {
    public final int kind;
    public final CasMigrationIntroFragment fragment;

    public CasMigrationIntroClickListener(CasMigrationIntroFragment casMigrationIntroFragment, int i) {
        this.kind = i;
        this.fragment = casMigrationIntroFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CasMigrationIntroFragment casMigrationIntroFragment = this.fragment;
                int i = CasMigrationIntroFragment.DEFAULT_ARG;
                Checks.checkNotNullParameter(casMigrationIntroFragment, app.syleren.StringTable.get(1447));
                // The job runs in the DeviceListState's viewModelScope, so it is cancelled when
                // that view model is cleared rather than when the fragment's view goes away.
                DeviceListState viewModel = (DeviceListState) casMigrationIntroFragment.viewModel.getValue();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CasMigrationProgressSuspend migrationStartLambda = new CasMigrationProgressSuspend(viewModel, null);
                // The job is launched on the IO dispatcher and tracked in the view model's timeout tracker.
                ClientInfo.dispatchCoroutine(CoroutineUtil.launch(scope, viewModel.ioDispatcher, migrationStartLambda, 2), viewModel.dispatcher4);
                return;
            default:
                CasMigrationIntroFragment casMigrationIntroFragment2 = this.fragment;
                int i3 = CasMigrationIntroFragment.DEFAULT_ARG;
                Checks.checkNotNullParameter(casMigrationIntroFragment2, app.syleren.StringTable.get(1447));
                // getSessionController must return a PushNotificationManager or the cast throws
                // before the activity is touched.
                Checks.scheduleMigrationNotification((PushNotificationManager) casMigrationIntroFragment2.getSessionController());
                // setResult comes before finish so the result reaches the calling activity.
                casMigrationIntroFragment2.requireActivity().setResult(2);
                casMigrationIntroFragment2.requireActivity().finish();
                return;
        }
    }
}
