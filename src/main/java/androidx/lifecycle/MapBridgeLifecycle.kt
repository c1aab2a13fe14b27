// Bridge: LifecycleOwner under its short name (MapScreenContent's field type).
@file:JvmName("MapBridgeLifecycleKt")
package androidx.lifecycle

typealias x_2 = LifecycleOwner
