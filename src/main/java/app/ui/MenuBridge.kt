// Bridge: material3 theme and menu pieces under the names the dropdown menu (MenuComponents) gives them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.bridge.JComposables
import app.bridge.JInternals

/**
 * Declared once in package app.ui, so AppTheme's colors and SettingsBridge's ColorSchemeLocal also
 * resolve their ColorScheme through this alias to material3's class.
 */
typealias ColorScheme = androidx.compose.material3.ColorScheme
/**
 * SettingsBridge aliases the same material3 Typography class as Typography, so TypeScale and
 * Typography name one type.
 */
typealias TypeScale = androidx.compose.material3.Typography
typealias MenuItemColors = androidx.compose.material3.MenuItemColors

/**
 * The token goes to JInternals.shapeValue with 0 as the changed flags, so the lookup gives the
 * caller no change information.
 */
object ShapeLookup {
    /** ShapeKeyTokens.value: the theme's shape for a token */
    @JvmStatic fun fromToken(token: ShapeKeyTokens, composer: Composer): Shape = JInternals.shapeValue(token, composer, 0)
}

/**
 * colorFor returns the colour's packed bits as a Long, and DashDrawBridge and ProgressBar turn
 * such a Long back into a Color with Color(color.toULong()).
 */
object ColorSchemeKeys {
    /**
     * Unlike localTypography below, this local comes from JInternals instead of being named
     * directly.
     */
    @JvmField val localColorScheme: ProvidableCompositionLocal<ColorScheme> = JInternals.localColorScheme()
    /** ColorScheme.fromToken */
    @JvmStatic fun colorFor(scheme: ColorScheme, token: ColorSchemeKeyTokens): Long = scheme.fromToken(token).value.toLong()
}

object TypographyKeys {
    @JvmField val localTypography: ProvidableCompositionLocal<TypeScale> = androidx.compose.material3.LocalTypography
    /** Typography.fromToken */
    @JvmStatic fun fromToken(typography: TypeScale, token: TypographyKeyTokens): TextStyle = when (token) {
        // Each token maps to the typography slot of the same name; for example,
        // MenuTokens.labelTextFont (LabelLarge) resolves to typography.labelLarge of the theme
        // passed in.
        TypographyKeyTokens.DisplayLarge -> typography.displayLarge
        TypographyKeyTokens.DisplayMedium -> typography.displayMedium
        TypographyKeyTokens.DisplaySmall -> typography.displaySmall
        TypographyKeyTokens.HeadlineLarge -> typography.headlineLarge
        TypographyKeyTokens.HeadlineMedium -> typography.headlineMedium
        TypographyKeyTokens.HeadlineSmall -> typography.headlineSmall
        TypographyKeyTokens.TitleLarge -> typography.titleLarge
        TypographyKeyTokens.TitleMedium -> typography.titleMedium
        TypographyKeyTokens.TitleSmall -> typography.titleSmall
        TypographyKeyTokens.BodyLarge -> typography.bodyLarge
        TypographyKeyTokens.BodyMedium -> typography.bodyMedium
        TypographyKeyTokens.BodySmall -> typography.bodySmall
        TypographyKeyTokens.LabelLarge -> typography.labelLarge
        TypographyKeyTokens.LabelMedium -> typography.labelMedium
        TypographyKeyTokens.LabelSmall -> typography.labelSmall
    }
}

/**
 * Style, content, composer and changed flags are handed to JComposables.provideTextStyle
 * unchanged.
 */
object TextStyles {
    /** ProvideTextStyle(value, content) */
    @JvmStatic fun provide(style: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) =
        JComposables.provideTextStyle(style, content, composer, changed)
}

object Surfaces {
    /**
     * The method is looked up reflectively on first use and then reused; single throws if no
     * method, or more than one, starts with "Surface-" and takes a Modifier first.
     */
    private val surface by lazy {
        Class.forName("androidx.compose.material3.SurfaceKt").methods.single {
            it.name.startsWith("Surface-") && it.parameterTypes[0] == Modifier::class.java
        }
    }

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content),
     *  called through its compiled form with the caller's $changed and $default words (border not passed: null). */
    @JvmStatic
    fun surface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                content: ComposableLambda, composer: Composer, changed: Int, default: Int) {
        // The receiver is null because the method is static, and the arguments must follow the
        // compiled parameter order, with null in the border slot.
        surface.invoke(null, modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, composer, changed, default)
    }
}

/** The menu's graphics layer: scale and alpha from the transition, pivot at the transform origin. */
class MenuLayerBlock(val transformOrigin: MutableState<Any?>, val scale: State<Float>, val alpha: State<Float>, val kind: Int) :
    (GraphicsLayerScope) -> Unit {
    /**
     * Scale and alpha are read from their State objects each time the block runs, and the scale is
     * applied equally to both axes.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale.value
        scope.scaleY = scale.value
        scope.alpha = alpha.value
        // The state is typed Any?, so it must hold a TransformOrigin for this cast to succeed.
        scope.transformOrigin = transformOrigin.value as TransformOrigin
    }
}

/** The menu's column: vertical padding, intrinsic max width, scrolling, holding the items. */
class MenuColumnContent(val modifier: Modifier, val scrollState: ScrollState, val items: ComposableLambda, val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Padding comes before the width and scroll modifiers, so it sits outside the scrolling area;
     * IntrinsicSize.Max makes the column as wide as its widest item's intrinsic width.
     */
    private val body: @Composable () -> Unit = {
        Column(modifier = modifier.padding(vertical = spacing.dp).width(IntrinsicSize.Max).verticalScroll(scrollState)) {
            // The items lambda receives the Column's scope as its receiver, along with the current
            // composer and 0 as its changed flags.
            items.invoke(this, currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** A menu item's text slot: the item colour for its enabled state, taking the row's remaining width. */
class MenuItemTextContent(val colors: MenuItemColors, val enabled: Boolean, val content: ComposableLambda) : (Composer, Int) -> Unit {
    /**
     * Content inside reads LocalContentColor, so it takes the item's enabled or disabled text
     * colour from colors.textColor(enabled).
     */
    private val body: @Composable () -> Unit = {
        CompositionLocalProvider(LocalContentColor provides colors.textColor(enabled)) {
            // weight(1f) is built through RowScopeInstance, so it takes effect only when this Box
            // is laid out directly inside a Row, where it fills the width the other slots leave.
            Box(with(RowScopeInstance) { Modifier.weight(1f) }) { content.invoke(currentComposer, 0) }
        }
    }

    /**
     * The same compiled-form cast as MenuColumnContent, keeping only the lowest changed bit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** Restart of DropDownMenuContent with its saved arguments. */
class MenuContentRestart(val expanded: MutableTransitionState<Any?>, val transformOrigin: MutableState<Any?>, val scrollState: ScrollState,
                         val modifier: Modifier, val items: ComposableLambda, val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The incoming p1 is ignored; as in SliderRestart, the saved flags get their lowest bit set by
     * changed or 1 before updateChangedFlags, and that bit prevents skipping.
     */
    override fun invoke(composer: Composer, p1: Int) =
        DropDownMenuContent(expanded, transformOrigin, scrollState, modifier, items, composer, JInternals.updateChangedFlags(changed or 1))
}

/** Restart of DropDownMenuItemContent with its saved arguments. */
class MenuItemRestart(val content: ComposableLambda, val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean,
                      val colors: MenuItemColors, val padding: PaddingValues, val interactionSource: MutableInteractionSource,
                      val changed: Int) : (Composer, Int) -> Unit {
    /**
     * Same restart pattern as MenuContentRestart: the saved arguments are replayed, with the
     * lowest flag bit set before updateChangedFlags.
     */
    override fun invoke(composer: Composer, p1: Int) =
        DropDownMenuItemContent(content, onClick, modifier, enabled, colors, padding, interactionSource, composer, JInternals.updateChangedFlags(changed or 1))
}
