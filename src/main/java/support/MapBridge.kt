// Bridge: the bound property reference `state::value` (PropertyReference0Impl) as
// MapUiKt builds it; get() reads the State's value.
package support

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class PropertyReference(
    kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(receiver, owner, name, signature, 0) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
