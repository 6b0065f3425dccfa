/*
 * Sends an HTTP request through native code. send collects the URL, the method and one request
 * property from the wrapped HttpConnection, then passes them with the body bytes and a
 * per-instance buffer to the native a. That call returns an int array: a negative first element
 * becomes an IOException. Otherwise the second and third elements are kept as sessionId and
 * sessionLength, and sent becomes true.
 */
package app.guard;

import java.io.IOException;

public class RequestSender {

	/**
	 * The connection is held for the object's lifetime and read again on each send.
	 */
	public RequestSender(HttpConnection conn)
	{
		connection = conn;
	}

	/**
	 * On failure it throws before touching any field, so sessionId, sessionLength and sent keep
	 * their earlier values.
	 */
	public final void send(byte[] data) throws IOException
	{
		String url = connection.getURL().toString();
		String method = connection.getRequestMethod();
		// Twelve-character request property name assembled at run time; its value is passed to
		// native code as returned, with no check.
		char[] propertyChars = new char[12];
		propertyChars[7] = (char) (0xffffba4a ^ 0xffffba67);
		propertyChars[2] = (char) (propertyChars[7] ^ 0x43);
		propertyChars[11] = (char) (propertyChars[2] ^ 0xb);
		propertyChars[6] = (char) (propertyChars[7] ^ 0x59);
		propertyChars[4] = (char) (propertyChars[2] ^ 0xb);
		propertyChars[3] = (char) (propertyChars[7] ^ 0x59);
		propertyChars[1] = (char) (propertyChars[11] ^ 0xa);
		propertyChars[0] = (char) (propertyChars[7] ^ 0x6e);
		propertyChars[9] = (char) (propertyChars[7] ^ 0x54);
		propertyChars[10] = (char) (propertyChars[3] ^ 4);
		propertyChars[5] = (char) (propertyChars[6] ^ 0x1a);
		propertyChars[8] = (char) (propertyChars[7] ^ 0x79);
		String requestProperty = connection.getRequestProperty(new String(propertyChars).intern());

		// Result layout read below: [0] is the status, [1] becomes sessionId and [2] becomes
		// sessionLength. The array must hold at least three elements, and the same buffer is
		// passed on every call.
		int[] arr = a(connection, url, method, requestProperty, data, buffer);
		// Only a negative status fails; zero and positive values count as success.
		if ((arr[0]) < 0) {
			// The message joins a fixed first part, arr[2], a fixed second part and arr[1].
			// Example: arr[2] = 5 and arr[1] = 7 give first part + "5" + second part + "7".
			char[] messageStart = new char[44];
			messageStart[32] = (char) (0x128a ^ 0x12eb);
			messageStart[37] = (char) (messageStart[32] ^ 2);
			messageStart[10] = (char) (messageStart[32] ^ 0x13);
			messageStart[0] = (char) (messageStart[37] ^ 0x2a);
			messageStart[19] = (char) (messageStart[37] ^ 0xc);
			messageStart[21] = (char) (messageStart[0] ^ 0x3a);
			messageStart[23] = (char) (messageStart[10] ^ 0x48);
			messageStart[43] = (char) (messageStart[0] ^ 0x69);
			messageStart[25] = (char) (messageStart[23] ^ 0x52);
			messageStart[11] = (char) (messageStart[32] ^ 0x17);
			messageStart[40] = (char) (messageStart[43] ^ 0x45);
			messageStart[22] = (char) (messageStart[21] ^ 0x16);
			messageStart[30] = (char) (messageStart[19] ^ 0x1c);
			messageStart[12] = (char) (messageStart[22] ^ 0);
			messageStart[42] = (char) (messageStart[43] ^ 0xd);
			messageStart[27] = (char) (messageStart[25] ^ 0x1c);
			messageStart[18] = (char) (messageStart[25] ^ 0x18);
			messageStart[8] = (char) (messageStart[32] ^ 0x32);
			messageStart[20] = (char) (messageStart[21] ^ 0x1d);
			messageStart[31] = (char) (messageStart[25] ^ 0x1c);
			messageStart[13] = (char) (messageStart[30] ^ 1);
			messageStart[3] = (char) (messageStart[18] ^ 0x11);
			messageStart[6] = (char) (messageStart[30] ^ 0x17);
			messageStart[9] = (char) (messageStart[37] ^ 6);
			messageStart[38] = (char) (messageStart[0] ^ 0x26);
			messageStart[4] = (char) (messageStart[19] ^ 3);
			messageStart[34] = (char) (messageStart[8] ^ 0x26);
			messageStart[36] = (char) (messageStart[3] ^ 0x3e);
			messageStart[14] = (char) (messageStart[25] ^ 0x48);
			messageStart[5] = (char) (messageStart[18] ^ 0x19);
			messageStart[39] = (char) (messageStart[32] ^ 5);
			messageStart[33] = (char) (messageStart[30] ^ 7);
			messageStart[29] = (char) (messageStart[6] ^ 0x3b);
			messageStart[28] = (char) (messageStart[5] ^ 0x19);
			messageStart[1] = (char) (messageStart[32] ^ 0xf);
			messageStart[24] = (char) (messageStart[37] ^ 0x43);
			messageStart[35] = (char) (messageStart[37] ^ 0x10);
			messageStart[26] = (char) (messageStart[39] ^ 0x10);
			messageStart[15] = (char) (messageStart[5] ^ 0x3b);
			messageStart[7] = (char) (messageStart[19] ^ 0x4f);
			messageStart[2] = (char) (messageStart[0] ^ 0x3f);
			messageStart[16] = (char) (messageStart[35] ^ 0x16);
			messageStart[17] = (char) (messageStart[26] ^ 7);
			messageStart[41] = (char) (messageStart[6] ^ 0x44);
			char[] messageMiddle = new char[29];
			messageMiddle[7] = (char) (0xc9d ^ 0xcef);
			messageMiddle[14] = (char) (messageMiddle[7] ^ 0x13);
			messageMiddle[19] = (char) (messageMiddle[14] ^ 0xf);
			messageMiddle[6] = (char) (messageMiddle[19] ^ 0xb);
			messageMiddle[16] = (char) (messageMiddle[7] ^ 6);
			messageMiddle[11] = (char) (messageMiddle[6] ^ 0x11);
			messageMiddle[18] = (char) (messageMiddle[11] ^ 0x1b);
			messageMiddle[25] = (char) (messageMiddle[18] ^ 0x1d);
			messageMiddle[15] = (char) (messageMiddle[6] ^ 6);
			messageMiddle[28] = (char) (messageMiddle[18] ^ 0x4f);
			messageMiddle[4] = (char) (messageMiddle[6] ^ 0x17);
			messageMiddle[23] = (char) (messageMiddle[16] ^ 6);
			messageMiddle[17] = (char) (messageMiddle[19] ^ 7);
			messageMiddle[9] = (char) (messageMiddle[19] ^ 7);
			messageMiddle[0] = (char) (messageMiddle[7] ^ 0x5e);
			messageMiddle[10] = (char) (messageMiddle[9] ^ 7);
			messageMiddle[5] = (char) (messageMiddle[15] ^ 0x15);
			messageMiddle[2] = (char) (messageMiddle[10] ^ 0x1d);
			messageMiddle[3] = (char) (messageMiddle[7] ^ 0x17);
			messageMiddle[13] = (char) (messageMiddle[14] ^ 0x13);
			messageMiddle[12] = (char) (messageMiddle[6] ^ 0);
			messageMiddle[24] = (char) (messageMiddle[5] ^ 0x19);
			messageMiddle[26] = (char) (messageMiddle[2] ^ 0x53);
			messageMiddle[27] = (char) (messageMiddle[13] ^ 0x5f);
			messageMiddle[20] = (char) (messageMiddle[9] ^ 0x36);
			messageMiddle[21] = (char) (messageMiddle[2] ^ 0x16);
			messageMiddle[1] = (char) (messageMiddle[18] ^ 0x4f);
			messageMiddle[8] = (char) (messageMiddle[9] ^ 0x36);
			messageMiddle[22] = (char) (messageMiddle[21] ^ 0x17);
			throw new IOException(new StringBuilder(new String(messageStart).intern()).append(arr[2]).append(new String(messageMiddle).intern()).append(arr[1]).toString());
		}

		// Written only after a non-negative status, so sessionId stays -1 and sent stays false
		// until a send succeeds.
		sessionId = arr[1];
		sessionLength = arr[2];
		sent = true;
	}

	private native int[] a(HttpConnection conn, String url, String method, String requestProperty, byte[] data, byte[] buffer);

	private native int a(byte[] data, int offset, int length);

	private native int a();

	private native int b();

	private native int b(byte[] data, int offset, int length);

	/**
	 * 2 * 1024 * 1024 = 2,097,152 bytes, allocated once per instance and reused on every send.
	 */
	public final byte[] buffer = new byte[2 * 1024 * 1024];

	public final HttpConnection connection;
	/**
	 * -1 marks that no send has succeeded yet.
	 */
	public int sessionId = -1;
	public boolean sent = false;
	public int sessionLength = 0;
}
