// ChartCanvasDrawer imports `asComposePathEffect`; ui-graphics 1.7.6 names it toComposePathEffect.
@file:JvmName("StatsBridgeGraphicsKt")
package androidx.compose.ui.graphics

fun android.graphics.PathEffect.asComposePathEffect(): PathEffect = toComposePathEffect()
