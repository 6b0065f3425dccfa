/*
 * Declares a buffered byte source that is both an Okio Source and an NIO ReadableByteChannel. It
 * adds lookahead (request, require, exhausted), direct buffer access, typed reads, selection by
 * Options and skipping. Methods that declare EOFException use it when fewer bytes remain than they
 * need.
 */
package app.syleren;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BodySource extends okio.Source, ReadableByteChannel {

    long indexOfByteString(okio.ByteString bytes);

    boolean request(long byteCount);

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    okio.Buffer buffer();

    String readString(Charset charset);

    short readShort() throws EOFException;

    byte readByte() throws EOFException;

    long readLong() throws EOFException;

    okio.ByteString readByteString(long byteCount) throws EOFException;

    int readInt() throws EOFException;

    byte[] readByteArray();

    int select(okio.Options options);

    String readUtf8Line() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;

}
