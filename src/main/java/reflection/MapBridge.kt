// Bridge: a bound property reference read as a getter, as MapUiKt names it.
package reflection

typealias PropertyGetter = kotlin.reflect.KProperty0<Any?>
