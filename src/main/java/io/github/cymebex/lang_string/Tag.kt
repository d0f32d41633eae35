package io.github.cymebex.lang_string

/**
 * Части языка, хранимые в [Lang].
 */
enum class Tag {
    LANGUAGE, DIALECT, SCRIPT, REGION, PRIVATE
}
