package app.settings

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.Measurement
import app.data.UnitSystem
import app.ui.theme.LocalTextScale
import bridge.erasedCast
import com.zaltetor.app.data.AppDatabase
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen mode 2 of the shell (history): the ride cards of this package over pedal_history, newest
 * first: the latest ride (or no_rides), the records with their dates (TripInfoContent), the
 * weekly distance bars (BarChartContent), recent speeds (speedHistoryItem) and every ride
 * (RideCardBody). Units from unit_prefs, read once as the other screens do.
 */
@Composable
fun RideHistoryScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val textScale = LocalTextScale.current
    val dao = remember { AppDatabase.getInstance(context).pedalHistoryDao() }
    val rides = dao.getAllPedalHistory().collectAsState(initial = emptyList())
    // The query orders by timestamp, newest first.
    val lastRide = remember { derivedStateOf<Measurement?> { rides.value.firstOrNull() } }
    val unitSystem = remember {
        val index = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).getInt("unit_system", 0)
        mutableStateOf(UnitSystem.entries.getOrElse(index) { UnitSystem.METRIC })
    }

    val maxDuration = dao.getMaxDuration().collectAsState(initial = 0L)
    val maxDistance = dao.getMaxDistance().collectAsState(initial = 0f)
    val maxAvgSpeed = dao.getMaxAvgSpeed().collectAsState(initial = 0f)
    val maxSpeedAll = dao.getMaxSpeedAll().collectAsState(initial = 0f)
    val maxDistRecord = dao.getMaxDistRecord().collectAsState(initial = null)
    val maxDurRecord = dao.getMaxDurRecord().collectAsState(initial = null)
    val maxSpdRecord = dao.getMaxSpdRecord().collectAsState(initial = null)
    val maxMaxSpdRecord = dao.getMaxMaxSpdRecord().collectAsState(initial = null)
    val weeklyTrend = dao.getWeeklyDistanceTrend().collectAsState(initial = emptyList())
    val monthlyTrend = dao.getMonthlyDistanceTrend().collectAsState(initial = emptyList())
    val showWeekly = remember { mutableStateOf(true) }
    val showMaxSpeed = remember { mutableStateOf(true) }
    val dateFormat = remember { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()) }

    // The top inset keeps the list below the shell's menu button, which lies over the top-left corner.
    LazyColumn(modifier = modifier.fillMaxSize().padding(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 16.dp)) {
        lastRideItem(lastRide, unitSystem)
        // The list-item constructor takes the records in the order its card body reads them one
        // slot later: longest time, then each value before the ride that holds it.
        item(content = TripInfoContent(maxDuration, maxDistance, unitSystem, maxDistRecord, maxDurRecord,
            maxAvgSpeed, maxSpdRecord, maxSpeedAll, maxMaxSpdRecord).erasedCast())
        item(content = BarChartContent(showWeekly, weeklyTrend, monthlyTrend, textScale).erasedCast())
        speedHistoryItem(rides, showMaxSpeed)
        items(rides.value, key = { it.id }) { ride ->
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                content = RideCardBody(dateFormat, ride, ride.totalDistance / 1000f, ride.durationSeconds / 60, unitSystem).erasedCast()
            )
        }
    }
}
