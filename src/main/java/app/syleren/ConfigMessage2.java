/*
 * Lite message type with two string fields and one default instance that is registered when the
 * class loads. `dynamicMethod` dispatches on an operation number to report or set the memoized
 * initialization flag, describe the schema, or create a new instance or builder. It can also
 * return the shared default.
 */
package app.syleren;

import strings.StringLookup;

public final class ConfigMessage2 extends LiteMessageBase implements Checkable {
   private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
   private int bitField;
   /**
    * Starts at 2 until the default branch of `dynamicMethod` overwrites it with 0 or 1.
    */
   private byte memoizedInitialized = (byte)2;
   private String primaryText = StringLookup.get(1821);
   private String secondaryText;

   static {
      ConfigMessage2.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
   }

   public ConfigMessage2() {
      String primary = this.primaryText;
      // Field initializers run before the constructor body, so the secondary text starts equal to
      // the already looked-up primary text.
      this.secondaryText = primary;
   }

   public static ConfigMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ConfigMessage2 getInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(LiteMessageBase message, int method) {
      byte initialized = 0;
      Object result;
      // The shift maps the operation numbers to cases. Method 1 returns the flag, 3 the schema, 4
      // a new instance, 5 a builder and 6 the default. Any other number, 2 included, sets the flag
      // instead: 1 if `message` is non-null, otherwise 0.
      switch(method - 1) {
      case 0:
         result = this.memoizedInitialized;
         return result;
      default:
         if(message != null) {
            initialized = 1;
         }

         this.memoizedInitialized = initialized;
         return null;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         ConfigMessage2 instance = new ConfigMessage2();
         return instance;
      case 4:
         MessageDefaultFactory builder = new MessageDefaultFactory(1, null);
         return builder;
      case 5:
         result = DEFAULT_INSTANCE;
         return result;
      }
   }

   public final String getPrimaryText() {
      return this.primaryText;
   }

   public final String getSecondaryText() {
      return this.secondaryText;
   }
}
