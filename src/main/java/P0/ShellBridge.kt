package P0

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getSystemService (b) and getSystemServiceName (c). */
object b_2 {
    @JvmStatic fun <T> b(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
    @JvmStatic fun c(context: Context, serviceClass: Class<*>): String? = ContextCompat.getSystemServiceName(context, serviceClass)
}

/** ContextCompat's service-name table for API < 23 (only PowerManager is asked for). */
object d_2 {
    @JvmField val a: HashMap<Class<*>, String> = hashMapOf(android.os.PowerManager::class.java to Context.POWER_SERVICE)
}
