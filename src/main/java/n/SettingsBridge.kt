package n

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.SettingsLazySaveableAccess
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What two DisposableEffects of ComposeCallbackLambda do when they leave the composition.
 * 6: the lazy item's key ([second]) goes back among the keys whose saved state the holder
 * ([first], t.D_2, foundation's LazySaveableStateHolder) drops on save.
 * 7: a press still held ([first], the pressed-interaction state) is cancelled on its interaction
 * source ([second]).
 */
class H_2(private val first: Any?, private val kind: Int, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> SettingsLazySaveableAccess.previouslyComposedKeys(first as t.D_2).add(second!!)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pressed = first as MutableState<PressInteraction.Press?>
                pressed.value?.let {
                    (second as MutableInteractionSource).tryEmit(PressInteraction.Cancel(it))
                    pressed.value = null
                }
            }
        }
    }
}
