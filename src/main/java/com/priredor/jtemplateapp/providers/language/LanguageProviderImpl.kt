package com.priredor.jtemplateapp.providers.language

import java.util.Locale
import javax.inject.Inject

/**
 * The device's current language, read on each access.
 */
class LanguageProviderImpl @Inject constructor() : LanguageProvider {
    override val language: String
        get() = Locale.getDefault().language
}
