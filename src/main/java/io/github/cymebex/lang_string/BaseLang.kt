package io.github.cymebex.lang_string

/**
 * Класс с базовой информацией языке и его производных.
 *
 * Параметры:
 * ================================================================================
 * ## [lang] — базовая аббревиатура родительского языка или языка-предка.
 * ## [dialect] — вариант языка, он должен указывать точное наименование формы языка.
 * > Например: formel, pinyin, informel.
 * ## [script] — письменность, которая используется для записи языка.
 * > Например: arabe, french, english, chinese.
 * ## [region] — базовая аббревиатура страны, где данный язык является основным или официальным.
 */
internal data class BaseLang
/**
 * Класс с базовой информацией языке и его производных.
 *
 * Параметры:
 * ================================================================================
 * @param [lang] — базовая аббревиатура родительского языка или языка-предка.
 * @param [dialect] — вариант языка, он должен указывать точное наименование формы языка.
 * > Например: formel, pinyin, informel.
 * @param [script] — письменность, которая используется для записи языка.
 * > Например: arabe, french, english, chinese.
 * @param [region] — базовая аббревиатура страны, где данный язык является основным или официальным.
 */
constructor(
    val lang: String = "",
    val dialect: String = "",
    val script: String = "",
    val region: String = "",
    val privates: Array<String> = arrayOf()
) {
    // Массив частных значений сравнивается по содержимому.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseLang) return false
        if (lang != other.lang) return false
        if (dialect != other.dialect) return false
        if (script != other.script) return false
        if (region != other.region) return false
        // Arrays are compared by content, not by reference, so two languages with equal private
        // values count as one and are stored only once in the shared list.
        if (!privates.contentEquals(other.privates)) return false
        return true
    }

    // The hash uses the same fields as equals, with a content hash for the array, so equal
    // instances always give equal hashes.
    override fun hashCode(): Int {
        var result = lang.hashCode()
        result = 31 * result + dialect.hashCode()
        result = 31 * result + script.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + privates.contentHashCode()
        return result
    }
}
