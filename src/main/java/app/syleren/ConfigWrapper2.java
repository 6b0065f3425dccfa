/*
 * View holder that passes the binding's root view to its base and keeps the ConfigItemBinding for
 * access to child views.
 */
package app.syleren;

public final class ConfigWrapper2 extends BaseViewHolder {
    public final ConfigItemBinding config;

    public ConfigWrapper2(ConfigItemBinding binding) {
        super(binding.root);
        this.config = binding;
    }
}
