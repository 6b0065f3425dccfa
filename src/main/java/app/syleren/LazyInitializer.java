/*
 * Packs several small callbacks behind one ActionCallback, with the constructor's variant choosing
 * which runs on each invoke. Variants 0 to 3 test an ErrorMessage against one fixed context and
 * code pair and return a Boolean. Variants 4 and 6 set a JsonBuilder to lenient, and 5 formats a
 * BankAccount as text. Variants 7 and 8 act on a SerialDescriptorBuilder, and any other variant
 * renders a map entry of a JSON object. Each argument is cast to the type its variant expects, so
 * a wrong type throws ClassCastException.
 */
package app.syleren;

import guard.StringLookup;
import java.util.Map;

import kotlin.Unit;
public final class LazyInitializer implements ActionCallback {
    public final int variant;

    public LazyInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // z stays false unless a match in cases 0 to 3 sets it; only those cases leave the switch
        // and reach the Boolean return.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        String receiverName = StringLookup.get(2746);
        switch (this.variant) {
            case 0:
                ErrorMessage errorMessage = (ErrorMessage) obj;
                Checks.checkParamNotNull(errorMessage, "it");
                // A match needs both the MKGW_LOGIN context and code 11002; the same context with
                // any other code gives false.
                if (errorMessage.context == ErrorCode.MKGW_LOGIN && Checks.areEqual(errorMessage.code, Integer.valueOf(11002))) {
                    z = true;
                    break;
                }
                break;
            case 1:
                ErrorMessage errorMessage2 = (ErrorMessage) obj;
                Checks.checkParamNotNull(errorMessage2, "it");
                // Same pattern with the MKGW_CHANGE_PIN context and code 10070.
                if (errorMessage2.context == ErrorCode.MKGW_CHANGE_PIN && Checks.areEqual(errorMessage2.code, Integer.valueOf(10070))) {
                    z = true;
                    break;
                }
                break;
            case 2:
                ErrorMessage errorMessage3 = (ErrorMessage) obj;
                Checks.checkParamNotNull(errorMessage3, "it");
                if (errorMessage3.context == ErrorCode.CASGW_FINALIZE_DEVICE_AUTHORIZATION && Checks.areEqual(errorMessage3.code, Integer.valueOf(12008))) {
                    z = true;
                    break;
                }
                break;
            case 3:
                ErrorMessage errorMessage4 = (ErrorMessage) obj;
                Checks.checkParamNotNull(errorMessage4, "it");
                // Cases 2 and 3 share the context and differ only in the code, 12008 versus 12017.
                if (errorMessage4.context == ErrorCode.CASGW_FINALIZE_DEVICE_AUTHORIZATION && Checks.areEqual(errorMessage4.code, Integer.valueOf(12017))) {
                    z = true;
                    break;
                }
                break;
            case 4:
                JsonBuilder builder = (JsonBuilder) obj;
                Checks.checkParamNotNull(builder, receiverName);
                // Returns Unit because this variant only changes the builder and has no value to
                // report.
                builder.isLenient = true;
                return unit;
            case 5:
                BankAccount bankAccount = (BankAccount) obj;
                Checks.checkParamNotNull(bankAccount, "it");
                String str = bankAccount.bic;
                // A missing bic becomes an empty field so the separators stay in place.
                if (str == null) {
                    str = "";
                }
                // Example: holder A, number 123, bic null, hbciPtRzId X gives A;123;;X.
                return bankAccount.accountHolderName + ";" + bankAccount.accountNumber + ";" + str + ";" + bankAccount.hbciPtRzId;
            case 6:
                JsonBuilder builder2 = (JsonBuilder) obj;
                Checks.checkParamNotNull(builder2, receiverName);
                builder2.isLenient = true;
                return unit;
            case 7:
                // Variant 7 only null-checks its receiver and adds no elements.
                Checks.checkParamNotNull((SerialDescriptorBuilder) obj, "<this>");
                return unit;
            case 8:
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                MessageSerializer messageSerializer = MessageSerializer.INSTANCE;
                Checks.checkParamNotNull(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                // Registers the five JSON element kinds in this order; ValidatorFactory types
                // 9 to 13 supply the descriptor for each.
                ValidatorFactory elementDefinition = new ValidatorFactory(9);
                SerialDescriptorBuilder.element$default(serialDescriptorBuilder, "JsonPrimitive", new DeferredDescriptor(elementDefinition));
                ValidatorFactory elementDefinition2 = new ValidatorFactory(10);
                SerialDescriptorBuilder.element$default(serialDescriptorBuilder, "JsonNull", new DeferredDescriptor(elementDefinition2));
                ValidatorFactory elementDefinition3 = new ValidatorFactory(11);
                SerialDescriptorBuilder.element$default(serialDescriptorBuilder, "JsonLiteral", new DeferredDescriptor(elementDefinition3));
                ValidatorFactory elementDefinition4 = new ValidatorFactory(12);
                SerialDescriptorBuilder.element$default(serialDescriptorBuilder, "JsonObject", new DeferredDescriptor(elementDefinition4));
                ValidatorFactory elementDefinition5 = new ValidatorFactory(13);
                SerialDescriptorBuilder.element$default(serialDescriptorBuilder, "JsonArray", new DeferredDescriptor(elementDefinition5));
                return unit;
            // The default branch also handles variant 9 and above and any negative variant.
            default:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkParamNotNull(entry, "<destruct>");
                String key = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStringEscaper.appendQuoted(sb, key);
                // The result is the key as written by JsonStringEscaper.appendQuoted, then a
                // colon, then the element's toString.
                String obj2 = sb.append(':').append(jsonElement).toString();
                Checks.checkNotNullNamed(obj2, "toString(...)");
                return obj2;
        }
        return Boolean.valueOf(z);
    }
}
