/*
 * Wraps a ConfigSource as a view holder that reuses the source's own itemView.
 */
package app.syleren;

public final class ConfigWrapper extends BaseViewHolder {
   public final ConfigSource config;

   public ConfigWrapper(ConfigSource config) {
      // config must itself be a RecyclerView.ViewHolder, or this cast throws ClassCastException.
      super(((androidx.recyclerview.widget.RecyclerView.ViewHolder) config).itemView);
      this.config = config;
   }
}
