package x2

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** ViewTreeSavedStateRegistryOwner get (s) / set (J). */
object d_2 {
    @JvmStatic fun s(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
    @JvmStatic fun J(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
