/*
 * MediatorLiveData that mirrors one source at a time and falls back to a fixed initial value while
 * no source is set. setSource swaps the source, and getValue reads the current source directly
 * instead of the mediator's stored value. The public addSource is blocked, so sources can be
 * attached only through setSource.
 */
package app.syleren;


import androidx.lifecycle.LiveData;
public final class FallbackValue extends androidx.lifecycle.MediatorLiveData {
   public LiveData currentSource;
   public final Object initialValue;

   public FallbackValue(Object initialValue) {
      this.initialValue = initialValue;
   }

   @Override
   public final Object getValue() {
      LiveData source = this.currentSource;
      // Reading the source directly keeps getValue in step with the source even before a change
      // has been forwarded.
      Object value = source == null ? this.initialValue : source.getValue();

      return value;
   }

   public final void setSource(SettableValue source) {
      LiveData previous = this.currentSource;
      if (previous != null) {
         // MediatorLiveData drops the previous source's link and unplugs its observer.
         super.removeSource(previous);
      }
      this.currentSource = source;
      // Each change of the new source is pushed into this mediator through setValue.
      super.addSource(source, this::setValue);
   }

   @Override
   public final void addSource(LiveData source, androidx.lifecycle.Observer observer) {
      // throw null raises NullPointerException, so any outside call fails; setSource reaches the
      // superclass method directly.
      throw null;
   }
}
