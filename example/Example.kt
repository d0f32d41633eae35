/*
 * Builds three languages (from parts, from a locale, and with a private part) and prints their
 * joined form, an equality check, the script part, the map and the locale tag.
 */
import io.github.cymebex.lang_string.Lang
import io.github.cymebex.lang_string.Tag
import java.util.Locale

fun main() {
    val english = Lang("EN", region = "us")
    val fromLocale = Lang(Locale.US)
    val chinese = Lang("zh", "PINYIN", "hans", "cn", "x1")

    println("english: $english, chinese: $chinese")
    println("english == Lang(Locale.US): ${english == fromLocale}")
    println("chinese script: ${chinese[Tag.SCRIPT]}")
    println("chinese map: ${chinese.toMutableMap()}")
    println("chinese locale: ${chinese.toLocale().toLanguageTag()}")
}
