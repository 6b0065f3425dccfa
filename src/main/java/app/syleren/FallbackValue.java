package app.syleren;


import androidx.lifecycle.LiveData;
/**
 * Holds a value that comes from the current source, falling back to the initial value while no
 * source is set.
 */
public final class FallbackValue extends ValueHolderBase {
   public LiveData currentSource;
   public final Object initialValue;

   public FallbackValue(InitialState initialValue) {
      this.initialValue = initialValue;
   }

   @Override
   public final Object getValue() {
      LiveData source = this.currentSource;
      Object value = source == null ? this.initialValue : source.getValue();

      return value;
   }

   /**
    * Unlinks the previous source before attaching the new one, so only one source ever feeds this
    * value.
    */
   public final void setSource(SettableValue source) {
      LiveData previous = this.currentSource;
      if (previous != null) {
         LiveDataLink link = (LiveDataLink)this.sources.remove(previous);
         if (link != null) {
            link.owner.remove(link);
         }
      }
      this.currentSource = source;
      super.attach(source, this::setValue);
   }

   @Override
   public final void attach(LiveData source, ValueObserver observer) {
      throw null;
   }
}
