// Stand-in: okio internal role (RealBufferedSource, the buffered body a response is read from) of
// CallExchange that nothing in the app builds or calls; here so that that class compiles. Reads
// through okio's own buffered source.
package app.syleren;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Options;
import okio.Source;
import okio.Timeout;

public class BufferedBodySource extends SourceReader {
    public final BufferedSource delegate;

    public BufferedBodySource(Source source) {
        this.delegate = Okio.buffer(source);
    }

    /**
     * Apart from EOFException, each of these wraps an IOException in an unchecked
     * IllegalStateException. okio's BufferedSource throws the IOException itself. Only the two
     * read overloads, timeout, close and isOpen below pass straight through, and the reads and
     * close keep the checked IOException.
     */
    @Override public long indexOfByteString(ByteString bytes) { try { return delegate.indexOf(bytes); } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public boolean request(long byteCount) { try { return delegate.request(byteCount); } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public boolean exhausted() { try { return delegate.exhausted(); } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public void require(long byteCount) throws EOFException { try { delegate.require(byteCount); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public Buffer buffer() { return delegate.getBuffer(); }
    @Override public String readString(Charset charset) { try { return delegate.readString(charset); } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public short readShort() throws EOFException { try { return delegate.readShort(); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public byte readByte() throws EOFException { try { return delegate.readByte(); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public long readLong() throws EOFException { try { return delegate.readLong(); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public ByteString readByteString(long byteCount) throws EOFException { try { return delegate.readByteString(byteCount); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public int readInt() throws EOFException { try { return delegate.readInt(); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public byte[] readByteArray() { try { return delegate.readByteArray(); } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public int select(Options options) { try { return delegate.select(options); } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public String readUtf8Line() throws EOFException { try { return delegate.readUtf8Line(); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public String readUtf8(long byteCount) throws EOFException { try { return delegate.readUtf8(byteCount); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public void skip(long byteCount) throws EOFException { try { delegate.skip(byteCount); } catch (EOFException e) { throw e; } catch (IOException e) { throw new IllegalStateException(e); } }
    @Override public long read(Buffer sink, long byteCount) throws IOException { return delegate.read(sink, byteCount); }
    @Override public Timeout timeout() { return delegate.timeout(); }
    @Override public void close() throws IOException { delegate.close(); }
    @Override public int read(ByteBuffer dst) throws IOException { return delegate.read(dst); }
    @Override public boolean isOpen() { return delegate.isOpen(); }
}
