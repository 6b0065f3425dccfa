/*
 * Application that initializes ShieldBootstrap at class load, registers itself once its base
 * context is attached, and calls the empty initialize from onCreate.
 */
package app.guard;

import android.app.Application;
import android.content.Context;

public class ShieldApplication extends Application {
	static {
		ShieldBootstrap.ensureInitialized();
		ShieldBootstrap.ensureInitialized();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		ShieldBootstrap.register(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.initialize();
	}

	void initialize() {
	}
}
