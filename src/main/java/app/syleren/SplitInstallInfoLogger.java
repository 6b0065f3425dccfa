/*
 * Class initialization runs once and assembles one text from a looked-up prefix and this process's
 * uid and pid. With uid 10123 and pid 4567, the middle reads "10123]  PID: [4567] ".
 */
package app.syleren;

import guard.StringLookup;

// Builds a process identification prefix; the result is not kept
public final class SplitInstallInfoLogger
{

	static
	{
		final int uid = android.os.Process.myUid();
		final int pid = android.os.Process.myPid();
		// 39 is only the initial capacity, and the builder grows if the text is longer.
		final StringBuilder sb = new StringBuilder(39);
		sb.append(StringLookup.lookup(1414));
		sb.append(uid);
		sb.append("]  PID: [");
		sb.append(pid);
		sb.append("] ");
		final String str = sb.toString();
		final String str2 = "SplitInstallInfoProvider";
		if (str2.length() != 0) str.concat(str2);
	}
}
