/*
 * A kotlinx.serialization serializer for String, with a single shared INSTANCE. serialize writes
 * the value through encodeString, and deserialize reads it back through the decoder's A method.
 * Its descriptor has the primitive STRING kind and a looked-up serial name. Both are built once in
 * the static initialiser.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.guard.StringLookup;

public final class StringSerializer implements KSerializer {
   public static final StringSerializer INSTANCE;
   public static final SimpleSerialDescriptor descriptor;

   static {
      StringSerializer var1 = new StringSerializer();
      INSTANCE = var1;
      PrimitiveTypeKind var2 = PrimitiveTypeKind.STRING_KIND;
      String var0 = StringLookup.get(1078);
      descriptor = new SimpleSerialDescriptor(var0, var2);
   }

   @Override
   public final Object deserialize(Decoder var1) {
      Checks.checkParameterNotNull(var1, "decoder");
      // Whatever A returns goes back as the decoded value, with no extra check.
      return var1.A();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder var1, Object var2) {
      String var3 = (String)var2;
      Checks.checkParameterNotNull(var1, "encoder");
      // A null value fails here before the encoder is touched.
      Checks.checkParameterNotNull(var3, "value");
      var1.encodeString(var3);
   }
}
