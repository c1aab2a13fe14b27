// `x1.c_2(listener, ride, date)`: the content of showRideCard's card (app/ui3/AppScreens.kt).
@file:JvmName("StatusBridge")
package x1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.Measurement

/** The ride's date, on a row that hands the ride to [listener] when tapped. */
class c_2(private val listener: L0.b_2, private val ride: Measurement, private val date: String) :
    (ColumnScope, Composer, Int) -> Any? {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? {
        composableLambdaInstance(0x57a70040, true, @Composable {
            Text(date, Modifier.fillMaxWidth().clickable { listener(ride) }.padding(16.dp))
        }).invoke(composer, changed and 1)
        return Unit
    }
}
