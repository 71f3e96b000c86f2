/*
 * Exposes one read-only language string for code that needs the current language.
 */
package com.priredor.jtemplateapp.providers.language

interface LanguageProvider {
    val language: String
}
