package app.syleren;

import app.syleren.StringTable;

import kotlin.coroutines.Continuation;
public abstract class AbstractSizedOutput extends AbstractDigest implements SizedOutput {

   public final int size;

   // Constructors

   public AbstractSizedOutput(int size, Continuation continuation) {
       super(continuation);
       this.size = size;
  }

   @Override
   public final int getSize() {
       return size;
  }

   @Override
   public final String toString() {
       // With no name set, the text is the interface name NameRenderer derives for this object.
       // Otherwise the superclass text is used.
       if (name == null) {
           ClassRefs.provider.getClass();
           String name = NameRenderer.getInterfaceName(this);
           Checks.checkNotNullNamed(name, StringTable.get(2198));
           return name;
      } else {
           return super.toString();
      }
  }
}
