/*
 * Wraps a Throwable as a result state with value equality. Two instances are equal when their
 * throwables match under Checks.areEqual, and a null throwable hashes to 0. toString appends the
 * throwable and a closing parenthesis to a looked-up prefix.
 */
package app.syleren;

/** Result state that carries a {@link Throwable}. */
public final class ErrorResult2 extends ResultState {
  public final Throwable throwable;

  public ErrorResult2(Throwable throwable) {
    this.throwable = throwable;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ErrorResult2) {
      ErrorResult2 data = (ErrorResult2) obj;
      return Checks.areEqual(this.throwable, data.throwable);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (throwable != null ? throwable.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return StringTable.StringLookup.get(1497) + throwable + ')';
  }
}
