/*
 * Checks Lang against the shared chinese fixture and fresh instances: case normalisation, building
 * from a Locale or the default locale, reading parts by Tag, joining, equality, and conversion to
 * a map and a Locale. Indexing by PRIVATE is expected to fail, so private parts are reached
 * through privates or the map.
 */
package io.github.cymebex.lang_string

import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class LangTest {
    /**
     * Two private parts let the joined and mapped outputs show that their order is kept, x2 before
     * x1.
     */
    private val chinese = Lang("zh", "pinyin", "Hans", "CN", "x2", "x1")

    @Test
    fun `parts differing only in case give one normalised language`() {
        val lang = Lang("EN", "", "LATN", "us")
        assertEquals(Lang("en", "", "Latn", "US"), lang)
        assertEquals(Lang("en", "", "Latn", "US").hashCode(), lang.hashCode())
        assertEquals(listOf("en", "Latn", "US"), listOf(lang[Tag.LANGUAGE], lang[Tag.SCRIPT], lang[Tag.REGION]))
    }

    @Test
    fun `a locale gives its variant as dialect and its country as region`() {
        assertEquals(Lang("zh", "pinyin", "", "CN"), Lang(Locale("zh", "CN", "pinyin")))
    }

    @Test
    fun `no arguments take the default locale`() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.CANADA_FRENCH)
            assertEquals(Lang("fr", region = "CA"), Lang())
        } finally {
            // Restoring in finally keeps the changed JVM-wide default from leaking into other
            // tests, even when the assertion fails.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun `parts are read by tag and privates in their given order`() {
        assertEquals(
            listOf("zh", "pinyin", "Hans", "CN"),
            listOf(Tag.LANGUAGE, Tag.DIALECT, Tag.SCRIPT, Tag.REGION).map { chinese[it] }
        )
        assertContentEquals(arrayOf("x2", "x1"), chinese.privates)
        // Private parts are read through privates instead; indexing with PRIVATE is expected to
        // throw IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { chinese[Tag.PRIVATE] }
    }

    @Test
    fun `parts are joined in order with separator, prefix, postfix and transform`() {
        assertEquals("zh_pinyin_Hans_CN_x2_x1", chinese.toString())
        assertEquals(
            "<ZH-PINYIN-HANS-CN-X2-X1>",
            chinese.joinToString(separator = "-", prefix = "<", postfix = ">") { it.uppercase() }
        )
    }

    @Test
    fun `blank parts are skipped when joining`() {
        // The space-only dialect, the empty region and the empty first private all drop out,
        // leaving en, Latn and x.
        assertEquals("en_Latn_x", Lang("en", " ", "Latn", "", "", "x").toString())
    }

    @Test
    fun `equality follows every part`() {
        val english = Lang("en", region = "US", privates = arrayOf("a"))
        assertEquals(Lang("en", region = "US", privates = arrayOf("a")), english)
        assertNotEquals(Lang("en", region = "GB", privates = arrayOf("a")), english)
        assertNotEquals(Lang("en", region = "US", privates = arrayOf("b")), english)
        assertNotEquals<Any?>(null, english)
        assertNotEquals<Any>("en_US_a", english)
    }

    @Test
    fun `a language turns into a map and a locale`() {
        assertEquals(
            mapOf(Tag.LANGUAGE to "zh", Tag.DIALECT to "pinyin", Tag.SCRIPT to "Hans", Tag.REGION to "CN", Tag.PRIVATE to "x1"),
            Lang("zh", "pinyin", "Hans", "CN", "x1").toMutableMap()
        )
        // Several privates are joined with underscores into the single PRIVATE entry.
        assertEquals("x2_x1", chinese.toMutableMap()[Tag.PRIVATE])
        // The locale tag puts script and region before the variant, unlike the joined string,
        // where the dialect comes second.
        assertEquals("zh-Hans-CN-pinyin", chinese.toLocale().toLanguageTag())
    }
}
