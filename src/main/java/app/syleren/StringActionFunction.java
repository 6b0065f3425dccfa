/*
 * Callback that takes a String, passes it to the view model's updateSessionId and returns Unit.
 * Both branches of the switch on kind run the same checks and the same call.
 */
package app.syleren;

import app.syleren.StringTable;

import kotlin.Unit;
public final class StringActionFunction implements ActionCallback {
    public final int kind;
    public final SmsRequestViewModel target;

    public StringActionFunction(SmsRequestViewModel obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        int activeType = this.kind;
        String str = StringTable.get(867);
        SmsRequestViewModel vm = this.target;
        String value = (String) p0;
        switch (activeType) {
            case 0:
                // Throws if the view model or the string is null, before updateSessionId runs. The
                // string's parameter name comes from StringTable.
                Checks.checkParamNotNull(vm, "this$0");
                Checks.checkParamNotNull(value, str);
                vm.updateSessionId(value);
                return result;
            default:
                Checks.checkParamNotNull(vm, "this$0");
                Checks.checkParamNotNull(value, str);
                vm.updateSessionId(value);
                return result;
        }
    }
}
