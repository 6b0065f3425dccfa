/*
 * Forwards each checked-state change of a CompoundButton to the stored CoroutineFunction's combine
 * method, passing the button and its new state. Both branches of the kind switch run the same null
 * checks and the same call, so `kind` does not change the behaviour.
 */
package app.syleren;

import android.widget.CompoundButton;

public final class CompoundButtonListener implements CompoundButton.OnCheckedChangeListener {

	public final int kind;

	public final CoroutineFunction function;

	public CompoundButtonListener(CoroutineFunction combineFunction, int i) {
		this.kind = i;
		this.function = combineFunction;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		switch (this.kind) {
			case 0:
				String paramName = app.syleren.StringTable.get(2903);
				CoroutineFunction combineFunction = this.function;
				// The function is checked on every event, not at construction, so a null function
				// only fails when the button is toggled.
				Checks.checkParamNotNull(combineFunction, paramName);
				Checks.checkNotNull(compoundButton);
				combineFunction.combine(compoundButton, z);
				return;
			default:
				String paramName2 = app.syleren.StringTable.get(2903);
				CoroutineFunction combineFunction2 = this.function;
				Checks.checkParamNotNull(combineFunction2, paramName2);
				Checks.checkNotNull(compoundButton);
				combineFunction2.combine(compoundButton, z);
				return;
		}
	}
}
