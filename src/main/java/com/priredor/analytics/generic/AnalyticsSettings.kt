package com.priredor.analytics.generic

/**
 * Settings shared by every kit; a kit's own settings extend it.
 */
open class AnalyticsSettings
