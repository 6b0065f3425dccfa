package app.syleren;

public abstract class KeyedValue2 extends FlagHolder {
  public final ValueKey key;

  public KeyedValue2(boolean flag, ValueKey key) {
    super(flag);
    this.key = key;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof KeyedValue2)) {
      return false;
    }

    KeyedValue2 that = (KeyedValue2) object;

    ValueKey key = this.key;
    if (key == null) {
      return that.key == null;
    }

    return key.equals(that.key);
  }

  @Override
  public int hashCode() {
    return (!flag ? 1 : 0) ^ (key == null ? (0) : key.hashCode());
  }

}
