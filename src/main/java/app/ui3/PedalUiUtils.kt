/*
 * Collects several unrelated helpers used by the ride-statistics UI. A status-line parser turns
 * "HTTP/1.x" or "ICY" lines into an okhttp StatusLine, and a punctuation test checks Unicode
 * character categories. PedalStatsScreen collects many DAO flows and redraws a lazy list whenever
 * any of them emits, converting stored values into the chosen unit system. Tapping a record opens
 * a dialog that can delete it. ProgressLineChart draws an animated chart of the screen's trend
 * data on a rounded axis. The key-lookup and style-default helpers work on the program's own
 * types, and three top-level nullable variables hold shared mutable state.
 */
package app.ui3

import android.content.Context
import android.content.res.Resources

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltetor.app.data.AppDatabase

import app.data.PedalHistory
import app.data.UnitSystem
import app.ui.theme.LocalTextScale

import java.net.ProtocolException
import java.util.Date

import kotlin.math.ceil
import kotlin.math.ln

import kotlinx.coroutines.launch

import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

import A0.*
import C0.*
import G0.*
import app.text.span.*
import s.*
import t0.*
import v0.*

var handleImageBitmap: Y.f_2? = null

/**
 * Like handleImageBitmap, this variable and handleImageDrawScope are top-level, start as null, and
 * any code in the program can assign them.
 */
var handleImageCanvas: Y.d_2? = null

var handleImageDrawScope: a0.b_2? = null

/**
 * Returns true only when Character.getType reports one of the seven category codes compared below;
 * every other category gives false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23
            || type == 20
            || type == 22
            || type == 30
            || type == 29
            || type == 24
            || type == 21
}

@Composable
fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
    // Measuring and placing the children is left entirely to the shared measure policy object;
    // this composable only forwards the content and the modifier.
    Layout(content = content, modifier = modifier, measurePolicy = z.y_2.a)
}

/**
 * Splits a line such as "HTTP/1.1 200 OK" into protocol, three-digit code and message, and throws
 * ProtocolException for any shape it does not accept.
 */
@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): StatusLine {
    val protocolVersion: Protocol
    val startIndex: Int
    val startBytes = "HTTP/1."

    // For "HTTP/1.x", the code starts at index 9. The digit at index 7 chooses HTTP_1_0 or
    // HTTP_1_1, and any other digit is rejected.
    if (statusLine.startsWith(startBytes)) {
        startIndex = 9
        // A length of at least 9 makes index 8 readable, and that character must be the space
        // before the code.
        if (statusLine.length < startIndex || statusLine[8] != ' ') {
             throw ProtocolException("Unexpected status line: $statusLine")
        }
        val minorVersion = statusLine[7] - '0'
        protocolVersion = when (minorVersion) {
            0 -> Protocol.HTTP_1_0
            1 -> Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
    } else if (statusLine.startsWith("ICY ")) {
        // A line like "ICY 200 OK" is treated as HTTP_1_0, with the code starting right after "ICY
        // ", at index 4.
        protocolVersion = Protocol.HTTP_1_0
        startIndex = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // Three characters must follow startIndex for the code, so "HTTP/1.1 20" fails here before
    // substring is called.
    if (statusLine.length < startIndex + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    val responseCode: Int
    try {
        // Non-numeric text such as "HTTP/1.1 2x0" makes toInt throw, which is rethrown as
        // ProtocolException.
        responseCode = statusLine.substring(startIndex, startIndex + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    val message: String
    // A message must follow a single space. "HTTP/1.1 200 OK" gives "OK", "HTTP/1.1 200" gives an
    // empty message, and "HTTP/1.1 200OK" is rejected.
    if (statusLine.length > startIndex + 3) {
        if (statusLine[startIndex + 3] != ' ') {
             throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(startIndex + 4)
    } else {
        message = ""
    }

    return StatusLine(protocolVersion, responseCode, message)
}

@Composable
fun getResources(): Resources {
    // Reading the configuration makes callers recompose when it changes.
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Composable
fun PedalStatsScreen(modifier: Modifier = Modifier) {
    val context   = LocalContext.current
    val textScale = LocalTextScale.current
    // Remembered so the database lookup and DAO creation run only once while this screen stays
    // composed.
    val dao       = remember { AppDatabase.getInstance(context).pedalHistoryDao() }

    // Every flow shows its initial value until its first emission. The record flows start at null,
    // so their lines stay hidden until data arrives.
    val history by dao.getAllPedalHistory()
        .collectAsState(initial = emptyList())

    val totalCount  by dao.getSessionCount().collectAsState(initial = 0)
    val totalDist   by dao.getTotalDistance().collectAsState(initial = 0f)
    val totalTime   by dao.getTotalDuration().collectAsState(initial = 0L)
    val avgSpeed    by dao.getAvgSpeedAll().collectAsState(initial = 0f)
    val maxDistance by dao.getMaxDistance().collectAsState(initial = 0f)
    val maxDuration by dao.getMaxDuration().collectAsState(initial = 0L)
    val maxAvgSpeed by dao.getMaxAvgSpeed().collectAsState(initial = 0f)
    val maxSpeedAll by dao.getMaxSpeedAll().collectAsState(initial = 0f)

    val maxDistRecord by dao.getMaxDistRecord().collectAsState(initial = null)
    val maxDurRecord  by dao.getMaxDurRecord().collectAsState(initial = null)
    val maxSpdRecord  by dao.getMaxSpdRecord().collectAsState(initial = null)
    val maxMaxSpdRecord by dao.getMaxMaxSpdRecord().collectAsState(initial = null)
    val topDistanceRecord by dao.getTopDistanceRecord().collectAsState(initial = null)

    // The start of the current month, at midnight in the device's default time zone. It is
    // remembered, so it keeps the month in which the screen was first composed.
    val monthStart = remember { java.util.Calendar.getInstance().apply {
        set(java.util.Calendar.DAY_OF_MONTH, 1)
        set(java.util.Calendar.HOUR_OF_DAY, 0)
        set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0)
        set(java.util.Calendar.MILLISECOND, 0)
    }.timeInMillis }
    // The first instant of the next month. Composed in March, the month queries cover 1 March
    // 00:00 up to 1 April 00:00.
    val monthEnd   = remember { java.util.Calendar.getInstance().apply {
        set(java.util.Calendar.DAY_OF_MONTH, 1); add(java.util.Calendar.MONTH, 1)
        set(java.util.Calendar.HOUR_OF_DAY, 0)
        set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0)
        set(java.util.Calendar.MILLISECOND, 0)
    }.timeInMillis }

    val currentMonthDist    by dao.getMonthDistance(monthStart, monthEnd).collectAsState(initial = 0f)
    val currentMonthSession by dao.getMonthSessionCount(monthStart, monthEnd).collectAsState(initial = 0)

    val weeklyTrend   by dao.getWeeklyDistanceTrend().collectAsState(initial = emptyList())
    val monthlyTrend  by dao.getMonthlyDistanceTrend().collectAsState(initial = emptyList())
    val allTimestamps by dao.getAllTimestamps().collectAsState(initial = emptyList())

    // The unit system is read from preferences once. A stored index outside UnitSystem.entries
    // falls back to METRIC.
    val unitSystem = remember {
        val preferences = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE)
        val index = preferences.getInt("unit_system", 0)
        mutableStateOf(UnitSystem.entries.getOrElse(index) { UnitSystem.METRIC })
    }

    val showMonthlyTrend = remember { mutableStateOf(true) }
    val showTimelineView = remember { mutableStateOf(true) }

    val scope = rememberCoroutineScope()
    // A non-null value opens the delete dialog below. Taps on record lines and rows set it, and
    // every dialog action resets it to null.
    val selectedRecord = remember { mutableStateOf<PedalHistory?>(null) }

    if (selectedRecord.value != null) {
        AlertDialog(
            onDismissRequest = { selectedRecord.value = null },
            confirmButton = {
                TextButton(onClick = {
                    val target = selectedRecord.value
                    if (target != null) {
                        // The delete runs in the screen's coroutine scope, and the dialog closes
                        // right away without waiting for it to finish.
                        scope.launch { dao.delete(target) }
                    }
                    selectedRecord.value = null
                }) {
                    Text("删除")
                }
            },
            dismissButton = {
                TextButton(onClick = { selectedRecord.value = null }) {
                    Text("取消")
                }
            },
            title = { Text("删除记录") },
            text = { Text("确定删除这条骑行记录吗？") }
        )
    }

    LazyColumn(
        modifier = modifier.fillMaxSize().padding(16.dp)
    ) {
        val metric         = unitSystem.value == UnitSystem.METRIC
        // Speeds are only multiplied by this factor, with no division by 1000, so an average of 20
        // shows as 20.0 km/h or 12.4 mph.
        val distanceFactor = if (metric) 1f else 0.621371f
        // Distances are stored in metres: 12500 m shows as 12.5 km or 7.8 mi.
        val lengthFactor   = distanceFactor / 1000f
        val distanceUnit   = if (metric) "km" else "mi"
        val speedUnit      = if (metric) "km/h" else "mph"
        val bodyStyle      = TextStyle(fontSize = (14 * textScale).sp)
        val dateFormat     = android.text.format.DateFormat.getDateFormat(context)

        item {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                Text("总次数: $totalCount", style = bodyStyle)
                Text("总里程: %.1f %s".format(totalDist * lengthFactor, distanceUnit), style = bodyStyle)
                // Integer division truncates, so a total of 150 shows as 2.
                Text("总时长: ${totalTime / 60} 分钟", style = bodyStyle)
                Text("平均速度: %.1f %s".format(avgSpeed * distanceFactor, speedUnit), style = bodyStyle)
            }
        }

        item {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                Text("最远里程: %.1f %s".format(maxDistance * lengthFactor, distanceUnit), style = bodyStyle)
                Text("最长时长: ${maxDuration / 60} 分钟", style = bodyStyle)
                Text("最高均速: %.1f %s".format(maxAvgSpeed * distanceFactor, speedUnit), style = bodyStyle)
                Text("最高速度: %.1f %s".format(maxSpeedAll * distanceFactor, speedUnit), style = bodyStyle)
                // A line appears only for records that are non-null, and tapping one offers to
                // delete that exact ride.
                listOf(
                    "最远骑行" to maxDistRecord,
                    "最长骑行" to maxDurRecord,
                    "最高均速骑行" to maxSpdRecord,
                    "最高速度骑行" to maxMaxSpdRecord
                ).forEach { (label, record) ->
                    if (record != null) {
                        Text(
                            text     = "$label: ${dateFormat.format(Date(record.timestamp))}",
                            style    = bodyStyle,
                            modifier = Modifier.clickable { selectedRecord.value = record }
                        )
                    }
                }
            }
        }

        item {
            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                Text("本月里程: %.1f %s".format(currentMonthDist * lengthFactor, distanceUnit), style = bodyStyle)
                Text("本月次数: $currentMonthSession", style = bodyStyle)
                topDistanceRecord?.let {
                    Text("最佳骑行: %.1f %s".format(it.totalDistance * lengthFactor, distanceUnit), style = bodyStyle)
                }
            }
        }

        if (showMonthlyTrend.value) {
            item {
                // Both trend lists are reversed before charting, so the chart runs in the opposite
                // order to the DAO's list.
                ProgressLineChart(
                    data      = weeklyTrend.reversed().map { it.week to it.dist * lengthFactor },
                    lineColor = MaterialTheme.colorScheme.primary,
                    modifier  = Modifier.padding(vertical = 8.dp)
                )
            }
            item {
                ProgressLineChart(
                    data      = monthlyTrend.reversed().map { it.month to it.dist * lengthFactor },
                    lineColor = MaterialTheme.colorScheme.primary,
                    modifier  = Modifier.padding(vertical = 8.dp)
                )
            }
        }

        if (showTimelineView.value) {
            item {
                // Rides are grouped by their formatted date text. Two rides on the same day count
                // once, and the grouping follows the locale's date format and the device time
                // zone.
                val rideDays = allTimestamps.map { dateFormat.format(Date(it)) }.distinct().size
                Text("骑行天数: $rideDays", style = bodyStyle, modifier = Modifier.padding(vertical = 8.dp))
            }
        }

        item {
            Text(
                text     = "骑行记录表 (${history.size})",
                style    = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }

        // Each row is clickable and opens the same delete confirmation as the record lines above.
        items(history) { record ->
            Text(
                text     = "${dateFormat.format(Date(record.timestamp))}  " +
                        "%.1f %s".format(record.totalDistance * lengthFactor, distanceUnit),
                style    = bodyStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectedRecord.value = record }
                    .padding(vertical = 6.dp)
            )
        }
    }
}

@Composable
fun ProgressLineChart(
    data: List<Pair<String, Number>>,
    lineColor: Color,
    modifier: Modifier
) {
    // With no data, nothing is drawn, not even the grid or the labels.
    if (data.isEmpty()) return

    val chartHeight = 160.dp
    val dataMax     = data.maxOf { it.second.toFloat() }

    // Round the axis maximum up to the next multiple of half an order of magnitude.
    var raw = dataMax * 1.15f
    if (raw < 1f) raw = 1f
    // For a data maximum of 12, raw is 13.8, ceil(log10 13.8) is 2, base is 100 and halfBase is
    // 50, so yMax becomes 50. For a maximum of 0.5, raw is clamped to 1, giving base 1, halfBase
    // 0.5 and yMax 1.
    val oom = ceil(ln(raw) / ln(10f)).toInt()
    var base = 1f
    if (oom >= 0) {
        repeat(oom) { base *= 10f }
    } else {
        repeat(-oom) { base /= 10f }
    }
    val halfBase = base / 2f
    var yMax = ceil(raw / halfBase) * halfBase
    if (yMax < halfBase) yMax = halfBase

    // Grid values run from 0 to yMax in halfBase steps: 0 and 50 in the first example, 0, 0.5 and
    // 1 in the second.
    val ySteps = (0..(yMax / halfBase).toInt()).map { it * halfBase }

    // The target turns to 1 once the chart is on screen, so the line grows from 0 over 800 ms.
    val started = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { started.value = true }
    val progress = animateFloatAsState(
        targetValue   = if (started.value) 1f else 0f,
        animationSpec = tween(800),
        label         = "line-progress"
    )
    val textScale    = LocalTextScale.current
    val textMeasurer = rememberTextMeasurer()

    val axisLabelStyle = TextStyle(
        color    = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = (8 * textScale).sp
    )
    val gridColor      = MaterialTheme.colorScheme.outlineVariant
    val pointFillColor = MaterialTheme.colorScheme.surface

    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth().height(chartHeight)) {
            Canvas(modifier = Modifier.fillMaxWidth().height(chartHeight)) {
                val graphH = size.height
                val graphW = size.width
                // Maps 0 to the bottom edge and yMax to the top edge of the canvas.
                val toY = { v: Float -> graphH * (1f - v / yMax) }

                ySteps.forEach { value ->
                    val y = toY(value)
                    drawLine(gridColor, Offset(0f, y), Offset(graphW, y), strokeWidth = 1f)
                    // Whole values are labelled without a decimal part, as "50", and others keep
                    // Float text, as "0.5".
                    val text = if (value % 1f == 0f) value.toInt().toString() else value.toString()
                    val label = textMeasurer.measure(text, axisLabelStyle)
                    // Each label sits just above its grid line, and is clamped so the top label
                    // does not go past the canvas edge.
                    drawText(label, topLeft = Offset(0f, (y - label.size.height).coerceAtLeast(0f)))
                }

                // Points spread evenly across the full width, so four points fall at 0, W/3, 2W/3
                // and W, and a single point sits at x 0.
                val dataSpacing = if (data.size > 1) graphW / (data.size - 1) else 0f
                val animated = progress.value
                // Every value is scaled by the animation progress, so at the start all points lie
                // on the baseline and then rise together to their real heights.
                val points = data.mapIndexed { i, (_, v) ->
                    Offset(dataSpacing * i, toY(v.toFloat() * animated))
                }

                // A connecting path needs at least two points. A single point is drawn only as a
                // circle.
                if (points.size >= 2) {
                    val linePath = Path().apply {
                        moveTo(points[0].x, points[0].y)
                        for (i in 1 until points.size) lineTo(points[i].x, points[i].y)
                    }
                    drawPath(linePath, lineColor, style = Stroke(width = 2.5f))
                }
                // Each marker is filled with the surface colour first and then outlined in the
                // line colour, so it covers the line beneath it.
                points.forEach {
                    drawCircle(pointFillColor, 3.5f, it)
                    drawCircle(lineColor, 3.5f, it, style = Stroke(width = 1.5f))
                }
            }
        }
    }
}

/**
 * Keeps defaultIndex when key is null, when keys.c() is 0, or when defaultIndex is below keys.c()
 * and keys.d(defaultIndex) equals key. Otherwise it asks keys.d.a(key) and uses that result unless
 * it is -1.
 */
fun findIndexByKey(defaultIndex: Int, key: Any?, keys: s.k_2): Int {
    if (key != null && keys.c() != 0 &&
        (defaultIndex >= keys.c() || key != keys.d(defaultIndex))
    ) {
        val foundIndex = keys.d.a(key)

        if (foundIndex != -1) {
            return foundIndex
        }
    }

    return defaultIndex
}

/**
 * The cast is unchecked, so a value of the wrong type is not caught here. It fails later, where
 * the caller uses it as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> t0.i_2.getValueOrNull(key: t0.r_2<T>): T? = this.e.get(key) as T?

// Fills every unset attribute of the style with its default; text direction follows the layout direction.
fun resolveDefaults(style: app.text.span.A, direction: H0.l_2): app.text.span.A {
    val spanStyle = style.a
    val fontSize = spanStyle.b
    val letterSpacing = spanStyle.h
    // Each null field is replaced by a fixed default. Font size, letter spacing and line height
    // are also replaced whenever Z1.a_2.K reports true for them.
    val resolvedSpanStyle = v0.t_2(
        spanStyle.a.e(v0.u_2.e),
        if (Z1.a_2.K(fontSize)) v0.v_2.a else fontSize,
        spanStyle.c ?: A0.x_2.i,
        A0.t_2(spanStyle.d?.a ?: 0),
        A0.u_2(spanStyle.e?.a ?: 1),
        spanStyle.f ?: A0.k_2.e,
        spanStyle.g ?: "",
        if (Z1.a_2.K(letterSpacing)) v0.v_2.b else letterSpacing,
        G0.a_2(spanStyle.i?.a ?: 0f),
        spanStyle.j ?: G0.o_2.c,
        spanStyle.k ?: C0.f_2.a.c(),
        if (spanStyle.l == Y.t_2.f) v0.v_2.c else spanStyle.l,
        spanStyle.m_3 ?: G0.j.b,
        spanStyle.n ?: Y.I_2.d,
        spanStyle.o,
        spanStyle.p ?: a0.g_2.a
    )

    val paragraphStyle = style.b
    // An Int.MIN_VALUE alignment is replaced with 5, and any other alignment is kept.
    val textAlign = if (paragraphStyle.a == Int.MIN_VALUE) 5 else paragraphStyle.a
    // A value of 3 becomes 4 or 5, and Int.MIN_VALUE becomes 1 or 2, depending on the layout
    // direction's ordinal. Any other explicit value is kept, and an ordinal other than 0 or 1
    // throws A1.p_2.
    val textDirection = when (paragraphStyle.b) {
        3 -> when (direction.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw A1.p_2(0)
        }
        Int.MIN_VALUE -> when (direction.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw A1.p_2(0)
        }
        else -> paragraphStyle.b
    }
    val lineHeight = paragraphStyle.c
    // A field value of 0 for g, and Int.MIN_VALUE for h, is swapped for its default in the same
    // way as a null field.
    val resolvedParagraphStyle = v0.o_2(
        textAlign,
        textDirection,
        if (Z1.a_2.K(lineHeight)) v0.p_2.a else lineHeight,
        paragraphStyle.d ?: G0.p_2.c,
        paragraphStyle.e,
        paragraphStyle.f,
        if (paragraphStyle.g == 0) G0.e_2.b else paragraphStyle.g,
        if (paragraphStyle.h == Int.MIN_VALUE) 1 else paragraphStyle.h,
        paragraphStyle.i ?: G0.q_2.c
    )
    // The third part of the style is passed through unchanged; only the span and paragraph parts
    // are rebuilt.
    return app.text.span.A(resolvedSpanStyle, resolvedParagraphStyle, style.c)
}
