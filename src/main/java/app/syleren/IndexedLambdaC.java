/*
 * Factory function whose variant is chosen by the int given at construction. combine receives a
 * dependency scope and a holder, checks both for null, resolves the needed dependencies from the
 * scope by class and builds either an SfmHandler or an AuthGateway.
 */
package app.syleren;

import app.syleren.StringTable;

public final class IndexedLambdaC implements CoroutineFunction {
    public final int arity;

    public IndexedLambdaC(int tag) {
        this.arity = tag;
    }

    @Override
    public final Object combine(Object module, Object holder) {
        // Value 0 builds SfmHandler from a RemoteService; every other value builds AuthGateway
        // from a TanStoreHolder, a RequestBuilder2 and a CryptoUtil. Each is looked up by its
        // class, with the other two get arguments null.
        switch (arity) {
            case 0: {
                ExtraProps $this$factory = (ExtraProps) module;
                ContentHolder holder3 = (ContentHolder) holder;
                Checks.checkParamNotNull($this$factory, "$this$factory");
                Checks.checkParamNotNull(holder3, StringTable.get(2381));
                return new SfmHandler((RemoteService) $this$factory.get(null, ClassRefs.forClass(RemoteService.class), null));
            }
            default: {
                ModuleDsl dsl = ModuleRegistry.module;
                ExtraProps $this$factory = (ExtraProps) module;
                ContentHolder holder5 = (ContentHolder) holder;
                Checks.checkParamNotNull($this$factory, "$this$factory");
                Checks.checkParamNotNull(holder5, StringTable.get(2381));
                return new AuthGateway((TanStoreHolder) $this$factory.get(null, ClassRefs.forClass(TanStoreHolder.class), null), (RequestBuilder2)
                        $this$factory.get(null, ClassRefs.forClass(RequestBuilder2.class), null), (CryptoUtil)
                        $this$factory.get(null, ClassRefs.forClass(CryptoUtil.class), null));
            }
        }
    }
}
