package io.github.cymebex.lang_string

/**
 * Порядок частей языка при соединении в строку.
 *
 * @param tagList части языка в том порядке, в котором они войдут в строку.
 */
enum class MatchPriority(val tagList: List<Tag>) {
    DEFAULT(listOf(Tag.LANGUAGE, Tag.DIALECT, Tag.SCRIPT, Tag.REGION, Tag.PRIVATE))
}
