// Bridge: the compound-key-hash update of an inlined Layout.
package app.ext

import androidx.compose.runtime.Composer

object UiExtensions {
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
