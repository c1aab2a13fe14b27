package c

import android.view.ViewGroup

/** activity-compose's DefaultActivityContentLayoutParams (wrap content both ways). */
object d_2 {
    @JvmField val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
