package io.github.cymebex.lang_string

import java.util.Locale

/**
 * Класс с информацией языке и его производных.
 * Является кэшируемым и неизменным.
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
class Lang(
    lang: String = "",
    dialect: String = "",
    script: String = "",
    region: String = "",
    vararg privates: String
) {
    /**
     * The locale's variant becomes the dialect and its country becomes the region; no private
     * values are taken.
     */
    constructor(locale: Locale) : this(locale.language, locale.variant, locale.script, locale.country)

    /**
     * The result depends on the default locale at the moment of construction.
     */
    constructor() : this(Locale.getDefault())

    companion object {
        /** Хранилище всех ранее созданных языков. */
        private var baseLangs: MutableList<BaseLang> = mutableListOf(
            BaseLang()
        )
    }

    /** Номер языка в [baseLangs]. */
    private val index = baseLangs.run {
        // Values are normalised before lookup. For example, "EN", "LATN" and "us" become "en",
        // "Latn" and "US", so spellings that differ only in case share one stored entry.
        BaseLang(
            // Очистка переданных значений.
            lang.lowercase(),
            dialect.lowercase(),
            script.lowercase().replaceFirstChar {
                it.titlecase(Locale.getDefault())
            },
            region.uppercase(),
            arrayOf(*privates)
        )
            // При отсутствии такого же языка он добавляется в хранилище.
            .let {
                // The list is only ever appended to, so an index once found stays valid and alone
                // identifies the language.
                if (!contains(it)) add(it)
                indexOf(it)
            }
    }

    private val baseLang get() = baseLangs[index]

    /**
     * Функция возвращения информации об языке.
     */
    @Throws(IllegalArgumentException::class)
    operator fun get(tag: Tag): String = when (tag) {
        Tag.LANGUAGE -> baseLang.lang
        Tag.DIALECT -> baseLang.dialect
        Tag.SCRIPT -> baseLang.script
        Tag.REGION -> baseLang.region
        // There can be several private values, so they are read through privates rather than
        // through this accessor.
        Tag.PRIVATE -> throw IllegalArgumentException("")
    }

    val privates: Array<String> get() = baseLang.privates

    override fun toString() = joinToString()
    /**
     * Equal languages share one index, so hashing the index agrees with equals.
     */
    override fun hashCode() = index * 85

    /**
     * A null or non-Lang argument fails the cast and yields false.
     */
    override fun equals(other: Any?) = try {
        index == (other as Lang).index
    } catch (e: Exception) {
        false
    }

    /**
     * Функция соединения выбранных параметров в строку.
     *
     * @param priority порядок параметров в строке.
     * @param separator разделитель между параметрами.
     * @param prefix какой символ добавится перед строкой.
     * @param postfix какой символ добавится после строки.
     * @param transform какая функция будет применена для каждого занесённого значения
     */
    fun joinToString(
        priority: MatchPriority = MatchPriority.DEFAULT, separator: String = "_",
        prefix: String = "", postfix: String = "", transform: (String) -> String = { it }
    ) = mutableListOf<String>().apply {
        // Blank values are skipped, so empty fields never leave doubled separators.
        priority.tagList.forEach{ key ->
            when (key) {
                // Each private value is added as its own element, in stored order.
                Tag.PRIVATE ->  this@Lang.privates.forEach { if (it.isNotBlank()) add(transform(it)) }
                else -> if (this@Lang[key].isNotBlank()) add(transform(this@Lang[key]))
            }
        }
    }.joinToString(separator, prefix, postfix)

    fun toMutableMap() = mutableMapOf(
        Tag.LANGUAGE to this[Tag.LANGUAGE],
        Tag.DIALECT to this[Tag.DIALECT],
        Tag.SCRIPT to this[Tag.SCRIPT],
        Tag.REGION to this[Tag.REGION]
    ).let { map ->
        // The map holds one value per tag, so several private values share it, joined by "_".
        if (privates.isNotEmpty()) map += Tag.PRIVATE to privates.joinToString("_")
        map
    }

    /**
     * Функция, преобразующая [Lang] в [Locale],
     * состоящего из основных полей в [Lang].
     *
     * Неиспользуемые поля: [Tag.PRIVATE].
     */
    fun toLocale() = Locale.Builder()
        .setLanguage(get(Tag.LANGUAGE))
        .setVariant(get(Tag.DIALECT))
        .setScript(get(Tag.SCRIPT))
        .setRegion(get(Tag.REGION))
        .build()
}
