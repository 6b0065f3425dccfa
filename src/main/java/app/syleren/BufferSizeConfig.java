package app.syleren;

import guard.StringLookup;

/**
 * Buffer-size configuration. Default 2 MB; can be overridden via a system
 * property. Lookup occurs once at class init.
 */
public abstract class BufferSizeConfig {
  public static final int BUFFER_SIZE;
  
  static {
    Object result;
    Integer num;
    try {
      result = System.getProperty(StringLookup.lookup(1770));
      // A missing property throws here; the catch below then turns it into a failure and the
      // default is used.
      Checks.checkNotNullExpressionValue(result, "getProperty(...)");
      result = NumberParsing.toIntOrNull((String) result);
    } catch (Throwable throwable) {
      result = ResultUtil.createFailure(throwable);
    }
    if (result instanceof kotlin.Result.Failure) {
      num = null;
    } else {
      num = (Integer) result;
    }
    // A non-numeric value gives null from toIntOrNull and also falls back to the default.
    if (num != null) {
        BUFFER_SIZE = num.intValue();
    } else {
        // 2097152 bytes is 2 * 1024 * 1024, the 2 MB default.
        BUFFER_SIZE = 2097152;
    }
  }
}
