/*
 * Pull-style iterator over values made by a suspended producer step. hasNext resumes nextSequence
 * whenever nothing is buffered, and next hands out either a single buffered value or elements of a
 * buffered iterator. resumeWith rethrows a failure result and otherwise marks the end. The
 * sequence is read-only, so remove always throws.
 */
package app.syleren;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.syleren.StringTable;

import kotlin.Unit;
public final class SequenceIterator implements Iterator, ContinuationStep, MarkerInterface {

  /**
   * State codes as this class reads them: 0 nothing buffered, 1 an iterator is active, 2 that
   * iterator is known to have a next element, 3 one value is buffered, 4 finished, 5 the producer
   * is running.
   */
  public int state;
  public Object value;
  public Iterator iterator;
  public ContinuationStep nextSequence;

  public final RuntimeException stateException() {
    switch (this.state) {
      case 4:
        return new NoSuchElementException();
      case 5:
        return new IllegalStateException("Iterator has failed.");
      default:
        return new IllegalStateException(new StringBuilder(StringTable.get(885)).append(this.state).toString());
    }
  }

  @Override
  public final OperatorChain getContext() {
    return EmptyContext.INSTANCE;
  }

  @Override
  public final void resumeWith(Object result) {
    ResultUtil.throwOnFailure(result);
    this.state = 4;
  }

  @Override
  public final boolean hasNext() {
    while (true) {
      switch (this.state) {
        case 0:
          break;
        case 1:
          Iterator iter = this.iterator;
          Checks.checkNotNull(iter);
          if (iter.hasNext()) {
            this.state = 2;
            return true;
          }
          // Drops an exhausted iterator and falls through to resume the producer.
          this.iterator = null;
          break;
        case 3:
        case 2:
          return true;
        case 4:
          return false;
        default:
          throw stateException();
      }
      // Nothing buffered: resume the producer to compute the next element
      this.state = 5;
      ContinuationStep cont = this.nextSequence;
      Checks.checkNotNull(cont);
      // Cleared before resuming so each stored continuation is resumed at most once.
      this.nextSequence = null;
      cont.resumeWith(Unit.INSTANCE);
    }
  }

  @Override
  public final Object next() {
    switch (this.state) {
      case 0:
      case 1:
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        // After hasNext has filled the buffer, this second call lands in case 2 or 3.
        return next();
      case 2:
        this.state = 1;
        Iterator iter = this.iterator;
        Checks.checkNotNull(iter);
        return iter.next();
      case 3:
        this.state = 0;
        Object res = this.value;
        this.value = null;
        return res;
      default:
        throw stateException();
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
