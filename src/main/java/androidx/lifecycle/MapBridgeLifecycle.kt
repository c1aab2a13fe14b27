// Bridge (map screen): LifecycleOwner under its R8 name (MapScreenContent's field type).
@file:JvmName("MapBridgeLifecycleKt")
package androidx.lifecycle

typealias x_2 = LifecycleOwner
