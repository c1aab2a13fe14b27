/*
 * Supplies fixed composable contents, chosen by an integer kind, that show either a localized text
 * or a menu icon. The companion holds one shared instance for each kind from 0 to 10. invoke
 * passes the composer to a lambda stored in the instance, and that lambda runs Content, whose
 * `when` picks the branch. Kinds 2, 4, 6 and 8 build their vectors from path commands on first use
 * and store them in cache fields outside the class, which every later composition reads. Kinds 3,
 * 5 and 7 take their vectors from other helpers without a cache step here. Kind 9 and every other
 * kind draw a 20dp icon tinted from the color scheme, while kinds 2 to 8 draw at 24dp with Icon's
 * default tint.
 */
package app.ui5

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.icons.ExtraIcons
import app.route.Composer
import app.route.PathBuilder
import app.ui.ColorSchemeLocal
import app.ui.onSurface
import app.ui.onSurfaceVariant
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.ui.layout.Modifier
import app.ui.layout.assessmentIconCache
import app.ui.layout.mapIconCache
import app.ui2.IconSet
import app.ui2.SmallIconSet
import app.ui3.getLocalizedString
import app.util.ColorUtils
import com.zaltetor.app.R
import kotlin.jvm.internal.Lambda

/**
 * Text and icon content lambdas in one class; [kind] selects the content.
 * Icons that are built here are cached after the first use.
 */
class IconContentLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity),
    Function2<Composer, Int, Unit> {

    /**
     * Every instance passes arity 2, for the composer and the flags, and its own kind, so callers
     * reuse one object per kind instead of creating new ones.
     */
    companion object {
        @JvmField
        val AppNameText: IconContentLambda = IconContentLambda(2, 0)
        @JvmField
        val AppSubtitleText = IconContentLambda(2, 1)
        @JvmField
        val MapIcon = IconContentLambda(2, 2)
        @JvmField
        val TripComputerIcon = IconContentLambda(2, 3)
        @JvmField
        val BikeIcon = IconContentLambda(2, 4)
        @JvmField
        val PeekLockIcon = IconContentLambda(2, 5)
        @JvmField
        val AssessmentIcon = IconContentLambda(2, 6)
        @JvmField
        val HistoryIcon = IconContentLambda(2, 7)
        @JvmField
        val InfoIcon = IconContentLambda(2, 8)
        /**
         * Kind 9 is the only kind that draws the senary icon, at 20dp and tinted with onSurface.
         */
        @JvmField
        val SettingsIcon = IconContentLambda(2, 9)
        /**
         * Kind 10 has no branch of its own in Content, so this instance draws the septenary icon
         * from the else branch with the onSurfaceVariant tint.
         */
        @JvmField
        val CloseMenuIcon = IconContentLambda(2, 10)
    }

    /**
     * p1 is the composer the content runs in; of the flags p2 only the force bit goes on, so that
     * another kind in the same place composes. Kinds 0 and 1 show text.
     * Any kind outside 0 to 9, including 10 and negative values, falls to the else branch.
     */
    override fun invoke(p1: Composer, p2: Int) = (content as (Composer, Int) -> Unit).invoke(p1, p2 and 1)

    /**
     * Built once per instance and reached only through invoke, which calls it with the composer
     * and the masked flags.
     */
    private val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        // kind is fixed at construction, so each instance takes the same branch on every
        // composition.
        when (this.kind) {
            0 -> Text(text = getLocalizedString(R.string.primary_text))
            1 -> Text(text = getLocalizedString(R.string.secondary_text))
            2 -> {
                // A null cache means no earlier composition has built the map vector yet, so it is
                // built below and stored; after that, this branch only reads the cached value.
                var mapIcon = mapIconCache
                if (mapIcon == null) {
                    // The 24 by 24 viewport matches the 24dp size, so one path unit is one dp;
                    // autoMirror is false, so the icon is not flipped in right-to-left layouts.
                    val builder = ImageVector.Builder("Filled.Map", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder(2)
                    path.moveTo(20.5f, 3.0f)
                    path.lineToRelative(-0.16f, 0.03f)
                    path.lineTo(15.0f, 5.1f)
                    path.lineTo(9.0f, 3.0f)
                    path.lineTo(3.36f, 4.9f)
                    path.curveToRelative(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
                    path.verticalLineTo(20.5f)
                    path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                    path.lineToRelative(0.16f, -0.03f)
                    path.lineTo(9.0f, 18.9f)
                    path.lineToRelative(6.0f, 2.1f)
                    path.lineToRelative(5.64f, -1.9f)
                    path.curveToRelative(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
                    path.verticalLineTo(3.5f)
                    path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
                    path.close()
                    // A second closed subpath traces the strip from x 9 to x 15, between y 5 and y
                    // 19, inside the outer outline.
                    path.moveTo(15.0f, 19.0f)
                    path.lineToRelative(-6.0f, -2.11f)
                    path.verticalLineTo(5.0f)
                    path.lineToRelative(6.0f, 2.11f)
                    path.verticalLineTo(19.0f)
                    path.close()
                    // The black fill only gives the shape an opaque color; Icon paints the vector
                    // with its tint when drawing.
                    builder.addPath(pathData = path.nodes, fill = fill)
                    mapIcon = builder.build()
                    // Stored so that later compositions of kind 2 skip the building steps and
                    // reuse this vector.
                    mapIconCache = mapIcon
                }
                Icon(
                    imageVector = mapIcon,
                    contentDescription = getLocalizedString(
                        R.string.edit_map_desc
                    ),
                    modifier = Modifier.size(24.dp)
                )
            }

            // Kind 3 gets its vector from ColorUtils.cijfersIcon() on each composition; no cache
            // is checked in this branch.
            3 -> Icon(
                imageVector = ColorUtils.cijfersIcon(),
                contentDescription = getLocalizedString(
                    R.string.eta_image_desc
                ),
                modifier = Modifier.size(24.dp)
            )

            4 -> {
                var bikeIcon = ColorUtils.bikeIconCache
                if (bikeIcon == null) {
                    // Unlike the map, autoMirror is true, so the bike flips horizontally in
                    // right-to-left layouts.
                    val builder = ImageVector.Builder(
                        "AutoMirrored.Filled.DirectionsBike", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = true
                    )
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder(2)
                    // Four curves trace a circle of radius 2 around (15.5, 3.5): from (15.5, 5.5)
                    // the relative end points step to (17.5, 3.5), (15.5, 1.5), (13.5, 3.5) and
                    // back to (15.5, 5.5).
                    path.moveTo(15.5f, 5.5f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    // The outer circle has radius 5 around (5, 17) and runs top, left, bottom,
                    // right. The inner circle that follows has radius 3.5 and runs bottom, left,
                    // top, right, the opposite way, so under the default non-zero fill the two
                    // leave a ring.
                    path.moveTo(5.0f, 12.0f)
                    path.curveToRelative(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f)
                    path.reflectiveCurveToRelative(2.2f, 5.0f, 5.0f, 5.0f)
                    path.reflectiveCurveToRelative(5.0f, -2.2f, 5.0f, -5.0f)
                    path.reflectiveCurveToRelative(-2.2f, -5.0f, -5.0f, -5.0f)
                    path.close()
                    path.moveTo(5.0f, 20.5f)
                    path.curveToRelative(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f)
                    path.reflectiveCurveToRelative(1.6f, -3.5f, 3.5f, -3.5f)
                    path.reflectiveCurveToRelative(3.5f, 1.6f, 3.5f, 3.5f)
                    path.reflectiveCurveToRelative(-1.6f, 3.5f, -3.5f, 3.5f)
                    path.close()
                    // A single closed outline made of lines and curves, placed between the two
                    // wheels.
                    path.moveTo(10.8f, 10.5f)
                    path.lineToRelative(2.4f, -2.4f)
                    path.lineToRelative(0.8f, 0.8f)
                    path.curveToRelative(1.3f, 1.3f, 3.0f, 2.1f, 5.1f, 2.1f)
                    path.lineTo(19.1f, 9.0f)
                    path.curveToRelative(-1.5f, 0.0f, -2.7f, -0.6f, -3.6f, -1.5f)
                    path.lineToRelative(-1.9f, -1.9f)
                    path.curveToRelative(-0.5f, -0.4f, -1.0f, -0.6f, -1.6f, -0.6f)
                    path.reflectiveCurveToRelative(-1.1f, 0.2f, -1.4f, 0.6f)
                    path.lineTo(7.8f, 8.4f)
                    path.curveToRelative(-0.4f, 0.4f, -0.6f, 0.9f, -0.6f, 1.4f)
                    path.curveToRelative(0.0f, 0.6f, 0.2f, 1.1f, 0.6f, 1.4f)
                    path.lineTo(11.0f, 14.0f)
                    path.verticalLineToRelative(5.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(-6.2f)
                    path.lineToRelative(-2.2f, -2.3f)
                    path.close()
                    // Repeats the first wheel's ring shifted 14 units to the right, around (19,
                    // 17).
                    path.moveTo(19.0f, 12.0f)
                    path.curveToRelative(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f)
                    path.reflectiveCurveToRelative(2.2f, 5.0f, 5.0f, 5.0f)
                    path.reflectiveCurveToRelative(5.0f, -2.2f, 5.0f, -5.0f)
                    path.reflectiveCurveToRelative(-2.2f, -5.0f, -5.0f, -5.0f)
                    path.close()
                    path.moveTo(19.0f, 20.5f)
                    path.curveToRelative(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f)
                    path.reflectiveCurveToRelative(1.6f, -3.5f, 3.5f, -3.5f)
                    path.reflectiveCurveToRelative(3.5f, 1.6f, 3.5f, 3.5f)
                    path.reflectiveCurveToRelative(-1.6f, 3.5f, -3.5f, 3.5f)
                    path.close()
                    builder.addPath(pathData = path.nodes, fill = fill)
                    bikeIcon = builder.build()
                    // Written to ColorUtils rather than to a field in this class; kind 4 reads
                    // from the same place first.
                    ColorUtils.bikeIconCache = bikeIcon
                }
                Icon(
                    imageVector = bikeIcon,
                    contentDescription = getLocalizedString(R.string.bike_icon_desc),
                    modifier = Modifier.size(24.dp)
                )
            }

            5 -> Icon(
                imageVector = ExtraIcons.peekLockIcon(),
                contentDescription = getLocalizedString(R.string.peeklock),
                modifier = Modifier.size(24.dp)
            )

            6 -> {
                var assessmentIcon = assessmentIconCache
                if (assessmentIcon == null) {
                    val builder =
                        ImageVector.Builder("Filled.Assessment", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder(2)
                    // The outer square spans 3 to 21 with corners of radius 2 and is traced
                    // top-right, top-left, bottom-left, bottom-right, the opposite way to the bars
                    // that follow.
                    path.moveTo(19.0f, 3.0f)
                    path.lineTo(5.0f, 3.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(14.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(21.0f, 5.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    // The three bars span x 7 to 9 (y 10 to 17), x 11 to 13 (y 7 to 17) and x 15
                    // to 17 (y 13 to 17). Each is traced bottom-right, bottom-left, top-left,
                    // top-right, so under the non-zero fill they are cut out of the square.
                    path.moveTo(9.0f, 17.0f)
                    path.lineTo(7.0f, 17.0f)
                    path.verticalLineToRelative(-7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(7.0f)
                    path.close()
                    path.moveTo(13.0f, 17.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.lineTo(11.0f, 7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(10.0f)
                    path.close()
                    path.moveTo(17.0f, 17.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-4.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    builder.addPath(pathData = path.nodes, fill = fill)
                    assessmentIcon = builder.build()
                    // Cached like the map icon, so kind 6 builds its vector at most once while the
                    // cache field stays set.
                    assessmentIconCache = assessmentIcon
                }
                Icon(
                    imageVector = assessmentIcon,
                    contentDescription = getLocalizedString(
                        R.string.assessment_desc
                    ),
                    modifier = Modifier.size(24.dp)
                )
            }

            // Kind 7 takes its vector from IconSet.historyIcon() with no cache step here.
            7 -> Icon(
                imageVector = IconSet.historyIcon(),
                contentDescription = getLocalizedString(
                    R.string.history_desc
                ),
                modifier = Modifier.size(24.dp)
            )

            8 -> {
                var infoIcon = ColorUtils.infoIconCache
                if (infoIcon == null) {
                    val builder = ImageVector.Builder("Filled.Info", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder(2)
                    // The outer shape is a circle of radius 10 around (12, 12), going from (12, 2)
                    // to (2, 12), then (12, 22), then (22, 12), and back to the top.
                    path.moveTo(12.0f, 2.0f)
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    // Absolute reflective curve back to the start point
                    val reflectiveCurve = PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    val nodes = path.nodes
                    path.reflectiveCurveTo(reflectiveCurve.x1, reflectiveCurve.y1, reflectiveCurve.x2, reflectiveCurve.y2)
                    path.close()
                    // The stem spans x 11 to 13 from y 11 to 17, and the dot spans the same x
                    // range from y 7 to 9.
                    path.moveTo(13.0f, 17.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-6.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(6.0f)
                    path.close()
                    path.moveTo(13.0f, 9.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.lineTo(11.0f, 7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    builder.addPath(pathData = nodes, fill = fill)
                    infoIcon = builder.build()
                    ColorUtils.infoIconCache = infoIcon
                }
                Icon(
                    imageVector = infoIcon,
                    contentDescription = getLocalizedString(R.string.about_desc),
                    modifier = Modifier.size(24.dp)
                )
            }

            // The size and tint here differ from kinds 2 to 8, which use 24dp and Icon's default
            // tint.
            9 -> Icon(
                imageVector = SmallIconSet.senaryIcon(),
                contentDescription = getLocalizedString(R.string.senary_icon_desc),
                modifier = Modifier.size(20.dp),
                tint = ColorSchemeLocal.current.onSurface
            )

            else -> {
                // Reached by kind 10 and by any other value outside 0 to 9; it differs from kind 9
                // only in the icon and in using onSurfaceVariant.
                Icon(
                    imageVector = SmallIconSet.septenaryIcon(),
                    contentDescription = getLocalizedString(R.string.septenary_icon_desc),
                    modifier = Modifier.size(20.dp),
                    tint = ColorSchemeLocal.current.onSurfaceVariant
                )
            }
        }
    }
}
