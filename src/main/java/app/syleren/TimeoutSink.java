/*
 * Adapts output to the ByteSink interface in one of two modes fixed by the constructor. With an
 * OutputStream (kind 1), it copies bytes straight out of the buffer's segments, checks the
 * IoTimeout deadline before each segment and recycles emptied segments. When wrapping another
 * ByteSink (kind 0), it runs each close, flush and write chunk between enter and exit on a
 * TimeoutWatchdog, so a timed-out call surfaces as the watchdog's timeout exception. The
 * SocketTimeoutHandler given must therefore be a TimeoutWatchdog in kind 0 and an IoTimeout in
 * kind 1.
 */
package app.syleren;

import java.io.IOException;
import java.io.OutputStream;

import app.syleren.StringTable;

public final class TimeoutSink implements ByteSink {
  /**
   * Set to 1 by the OutputStream constructor and to 0 by the wrapping constructor; every method
   * switches on it.
   */
  public final int kind;
  public final Object target;
  public final Object delegate;

  public TimeoutSink(OutputStream outputStream, SocketTimeoutHandler socketTimeoutHandler) {
    this.kind = 1;
    this.target = outputStream;
    this.delegate = socketTimeoutHandler;
  }

  public TimeoutSink(SocketTimeoutHandler socketTimeoutHandler, TimeoutSink timeoutSink) {
    this.kind = 0;
    this.target = socketTimeoutHandler;
    this.delegate = timeoutSink;
  }

  @Override // app.syleren.ByteSink
  public final void close() {
    try {
      switch (this.kind) {
        case 0:
          TimeoutWatchdog timeout = (TimeoutWatchdog) this.target;
          ByteSink byteSink = (ByteSink) this.delegate;
          // enter starts the watchdog before the delegate call. If exit returns true, the deadline
          // passed: an IOException is replaced by newTimeoutException(e), and a call that finished
          // late still fails with newTimeoutException(null).
          timeout.enter();
          try {
            try {
              if (false) {
                throw (IOException) null;
              }
              byteSink.close();
            } catch (IOException e) {
              throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
          } catch (Throwable th) {
            timeout.exit();
            throw th;
          }
          if (timeout.exit()) {
            throw timeout.newTimeoutException(null);
          }
          return;
        default:
          ((OutputStream) this.target).close();
          return;
      }
    } catch (Throwable undeclared) {
      // The interface methods declare no checked exceptions, so IOException and timeout exceptions
      // pass through sneakyThrow unchanged instead of being wrapped.
      throw sneakyThrow(undeclared);
    }
  }

  @Override // app.syleren.ByteSink
  public final IoTimeout timeout() {
    switch (this.kind) {
      case 0:
        return (TimeoutWatchdog) this.target;
      default:
        return (IoTimeout) this.delegate;
    }
  }

  @Override // app.syleren.ByteSink
  public final void flush() {
    try {
      switch (this.kind) {
        case 0:
          TimeoutWatchdog timeout = (TimeoutWatchdog) this.target;
          ByteSink byteSink = (ByteSink) this.delegate;
          timeout.enter();
          try {
            try {
              byteSink.flush();
            } catch (IOException e) {
              throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
          } catch (Throwable th) {
            timeout.exit();
            throw th;
          }
          if (timeout.exit()) {
            throw timeout.newTimeoutException(null);
          }
          return;
        default:
          ((OutputStream) this.target).flush();
          return;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override // app.syleren.ByteSink
  public final void write(Buffer2 buffer2, long j10) {
    try {
      switch (this.kind) {
        case 0:
          Checks.checkParamNotNull(buffer2, StringTable.get(179));
          // Rejects a byte count larger than the buffer holds before any bytes move.
          Bounds.checkOffsetAndCount(buffer2.size, 0L, j10);
          while (j10 > 0) {
            BufferSegment segment = buffer2.head;
            Checks.checkNotNull(segment);
            long j11 = 0;
            // Chunks are counted across segments. Writing 100000 bytes from 8192-byte segments
            // gives a first chunk of 65536 (eight segments) and a second of 34464, the rest.
            while (true) {
              // Gather segments until at least 64 KiB or the whole remainder is covered
              if (j11 < 65536) {
                j11 += (long) (segment.limit - segment.pos);
                if (j11 < j10) {
                  segment = segment.next;
                  Checks.checkNotNull(segment);
                  continue;
                }
                j11 = j10;
              }
              // The next round starts again at buffer2.head, so this relies on the delegate's
              // write removing those j11 bytes from buffer2.
              TimeoutWatchdog timeout = (TimeoutWatchdog) this.target;
              ByteSink byteSink = (ByteSink) this.delegate;
              timeout.enter();
              try {
                try {
                  if (false) {
                    throw (IOException) null;
                  }
                  byteSink.write(buffer2, j11);
                } catch (IOException e) {
                  throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
              } catch (Throwable th) {
                timeout.exit();
                throw th;
              }
              if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
              }
              j10 -= j11;
              break;
            }
          }
          return;
        default:
          Checks.checkParamNotNull(buffer2, StringTable.get(179));
          Bounds.checkOffsetAndCount(buffer2.size, 0L, j10);
          while (j10 > 0) {
            ((IoTimeout) this.delegate).checkDeadline();
            BufferSegment segment = buffer2.head;
            Checks.checkNotNull(segment);
            // At most one segment is written per round. With 10 bytes requested and a 4-byte head
            // segment, the first round writes 4 and pops it, and the second writes 6 from the next
            // segment.
            int min = (int) Math.min(j10, segment.limit - segment.pos);
            ((OutputStream) this.target).write(segment.data, segment.pos, min);
            int i10 = segment.pos + min;
            segment.pos = i10;
            long j13 = min;
            j10 -= j13;
            buffer2.size -= j13;
            // Only a fully consumed segment is popped and returned to SegmentPool; a partly
            // written one stays as head with pos moved forward.
            if (i10 == segment.limit) {
              buffer2.head = segment.pop();
              SegmentPool.recycle(segment);
            }
          }
          return;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 0:
        return "AsyncTimeout.sink(" + ((ByteSink) this.delegate) + ")";
      default:
        return "sink(" + ((OutputStream) this.target) + ")";
    }
  }

  // Rethrows checked exceptions that the interface methods do not declare
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
