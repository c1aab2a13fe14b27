// stringResource(id, formatArgs, composer) as ui5/CardContentLambda calls it: the arguments as one
// array, spread into the format (the real vararg stringResource, compiled form).
@file:JvmName("StatsBridgeResKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composer

fun stringResource(id: Int, formatArgs: Array<Any>, composer: Composer): String =
    app.bridge.JComposables.stringResource(id, formatArgs, composer, 0)
