// Bridge: LifecycleOwner under its short name (RouteDetailsContent's field type).
@file:JvmName("MapBridgeLifecycleKt")
package androidx.lifecycle

typealias x_2 = LifecycleOwner
