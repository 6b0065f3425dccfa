/*
 * Message type whose framework hooks all run through dynamicMethod, selected by an integer code.
 * The static block creates and registers a single default instance. The handled codes return the
 * memoized initialization flag, schema info, a new instance, a factory or that default instance.
 * getItems exposes the stored list, and getStatusCode maps the stored kind to a status number.
 */
package app.syleren;

public final class ProtocolMessage extends LiteMessageBase implements Checkable {
  private static final ProtocolMessage DEFAULT_INSTANCE;
  /**
   * Starts at 2. Code 1 returns it, and any code the switch does not handle sets it to 1 for a
   * non-null argument or to 0 for null.
   */
  private byte memoizedIsInitialized = 2;
  // The zz field names are resolved by name through the message schema.
  private int zzd;
  private CopyableList zzf = ObjectArrayList.EMPTY;
  private LiteMessage zzg;
  private int zze;

  public static ProtocolMessage getDefaultInstance() {
    ProtocolMessage
        protocolMessage = DEFAULT_INSTANCE;
    return protocolMessage;
  }

  @Override
  public final Object dynamicMethod(
      LiteMessageBase objectToEquals,
      int methodToInvoke) {
    switch (methodToInvoke) {
      case 1:
      {
        return memoizedIsInitialized;
      }
      case 3:
          {
        Object[] objectFields =
            {
              StringTable.StringLookup.get(323),
              "",
              StatusVerifier.INSTANCE,
              "",
              "",
            };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectFields);
      }
      case 4:
          {
        return new ProtocolMessage();
      }
      case 5:
          {
        return new MessageDefaultFactory(5, 0);
      }
      case 6:
          {
        return DEFAULT_INSTANCE;
      }
    }

    if (objectToEquals == null) {
      memoizedIsInitialized = 0;
    } else {
      memoizedIsInitialized = 1;
    }
    return null;
  }

  public final CopyableList getItems() {
    return zzf;
  }

  static {
    ProtocolMessage defaultInstance = new ProtocolMessage();
    // Registered with the base class, then cached in DEFAULT_INSTANCE, which codes 3 and 6 hand
    // out.
    LiteMessageBase.registerDefaultInstance(ProtocolMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public final int getStatusCode() {
    // Kinds 0, 1 and 2 map to 1, 2 and 3. Any other value, negatives included, falls back to 1.
    int kind = zze;
    switch (kind) {
      case 0:
        {
          return 1;
        }
      case 1:
        {
          return 2;
        }
      case 2:
        {
          return 3;
        }
      default:
        {
          return 1;
        }
    }
  }
}
