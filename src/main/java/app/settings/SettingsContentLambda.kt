/*
 * Composes the settings screen's option cards from one three-argument function, where the integer
 * chosen at construction picks the body: radio lists for language, units, orientation and theme; a
 * card built around two values read from shared preferences; and a text-size slider with a button.
 * Kinds 3 and 5 build a card whose content is a new instance of this class with kind 2 or 4,
 * passing on the same state and context, and kind 1 does the same with a SpeedLimitLambda. Each
 * body casts the shared state to the type its branch expects. It routes clicks and changes to
 * PreferenceClickLambda, PreferenceChangeLambda or ComposeCallbackLambda, each tagged with a small
 * integer code. Every column and row is emitted by hand in a fixed order: open groups, create or
 * reuse the node, apply its policy, locals and key hash, compose its children, then close with a
 * matching end call.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.data.OrientationMode
import app.data.ThemeMode
import app.data.UnitSystem
import com.zaltetor.app.R
import app.route.Composer
import app.route.ComposerSentinel
import G.Y_2 as MutableState
import app.route.Sentinel
import app.settings.SettingsNodeStates as StateHolderFactory
import app.ui.AppTheme
import app.ui.ColorScheme
import app.ui.ColorSchemeLocal
import app.ui.RadioButton
import app.ui.Slider
import app.ui.Text
import app.ui.Typography
import app.ui.TypographyLocal
import app.ui.common.ComposerSupport
import app.ui.common.FontWeight
import app.ui.foundation.Arrangement
import app.ui.foundation.CardScope
import app.ui.foundation.ColumnLayout
import app.ui.foundation.RowLayout
import app.ui.group.LayoutGroups
import app.ui.lambda.ComposableLambdaFactory
import app.ui.layout.Alignment
import app.ui.layout.Modifier
import app.ui.measure.Layouts
import app.ui.node.NodeSetters
import app.ui.res.getLocalizedString
import app.ui.shape.RoundedCorner
import app.ui.spacer.Spacer
import app.ui2.LazyItemScope
import app.ui4.ComposeCallbackLambda
import kotlin.jvm.internal.Lambda

/**
 * Composable content of the settings screen; [kind] selects which card body or list item is composed.
 */
class SettingsContentLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState,
    @JvmField val context: Context,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Kind 7 has no branch of its own and falls into the else branch, the text-size card
     * body, so the state must hold a Number.
     */
    constructor(state: MutableState, context: Context) : this(7, state, context)

    /**
     * p1 is the receiver scope, p2 the composer and p3 the change flags as a Number. Each cast
     * throws ClassCastException if a caller passes another type. Kinds 0, 2, 4 and 6 and the else
     * branch expect a CardScope, while kinds 1, 3 and 5 expect a LazyItemScope. Every branch
     * returns Unit, so the result carries no data for the caller.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // kind never changes after construction, so one instance always composes the same body.
        // Any value outside 0 to 6, not only 7, reaches the text-size branch at the end.
        when (kind) {
            0 -> {
                // The scope is not read in this branch; the cast only checks that the receiver has
                // the right type.
                val scope = p1 as CardScope
                val composer = p2 as Composer
                // flags comes in as a boxed Number and is narrowed to Int before the bit test, so
                // a Long or Float caller value is truncated rather than rejected.
                val flags = (p3 as Number).toInt()
                val zero = 0
                // Skipping needs flags and 0x51 to equal 16, meaning bit 0x10 set and bits 0x01
                // and 0x40 clear. For example, 16 gives 16 and may skip, while 17 gives 17 and 80
                // gives 80, and both force a full compose. Even with a match, the composer must
                // also report that it can skip. When it does, skipToGroupEnd leaves the output of
                // the previous pass in place and nothing below runs.
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer column pads its content by 16 and holds the three language rows.
                    // The group opened next, the nested group and the node are ended by the last
                    // LayoutGroups.end in this branch, so any start added here needs a matching
                    // end.
                    val columnModifier = Modifier.padding(16f)
                    composer.startReplaceableGroup(-483455358)
                    // The column policy stacks children from the top, aligned to the start edge;
                    // it is computed through the composer before the node exists.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The compound key hash and the current local map are read before the node is
                    // created or reused, so the setters below can write them into it.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    // The same node factory is reused for the column and all three rows.
                    val factory = NodeSetters.factory
                    // The materializer turns the padding modifier into the content wrapper that
                    // startContent composes for this node.
                    val columnContent = Layouts.materializerOf(columnModifier)
                    composer.startReusableNode()
                    // A new node is built only while the composer is inserting, that is, on the
                    // first composition at this position. On later passes the existing node is
                    // reused, so the setters that follow must run in both cases.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // The measure policy and local map are applied to the node that was just
                    // created or reused. Running these before startReusableNode would target the
                    // wrong node.
                    StateHolderFactory.update(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    StateHolderFactory.update(composer, setLocalMap, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash. A node recomposed under an unchanged hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposerSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    // Everything composed after this call, here the three rows, becomes a child of
                    // the column.
                    ComposerSupport.startContent(composer, columnContent, composer, zero, 2058660585)
                    // A click anywhere on the full-width row sends code 1 to
                    // PreferenceClickLambda, while the radio button sends code 2. The row and the
                    // radio therefore reach that lambda with different codes for the same option.
                    val firstRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceClickLambda(context, 1))
                    // The vertical centering and start arrangement are created once here and
                    // shared by all three rows of this body.
                    val rowAlignment = Alignment.CenterVertically
                    // Each row opens its own pair of groups and node, the same way as the column,
                    // and is closed by the LayoutGroups.end that follows its text.
                    composer.startReplaceableGroup(693286680)
                    val rowArrangement = Arrangement.Start
                    val firstPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val firstHash = composer.compoundKeyHash
                    val firstLocals = composer.currentCompositionLocalMap()
                    val firstContent = Layouts.materializerOf(firstRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, firstPolicy)
                    StateHolderFactory.update(composer, setLocalMap, firstLocals)
                    if (composer.inserting || composer.rememberedValue() != firstHash) {
                        ComposerSupport.applyCompositeKeyHash(firstHash, composer, firstHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, firstContent, composer, zero, 2058660585)
                    // The selection test compares the state with this row's code string, so the
                    // state must hold a String or this cast throws. A value that matches none of
                    // the three rows leaves every radio unselected instead of failing.
                    RadioButton(
                        (state.value as String) == "",
                        PreferenceClickLambda(context, 2),
                        null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer),
                        null, composer, 0
                    )
                    // The label text is looked up by resource id through the composer, and it is
                    // styled with the theme's body typography and onSurface color.
                    val s1 = getLocalizedString(R.string.option_lang_system, composer)
                    val k = AppTheme.typography(composer).body
                    Text(
                        s1, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 65530
                    )
                    // Ends the first row. It must run before the second row starts; otherwise the
                    // second row would nest inside the first.
                    LayoutGroups.end(composer, false, true, false, false)
                    // The second row repeats the node steps of the first, with codes 3 on the row
                    // and 4 on the radio, and it is selected when the state equals "pt".
                    val secondRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceClickLambda(context, 3))
                    composer.startReplaceableGroup(693286680)
                    val secondPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val secondHash = composer.compoundKeyHash
                    val secondLocals = composer.currentCompositionLocalMap()
                    val secondContent = Layouts.materializerOf(secondRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, secondPolicy)
                    StateHolderFactory.update(composer, setLocalMap, secondLocals)
                    if (composer.inserting || composer.rememberedValue() != secondHash) {
                        ComposerSupport.applyCompositeKeyHash(secondHash, composer, secondHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, secondContent, composer, zero, 2058660585)
                    RadioButton(
                        (state.value as String) == "pt",
                        PreferenceClickLambda(context, 4),
                        null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer),
                        null, composer, 0
                    )
                    val s2 = getLocalizedString(R.string.option_lang_portuguese, composer)
                    val k1 = AppTheme.typography(composer).body
                    Text(
                        s2, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k1, composer, 0, 0, 65530
                    )
                    LayoutGroups.end(composer, false, true, false, false)
                    // The third row uses codes 5 on the row and 6 on the radio, and it is selected
                    // when the state equals "en".
                    val thirdRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceClickLambda(context, 5))
                    composer.startReplaceableGroup(693286680)
                    val thirdPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val thirdHash = composer.compoundKeyHash
                    val thirdLocals = composer.currentCompositionLocalMap()
                    val thirdContent = Layouts.materializerOf(thirdRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, thirdPolicy)
                    StateHolderFactory.update(composer, setLocalMap, thirdLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdHash) {
                        ComposerSupport.applyCompositeKeyHash(thirdHash, composer, thirdHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, thirdContent, composer, zero, 2058660585)
                    RadioButton(
                        (state.value as String) == "en",
                        PreferenceClickLambda(context, 6),
                        null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer),
                        null, composer, 0
                    )
                    val s3 = getLocalizedString(R.string.option_lang_english, composer)
                    val k2 = AppTheme.typography(composer).body
                    Text(
                        s3, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k2, composer, 0, 0, 65530
                    )
                    // Two ends in a row: the first closes the third row, and the second closes the
                    // outer column opened at the top of this branch.
                    LayoutGroups.end(composer, false, true, false, false)
                    LayoutGroups.end(composer, false, true, false, false)
                }
                return Unit
            }
            // A list item that remembers two states seeded from shared preferences, then draws a
            // card whose content receives both states along with this instance's state and
            // context.
            1 -> {
                // The same policy object is passed to both state creations below.
                val policy = Sentinel.policy
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This replaceable group wraps both remembered reads and is closed by
                    // composer.end(false) after the second read.
                    composer.startReplaceableGroup(1109984429)
                    var stored = composer.rememberedValue()
                    val empty = ComposerSentinel.empty
                    // The empty sentinel comes back only when nothing has been remembered at this
                    // slot yet, so the preferences file is read once. Later recompositions reuse
                    // the stored state, and a value changed in the file meanwhile is not picked up
                    // here.
                    if (stored === empty) {
                        // When the key is absent the boolean defaults to false, and mode 0 opens
                        // the file in private mode. The new state is stored in the slot right
                        // after it is built.
                        stored = StateHolderFactory.create(
                            context.getSharedPreferences("speed_limit_prefs", 0)
                                .getBoolean("speed_limit_enabled", false),
                            policy
                        )
                        composer.updateRememberedValue(stored)
                    }
                    // The remembered slot holds whatever was stored above, and the cast assumes it
                    // is the state type.
                    val enabledState = stored as MutableState
                    // The second slot is read the same way. An int limit that is missing defaults
                    // to 20 and is held as a Float, so a saved 35 becomes 35.0f.
                    var storedLimit = ComposerSupport.rememberNext(1109984528, composer, false)
                    if (storedLimit === empty) {
                        storedLimit = StateHolderFactory.create(
                            context.getSharedPreferences("speed_limit_prefs", 0)
                                .getInt("speed_limit_value", 20).toFloat(),
                            policy
                        )
                        composer.updateRememberedValue(storedLimit)
                    }
                    val limit = storedLimit as MutableState
                    // Closes the group opened before the first read. It must follow both reads so
                    // that both remembered slots stay inside the group on every pass.
                    composer.end(false)
                    // A full-width card with 4 of vertical padding and a corner radius of 12,
                    // filled with the color scheme's surface color. Its content is a
                    // SpeedLimitLambda holding both remembered states, the context and this
                    // instance's state.
                    AppTheme.Card(
                        Modifier.fillMaxWidth(1.0f).padding(vertical = 4f),
                        RoundedCorner(12f),
                        AppTheme.cardColors((composer.consume(ColorSchemeLocal.current) as ColorScheme).surface, composer),
                        null,
                        ComposableLambdaFactory.create(composer, -398936082, SpeedLimitLambda(enabledState, limit, context, state)),
                        composer, 196614
                    )
                }
                return Unit
            }
            // The unit-system card body has two rows. It uses PreferenceChangeLambda, which also
            // receives the shared state, unlike the click lambda used by the language and theme
            // bodies.
            2 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val zero = 0
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The column setup is the same as in kind 0: padding 16, top arrangement,
                    // start alignment, and the node created on insert or reused otherwise.
                    val columnModifier = Modifier.padding(16f)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    StateHolderFactory.update(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    StateHolderFactory.update(composer, setLocalMap, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposerSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, columnContent, composer, zero, 2058660585)
                    // The first row sends code 2 when clicked and its radio sends code 3. Both
                    // lambdas hold the same state and context.
                    val firstRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceChangeLambda(2, state, context))
                    val rowAlignment = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val rowArrangement = Arrangement.Start
                    val firstPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val firstHash = composer.compoundKeyHash
                    val firstLocals = composer.currentCompositionLocalMap()
                    val firstContent = Layouts.materializerOf(firstRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, firstPolicy)
                    StateHolderFactory.update(composer, setLocalMap, firstLocals)
                    if (composer.inserting || composer.rememberedValue() != firstHash) {
                        ComposerSupport.applyCompositeKeyHash(firstHash, composer, firstHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, firstContent, composer, zero, 2058660585)
                    // The state must hold a UnitSystem here; the metric radio is on only when the
                    // state equals METRIC.
                    val metric = (state.value as UnitSystem) == UnitSystem.METRIC
                    val onMetric = PreferenceChangeLambda(3, state, context)
                    // This body reads colors and typography by consuming the composition locals
                    // directly. The local keys are fetched once and reused for every consume
                    // below.
                    val colorLocal = ColorSchemeLocal.current
                    RadioButton(metric, onMetric, null, false,
                        AppTheme.radioButtonColors((composer.consume(colorLocal) as ColorScheme).primary, composer), null, composer, 0)
                    val s1 = getLocalizedString(R.string.option_metric, composer)
                    val typographyLocal = TypographyLocal.current
                    val k = (composer.consume(typographyLocal) as Typography).body
                    Text(
                        s1, null, (composer.consume(colorLocal) as ColorScheme).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 65530
                    )
                    LayoutGroups.end(composer, false, true, false, false)
                    // The imperial row uses codes 4 on the row and 5 on the radio, and it is
                    // selected when the state equals IMPERIAL.
                    val secondRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceChangeLambda(4, state, context))
                    composer.startReplaceableGroup(693286680)
                    val secondPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val secondHash = composer.compoundKeyHash
                    val secondLocals = composer.currentCompositionLocalMap()
                    val secondContent = Layouts.materializerOf(secondRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, secondPolicy)
                    StateHolderFactory.update(composer, setLocalMap, secondLocals)
                    if (composer.inserting || composer.rememberedValue() != secondHash) {
                        ComposerSupport.applyCompositeKeyHash(secondHash, composer, secondHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, secondContent, composer, zero, 2058660585)
                    RadioButton((state.value as UnitSystem) == UnitSystem.IMPERIAL, PreferenceChangeLambda(5, state, context), null, false,
                        AppTheme.radioButtonColors((composer.consume(colorLocal) as ColorScheme).primary, composer), null, composer, 0)
                    val s2 = getLocalizedString(R.string.option_imperial, composer)
                    val k1 = (composer.consume(typographyLocal) as Typography).body
                    Text(
                        s2, null, (composer.consume(colorLocal) as ColorScheme).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k1, composer, 0, 0, 65530
                    )
                    // Ends the imperial row; the next end closes the column, which balances the
                    // groups opened at the top of this branch.
                    LayoutGroups.end(composer, false, true, false, false)
                    LayoutGroups.end(composer, false, true, false, false)
                }
                return Unit
            }
            // A list item that wraps the unit-system body in a full-width card with a corner
            // radius of 12. The content is a new instance with kind 2 that shares this state and
            // context, so the rows read and change the same value this item holds.
            3 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppTheme.Card(
                        Modifier.fillMaxWidth(1.0f),
                        RoundedCorner(12f),
                        AppTheme.cardColors((composer.consume(ColorSchemeLocal.current) as ColorScheme).surface, composer),
                        null,
                        ComposableLambdaFactory.create(composer, 781147143, SettingsContentLambda(2, state, context)),
                        composer, 196614
                    )
                }
                return Unit
            }
            // The orientation card body has three rows, for AUTOMATIC, LANDSCAPE and PORTRAIT.
            // Rows send the even change codes 6, 8 and 10, and their radios send the odd codes 7,
            // 9 and 11.
            4 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val zero = 0
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = Modifier.padding(16f)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    StateHolderFactory.update(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    StateHolderFactory.update(composer, setLocalMap, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposerSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, columnContent, composer, zero, 2058660585)
                    // Clicking the automatic row sends code 6; the radio inside it sends code 7.
                    val firstRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceChangeLambda(6, state, context))
                    val rowAlignment = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val rowArrangement = Arrangement.Start
                    val firstPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val firstHash = composer.compoundKeyHash
                    val firstLocals = composer.currentCompositionLocalMap()
                    val firstContent = Layouts.materializerOf(firstRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, firstPolicy)
                    StateHolderFactory.update(composer, setLocalMap, firstLocals)
                    if (composer.inserting || composer.rememberedValue() != firstHash) {
                        ComposerSupport.applyCompositeKeyHash(firstHash, composer, firstHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, firstContent, composer, zero, 2058660585)
                    // The state must hold an OrientationMode; any other type throws
                    // ClassCastException when the first radio is composed.
                    RadioButton((state.value as OrientationMode) == OrientationMode.AUTOMATIC, PreferenceChangeLambda(7, state, context), null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer), null, composer, 0)
                    val s1 = getLocalizedString(R.string.rotation_automatic, composer)
                    val k = AppTheme.typography(composer).body
                    Text(
                        s1, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 65530
                    )
                    LayoutGroups.end(composer, false, true, false, false)
                    // The landscape row sends 8 on click and 9 from its radio, and it is selected
                    // when the state equals LANDSCAPE.
                    val secondRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceChangeLambda(8, state, context))
                    composer.startReplaceableGroup(693286680)
                    val secondPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val secondHash = composer.compoundKeyHash
                    val secondLocals = composer.currentCompositionLocalMap()
                    val secondContent = Layouts.materializerOf(secondRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, secondPolicy)
                    StateHolderFactory.update(composer, setLocalMap, secondLocals)
                    if (composer.inserting || composer.rememberedValue() != secondHash) {
                        ComposerSupport.applyCompositeKeyHash(secondHash, composer, secondHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, secondContent, composer, zero, 2058660585)
                    RadioButton((state.value as OrientationMode) == OrientationMode.LANDSCAPE, PreferenceChangeLambda(9, state, context), null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer), null, composer, 0)
                    val s2 = getLocalizedString(R.string.option_landscape, composer)
                    val k1 = AppTheme.typography(composer).body
                    Text(
                        s2, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k1, composer, 0, 0, 65530
                    )
                    LayoutGroups.end(composer, false, true, false, false)
                    // The portrait row sends 10 on click and 11 from its radio. It is the last
                    // row, so its end is followed by the column's end.
                    val thirdRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceChangeLambda(10, state, context))
                    composer.startReplaceableGroup(693286680)
                    val thirdPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val thirdHash = composer.compoundKeyHash
                    val thirdLocals = composer.currentCompositionLocalMap()
                    val thirdContent = Layouts.materializerOf(thirdRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, thirdPolicy)
                    StateHolderFactory.update(composer, setLocalMap, thirdLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdHash) {
                        ComposerSupport.applyCompositeKeyHash(thirdHash, composer, thirdHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, thirdContent, composer, zero, 2058660585)
                    RadioButton((state.value as OrientationMode) == OrientationMode.PORTRAIT, PreferenceChangeLambda(11, state, context), null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer), null, composer, 0)
                    val s3 = getLocalizedString(R.string.option_portrait, composer)
                    val k2 = AppTheme.typography(composer).body
                    Text(
                        s3, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k2, composer, 0, 0, 65530
                    )
                    // Closes the portrait row, then the outer column, in that order.
                    LayoutGroups.end(composer, false, true, false, false)
                    LayoutGroups.end(composer, false, true, false, false)
                }
                return Unit
            }
            // A list item that wraps the orientation body in a card, built the same way as kind 3
            // but with a kind 4 instance as the content. Like kind 3, and unlike kind 1, the card
            // has no vertical padding.
            5 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppTheme.Card(
                        Modifier.fillMaxWidth(1.0f),
                        RoundedCorner(12f),
                        AppTheme.cardColors((composer.consume(ColorSchemeLocal.current) as ColorScheme).surface, composer),
                        null,
                        ComposableLambdaFactory.create(composer, 1552871947, SettingsContentLambda(4, state, context)),
                        composer, 196614
                    )
                }
                return Unit
            }
            // The theme card body has rows for SYSTEM, LIGHT and DARK. They send
            // PreferenceClickLambda codes 8, 10 and 12 on a row click and 9, 11 and 13 from the
            // radios. Like the language body, the state is not passed into the click lambdas.
            6 -> {
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val zero = 0
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = Modifier.padding(16f)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    StateHolderFactory.update(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    StateHolderFactory.update(composer, setLocalMap, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposerSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, columnContent, composer, zero, 2058660585)
                    // Clicking the system row sends code 8 and its radio sends code 9. These are
                    // click-lambda codes, separate from the change-lambda codes of the same
                    // numbers in kind 4.
                    val firstRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceClickLambda(context, 8))
                    val rowAlignment = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val rowArrangement = Arrangement.Start
                    val firstPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val firstHash = composer.compoundKeyHash
                    val firstLocals = composer.currentCompositionLocalMap()
                    val firstContent = Layouts.materializerOf(firstRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, firstPolicy)
                    StateHolderFactory.update(composer, setLocalMap, firstLocals)
                    if (composer.inserting || composer.rememberedValue() != firstHash) {
                        ComposerSupport.applyCompositeKeyHash(firstHash, composer, firstHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, firstContent, composer, zero, 2058660585)
                    // The state must hold a ThemeMode; each radio is on only when the state equals
                    // that row's mode.
                    RadioButton((state.value as ThemeMode) == ThemeMode.SYSTEM, PreferenceClickLambda(context, 9), null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer), null, composer, 0)
                    val s1 = getLocalizedString(R.string.settings_theme_system, composer)
                    val k = AppTheme.typography(composer).body
                    Text(
                        s1, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 65530
                    )
                    LayoutGroups.end(composer, false, true, false, false)
                    // The light row uses codes 10 and 11.
                    val secondRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceClickLambda(context, 10))
                    composer.startReplaceableGroup(693286680)
                    val secondPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val secondHash = composer.compoundKeyHash
                    val secondLocals = composer.currentCompositionLocalMap()
                    val secondContent = Layouts.materializerOf(secondRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, secondPolicy)
                    StateHolderFactory.update(composer, setLocalMap, secondLocals)
                    if (composer.inserting || composer.rememberedValue() != secondHash) {
                        ComposerSupport.applyCompositeKeyHash(secondHash, composer, secondHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, secondContent, composer, zero, 2058660585)
                    RadioButton((state.value as ThemeMode) == ThemeMode.LIGHT, PreferenceClickLambda(context, 11), null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer), null, composer, 0)
                    val s2 = getLocalizedString(R.string.settings_theme_light, composer)
                    val k1 = AppTheme.typography(composer).body
                    Text(
                        s2, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k1, composer, 0, 0, 65530
                    )
                    LayoutGroups.end(composer, false, true, false, false)
                    // The dark row uses codes 12 and 13.
                    val thirdRow = Modifier.fillMaxWidth(1.0f).clickable(onClick = PreferenceClickLambda(context, 12))
                    composer.startReplaceableGroup(693286680)
                    val thirdPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val thirdHash = composer.compoundKeyHash
                    val thirdLocals = composer.currentCompositionLocalMap()
                    val thirdContent = Layouts.materializerOf(thirdRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, thirdPolicy)
                    StateHolderFactory.update(composer, setLocalMap, thirdLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdHash) {
                        ComposerSupport.applyCompositeKeyHash(thirdHash, composer, thirdHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, thirdContent, composer, zero, 2058660585)
                    RadioButton((state.value as ThemeMode) == ThemeMode.DARK, PreferenceClickLambda(context, 13), null, false,
                        AppTheme.radioButtonColors(AppTheme.colors(composer).primary, composer), null, composer, 0)
                    val s3 = getLocalizedString(R.string.settings_theme_dark, composer)
                    val k2 = AppTheme.typography(composer).body
                    Text(
                        s3, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k2, composer, 0, 0, 65530
                    )
                    // Closes the dark row, then the outer column.
                    LayoutGroups.end(composer, false, true, false, false)
                    LayoutGroups.end(composer, false, true, false, false)
                }
                return Unit
            }
            else -> {
                // The text-size card body, reached for kind 7 and any other unmatched kind. It
                // shows a header row with a title and the current value, a slider, a row of end
                // labels and a full-width button, all inside one padded column.
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val zero = 0
                if ((flags and 0x51) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = Modifier.padding(16f)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val columnContent = Layouts.materializerOf(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    StateHolderFactory.update(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    StateHolderFactory.update(composer, setLocalMap, columnLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposerSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, columnContent, composer, zero, 2058660585)
                    // The header row spreads its two texts to opposite ends with SpaceBetween and
                    // aligns them to the top. The label row below reuses the same arrangement and
                    // alignment.
                    val headerRow = Modifier.fillMaxWidth(1.0f)
                    val spaceBetween = Arrangement.SpaceBetween
                    composer.startReplaceableGroup(693286680)
                    val rowAlignment = Alignment.Top
                    val headerPolicy = RowLayout.measurePolicy(spaceBetween, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerContent = Layouts.materializerOf(headerRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, headerPolicy)
                    StateHolderFactory.update(composer, setLocalMap, headerLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        ComposerSupport.applyCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, headerContent, composer, zero, 2058660585)
                    // The title uses the theme's title typography, not the body typography used by
                    // the radio rows.
                    val s1 = getLocalizedString(R.string.font_scale_title, composer)
                    val i3 = AppTheme.typography(composer).title
                    Text(
                        s1, null, AppTheme.colors(composer).onSurface, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, i3, composer, 0, 0, 65530
                    )
                    // The state must hold a Number. Its value is shown with one decimal place in
                    // the default locale plus an x suffix, so 1.2f gives "1.2x" and 1.0f gives
                    // "1.0x". In a locale that uses a comma as the decimal separator, the same
                    // value reads "1,2x".
                    val s2 = String.format("%.1f", (state.value as Number).toFloat()).plus("x")
                    val i4 = AppTheme.typography(composer).title
                    val bold = FontWeight.Bold
                    // The value text passes FontWeight.Bold, so it is drawn bold in the same title
                    // style and color as the heading beside it.
                    Text(
                        s2, null, AppTheme.colors(composer).onSurface, 0L, bold, null,
                        0L, null, 0L, 0, false, 0, 0, i4, composer, 196608, 0, 65498
                    )
                    // Ends the header row before the spacer, so the spacer and slider sit in the
                    // column rather than inside the row.
                    LayoutGroups.end(composer, false, true, false, false)
                    Spacer(composer, Modifier.height(8f))
                    // The slider reads the same Number state. This code does not clamp it to the
                    // range before passing it on.
                    val floatValue = (state.value as Number).toFloat()
                    // The range end points match the literal "0.7x" and "1.5x" labels drawn under
                    // the slider, so changing one means changing the other.
                    val range = 0.7f..1.5f
                    val sliderModifier = Modifier.fillMaxWidth(1.0f)
                    // Value changes go to ComposeCallbackLambda with code 0, which holds both the
                    // context and the state. This body only reads the state and never writes it.
                    Slider(floatValue, ComposeCallbackLambda(context, 0, state), sliderModifier,
                        false, range, 15, null, null, composer, 196992)
                    val labelRow = Modifier.fillMaxWidth(1.0f)
                    composer.startReplaceableGroup(693286680)
                    val labelPolicy = RowLayout.measurePolicy(spaceBetween, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val labelHash = composer.compoundKeyHash
                    val labelLocals = composer.currentCompositionLocalMap()
                    val labelContent = Layouts.materializerOf(labelRow)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateHolderFactory.update(composer, setMeasurePolicy, labelPolicy)
                    StateHolderFactory.update(composer, setLocalMap, labelLocals)
                    if (composer.inserting || composer.rememberedValue() != labelHash) {
                        ComposerSupport.applyCompositeKeyHash(labelHash, composer, labelHash, setKeyHash)
                    }
                    ComposerSupport.startContent(composer, labelContent, composer, zero, 2058660585)
                    val o3 = AppTheme.typography(composer).label
                    // The end labels are literal strings rather than resources. They use the label
                    // typography in the onSurfaceVariant color, so they stay apart from the header
                    // text.
                    Text("0.7x", null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, o3, composer, 6, 0, 65530)
                    val o4 = AppTheme.typography(composer).label
                    Text("1.5x", null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, o4, composer, 6, 0, 65530)
                    // Closes the label row; the column is still open for the spacer and button
                    // below.
                    LayoutGroups.end(composer, false, true, false, false)
                    // 12 serves as both the spacer height and the button's corner radius, so the
                    // two change together.
                    val f4 = 12f
                    Spacer(composer, Modifier.height(f4))
                    // A button click sends code 14 to PreferenceClickLambda, and the button's
                    // content is the shared SettingsComposables.buttonContent.
                    AppTheme.Button(
                        PreferenceClickLambda(context, 14),
                        Modifier.fillMaxWidth(1.0f),
                        false,
                        RoundedCorner(f4),
                        null, null, null, null,
                        SettingsComposables.buttonContent,
                        composer, 805306416, 500
                    )
                    // Closes the outer column. The header and label rows were each closed earlier,
                    // so this single end balances the column's own start.
                    LayoutGroups.end(composer, false, true, false, false)
                }
                return Unit
            }
        }
    }
}
