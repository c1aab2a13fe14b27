/*
 * Checks compiled resources that the app's code uses by raw numeric id as well as by R constant.
 * Those ids must resolve to vector drawables, the format strings must accept the argument types
 * the code passes in both the default and Portuguese locales, and a change of locale must change
 * the texts. inLocale builds a Context for a locale. rootTag reads the root element of an XML
 * resource, and rootPath reads a resource's resolved file path.
 */
package com.zaltetor.app

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    private fun inLocale(lang: String): Context =
        app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale(lang)) })

    /** Root tag of the compiled XML behind [id]; painterResource can only load a <vector>. */
    private fun rootTag(id: Int): String {
        val parser = app.resources.getXml(id)
        // Skips the start-document event and any others until the first element, whose name is the
        // root tag.
        while (parser.next() != XmlPullParser.START_TAG) Unit
        return parser.name
    }

    @Test
    fun iconsTheScreensLoadByNumberOrNameAreVectors() {
        // battery levels, charging, low blink, charging bolt, clock, five weather classes, launcher
        val numbered = (2131099649..2131099656) + 2131099663 + (2131099671..2131099675) + 2131427329
        // The id in hex names the failing resource in the assertion message.
        for (id in numbered) assertEquals("0x%08x".format(id), "vector", rootTag(id))
        // The last id must be a mipmap resource and still have a vector root.
        assertEquals("mipmap", app.resources.getResourceTypeName(2131427329))
        // the dashboard's named weather icons are the same art as the numbered ones
        assertEquals(rootPath(2131099671), rootPath(R.drawable.ic_speed))
        assertEquals(rootPath(2131099675), rootPath(R.drawable.ic_warning_triangle))
        assertTrue(rootPath(R.font.dashboard_font).endsWith(".ttf"))
        app.resources.openRawResource(R.font.dashboard_font).use { assertTrue(it.read() >= 0) }
    }

    /**
     * With resolveRefs true, getValue follows references to the final file, whose path is in
     * TypedValue.string. Equal paths mean the same art.
     */
    private fun rootPath(id: Int) = TypedValue().also { app.resources.getValue(id, it, true) }.string.toString()

    @Test
    fun formattedTextsTakeTheArgumentsTheCodePassesInBothLanguages() {
        for (ctx in listOf(app, inLocale("pt"))) {
            // Each locale's text must keep the placeholders that the code fills.
            assertTrue(ctx.getString(2131492868, "1.0").contains("1.0"))
            assertTrue(ctx.getString(2131493144, 25, "km/h").contains("25 km/h"))
            assertTrue(ctx.getString(2131492999, 18.5f, 42.0f, 95L).contains("95"))
            assertTrue(ctx.getString(R.string.bytes_formatted, 3, 12).contains("12"))
            // String.format throws when a conversion does not fit its argument, so the calls
            // without assertions still check that each string accepts these argument types in both
            // locales.
            ctx.getString(R.string.bytes_indefinite, 3)
            ctx.getString(R.string.download_complete_size, 12)
            ctx.getString(R.string.parts_due, 2)
            ctx.getString(R.string.count, 2)
            assertTrue(ctx.getString(R.string.alarm_count_format, 2, ctx.getString(R.string.alarm_plural)).startsWith("2 "))
            ctx.getString(R.string.latest_format, "x")
            ctx.getString(R.string.discount_label, "01/02/2024")
            ctx.getString(R.string.backup_import_failed, null as String?)
        }
    }

    @Test
    fun languageSettingSwitchesTheTexts() {
        val en = inLocale("en")
        val pt = inLocale("pt")
        // the theme radios (SettingsContentLambda, SettingsAction) read one string, which keeps its number
        assertEquals(R.string.settings_theme_dark, 2131493120)
        // Both locales are read through the raw id, so the Portuguese text is reached without the
        // R constant.
        assertEquals("Dark", en.getString(2131493120))
        assertEquals("Escuro", pt.getString(2131493120))
        // app_name must read the same in both languages, with the Portuguese one fetched by raw
        // id.
        assertEquals(en.getString(R.string.app_name), pt.getString(2131492870))
        assertNotEquals(en.getString(R.string.maintenance_title), pt.getString(R.string.maintenance_title))
    }
}
