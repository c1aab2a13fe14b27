package P0

import android.content.Context

/** ContextCompat's service-name table for API < 23 (only PowerManager is asked for). */
object d_2 {
    @JvmField val a: HashMap<Class<*>, String> = hashMapOf(android.os.PowerManager::class.java to Context.POWER_SERVICE)
}
