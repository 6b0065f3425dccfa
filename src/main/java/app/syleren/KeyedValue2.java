/*
 * Adds a domain-parameter key to DhKeyParams. Equality compares only that key, and two null keys
 * count as equal. hashCode XORs the key's hash with 1 when isPrivate is false.
 */
package app.syleren;

public abstract class KeyedValue2 extends DhKeyParams {
  public final DhDomainParams key;

  public KeyedValue2(boolean flag, DhDomainParams key) {
    super(flag);
    this.key = key;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof KeyedValue2)) {
      return false;
    }

    KeyedValue2 that = (KeyedValue2) object;

    DhDomainParams key = this.key;
    if (key == null) {
      return that.key == null;
    }

    return key.equals(that.key);
  }

  @Override
  public int hashCode() {
    return (!isPrivate ? 1 : 0) ^ (key == null ? (0) : key.hashCode());
  }

}
