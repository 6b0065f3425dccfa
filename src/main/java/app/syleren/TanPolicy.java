/*
 * Finds a known consumer app that exposes its app info and TAN through a content provider, then
 * checks caller package names against it and brings its task forward. The constructor runs
 * discovery once and stores the result in consumer, which the other two methods only read.
 * Candidates come from a resource list, filtered to installed packages with at least one
 * signature. Each candidate is probed first with a two-table provider layout and then with an
 * older single-table layout.
 */
package app.syleren;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TanPolicy
{
	public final Application application;
	public final CryptoUtil hashEncoder;

	public TanPolicy(final Application application, final CryptoUtil hashEncoder)
	{
		this.application = application;
		this.hashEncoder = hashEncoder;

		discoverConsumerApp();
	}

	/**
	 * Hashes the UTF-8 package name, encodes the hash and compares it with the stored TAN string.
	 * Returns false for a null name, when no consumer was found, or when the app info is
	 * incomplete or the TAN is missing.
	 */
	public final boolean isTrustedConsumerPackage(final String packageName)
	{
		boolean trusted = false;

		if (packageName != null)
		{
			byte[] packageNameBytes = packageName.getBytes(java.nio.charset.StandardCharsets.UTF_8);
			byte[] packageNameHash = CryptoUtil.hash(packageNameBytes);
			String packageNameHashEncoded = CryptoUtil.encode(packageNameHash);

			Boolean matches = null;

			if (consumer != null)
			{
				ChunkWriter appInfo = (ChunkWriter)consumer.first;
				TableValidation tan = (TableValidation)consumer.second;
				if (appInfo != null && appInfo.isComplete() && tan != null && tan.hasTan())
					matches = Checks.areEqual(packageNameHashEncoded, tan.tan);
			}

			if (matches != null)
				trusted = matches;
		}

		return trusted;
	}

	/**
	 * Pair of ChunkWriter app info (first) and TableValidation (second), or null when discovery
	 * found no usable app.
	 */
	public AccountDto consumer;

	public final void discoverConsumerApp()
	{
		final Application ctx = application;

		String[] packages = ctx.getResources().getStringArray(R.array.pt_known_syleren_consumer_app_packages);
		Iterable knownPackages = (Iterable)ArrayUtils.asIterable(packages);
		ArrayList<String> signedPackages = new ArrayList<>();

		// keep only installed packages that carry at least one signature
		for (Object element : knownPackages)
		{
			String packageName;
			packageName = (String)element;
			try
			{
				PackageManager pm = ctx.getPackageManager();
				List signatures = PackageUtils.getSignatures(pm, packageName);
				if (!(!((Collection)signatures).isEmpty())) continue;
			}
			catch (PackageManager.NameNotFoundException e)
			{
				continue;
			}
			signedPackages.add(packageName);
		}

		AccountDto result = null;

		// In the newer layout a package qualifies only if its provider is present, its
		// application_info row exists and is complete, and its tan row carries a TAN; the first
		// package that qualifies wins.
		for (final String packageName : signedPackages)
		{
			if (!Checks.isProviderPresent(ctx.getContentResolver(), packageName))
				continue;

			String providerAddress = "content://" + packageName + ".provider";
			ChunkWriter appInfo = null;

			try
			{
				Cursor cursor = ctx.getContentResolver().query(Uri.parse(providerAddress + "/application_info"), null, null, null, null);
				if (cursor != null)
				{
					// An empty cursor skips the package. A null cursor leaves appInfo null, which
					// also skips it below.
					if (!cursor.moveToFirst())
					{
						cursor.close();
						continue;
					}
					final int a = cursor.getInt(cursor.getColumnIndex("a"));
					final String b = cursor.getString(cursor.getColumnIndex("b"));
					final String c = cursor.getString(cursor.getColumnIndex("c"));
					final String d = cursor.getString(cursor.getColumnIndex("d"));
					final int e = cursor.getInt(cursor.getColumnIndex("e"));

					// Column e goes in as the second argument, so the argument order differs from
					// the column order a, e, b, c, d.
					appInfo = new ChunkWriter(a, e, b, c, d);
					cursor.close();
				}
			}
			catch (IllegalArgumentException | SecurityException ignored) {}
			// An IllegalArgumentException or SecurityException during the query or the column
			// reads is swallowed and leaves appInfo null.
			if (appInfo == null)
				continue;

			TableValidation tan = null;
			try
			{
				Cursor cursor = ctx.getContentResolver().query(Uri.parse(providerAddress + "/tan"), null, null, null, null);
				if (cursor != null)
				{
					if (!cursor.moveToFirst())
					{
						cursor.close();
						continue;
					}
					final String a = cursor.getString(cursor.getColumnIndex("a"));
					// Column b holds text; any value other than a case-insensitive "true" parses
					// to false.
					final boolean b = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("b")));

					tan = new TableValidation(a, b);
					cursor.close();
				}
			}
			catch (IllegalArgumentException | SecurityException ignored) {}
			if (tan == null || !appInfo.isComplete() || !tan.hasTan())
				continue;

			result = new AccountDto(appInfo, tan);

			break;
		}

		// fall back to the older "/appinfo" provider layout
		if (result == null)
		{
			// Runs only when no package passed the newer layout. It skips the isProviderPresent
			// check and reads everything from one appinfo row.
			for (String packageName : signedPackages)
			{
				String providerAddress = ("content://" + packageName) + ".provider";
				try
				{
					final Cursor cursor = ctx.getContentResolver().query(Uri.parse(providerAddress + "/appinfo"), null, null, null, null);
					if (cursor != null)
					{
						if (!cursor.moveToFirst())
						{
							cursor.close();
							continue;
						}
						int index_gatewayApiVersion = cursor.getColumnIndex("j");
						// Optional columns j and k default to 0 and false when getColumnIndex
						// returns -1; columns a to e have no such guard.
						int gatewayApiVersion = 0;
						if (index_gatewayApiVersion >= 0)
							gatewayApiVersion = cursor.getInt(index_gatewayApiVersion);

						String appPackageName = cursor.getString(cursor.getColumnIndex("a"));
						String appClassName = cursor.getString(cursor.getColumnIndex("b"));
						String versionName = cursor.getString(cursor.getColumnIndex("c"));

						ChunkWriter chunkWriter = new ChunkWriter(1, gatewayApiVersion, appPackageName, appClassName, versionName);

						boolean enabled = false;
						int index_enabled = cursor.getColumnIndex("k");
						if (index_enabled >= 0)
							enabled = Boolean.parseBoolean(cursor.getString(index_enabled));

						String hash = cursor.getString(cursor.getColumnIndex("d"));

						TableValidation appTanInfo = new TableValidation(hash, enabled);
						// optCode is set only by this older layout; the newer layout leaves it
						// null.
						String optCode = cursor.getString(cursor.getColumnIndex("e"));
						appTanInfo.optCode = optCode;
						cursor.close();

						if (chunkWriter.isComplete() && appTanInfo.hasTan())
						{
							result = new AccountDto(chunkWriter, appTanInfo);

							break;
						}
					}
				}
				catch (IllegalArgumentException | SecurityException ignored) {}
			}
		}

		// Assigned even when null, so calling this again clears an earlier match if nothing is
		// found now.
		this.consumer = result;
	}

	/**
	 * Returns false when no consumer was discovered or no ActivityManager is available. Otherwise
	 * it asks the system to bring the task whose id is the app info's blockSize to the front, with
	 * the home activity behind it, and returns true without checking that the move happened.
	 */
	public final boolean bringConsumerToFront(final ActivityHost ctx)
	{
		if (consumer == null)
			return false;

		Context applicationContext = ctx.getApplicationContext();
		Object systemService = applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager activityManager = (ActivityManager)systemService;
		if ( null == activityManager )
			return false;
		AccountDto current = consumer;
		activityManager.moveTaskToFront(((ChunkWriter)current.first).blockSize, ActivityManager.MOVE_TASK_WITH_HOME);

		return true;
	}
}
