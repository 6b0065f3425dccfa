package app.syleren;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * Concatenates FileInputStreams
 */
public final class ConcatFileInputStream extends InputStream {
	public final Enumeration files;
	public FileInputStream current;

	public ConcatFileInputStream(Enumeration e) throws IOException {
		this.files = e;
		// The first file is opened here, so an unreadable first file fails construction.
		advance();
	}

	/** Closes the current file stream and opens the next one. */
	public final void advance() throws IOException {
		// The finished stream is closed before the next one opens. After the last file, current is
		// null, which marks the end.
		if (this.current != null) {
			this.current.close();
		}

		if (this.files.hasMoreElements()) {
			this.current = new FileInputStream((File) this.files.nextElement());
		} else {
			this.current = null;
		}
	}

	@Override
	public final void close() throws IOException {
		// Files not yet reached are never opened.
		super.close();
		if (this.current != null) {
			this.current.close();
			this.current = null;
		}
	}

	@Override
	public final int read() throws IOException {
		// Loop because the current stream in this.current may be empty and
		// we need to advance to a non-empty one.
		while (current != null) {
			int value = current.read();
			if (value != -1)
				return value;
			advance();
		}
		return -1;
	}

	@Override
	public final int read(byte[] b, int ofs, int len) throws IOException {
		// Once all files are exhausted this returns -1 before checking its arguments.
		if (current == null) {
			return -1;
		} else if (b == null) {
			throw new NullPointerException();
		} else if (ofs < 0 || len < 0 || len > b.length - ofs) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			return 0;
		}

		do {
			int rval = current.read(b, ofs, len);
			// Data from only one file is returned per call, possibly fewer than len bytes. A
			// result of 0 or -1 moves on to the next file.
			if (rval > 0)
				return rval;
			advance();
		} while (current != null);

		return -1;
	}
}
