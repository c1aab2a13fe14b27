// activity's ComponentActivity under its short name, with the members MainActivity reads by short name
// (activityResultRegistry, nextLocalRequestCode, lifecycle) and the registry's register (c).
package b

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

typealias m_2 = ComponentActivity

/** activityResultRegistry */
val ComponentActivity.m: ActivityResultRegistry get() = activityResultRegistry

private val nextLocalRequestCode by lazy {
    ComponentActivity::class.java.getDeclaredField("nextLocalRequestCode").apply { isAccessible = true }
}

/** The activity's private nextLocalRequestCode (the counter registerForActivityResult numbers its keys with). */
val ComponentActivity.l: AtomicInteger get() = nextLocalRequestCode.get(this) as AtomicInteger

/** lifecycle */
val ComponentActivity.e: Lifecycle get() = lifecycle

/** Lifecycle.internalScopeRef (where lifecycle.coroutineScope keeps its scope) */
val Lifecycle.a: AtomicReference<Any?> get() = internalScopeRef

/** ActivityResultRegistry.register(key, lifecycleOwner, contract, callback) */
fun <I, O> ActivityResultRegistry.c(
    key: String, owner: LifecycleOwner, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>,
): ActivityResultLauncher<I> = register(key, owner, contract, callback)
