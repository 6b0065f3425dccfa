package app.syleren

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import com.jaldavik.mobile.android.common.service.SettingsService

/**
 * Kind 0 yields the system keyguard service; every other value yields the device service (DeviceServiceImpl) over the
 * application.
 */
class ServiceProviderFactory(val application: Application, val kind: Int) : InstanceFactory {
    override fun create(): Any {
        return when (kind) {
            0 -> application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            else -> DeviceServiceImpl(SettingsService(application))
        }
    }
}
