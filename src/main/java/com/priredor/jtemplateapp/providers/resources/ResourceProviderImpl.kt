/*
 * Resolves string resource ids through the context it was built with.
 */
package com.priredor.jtemplateapp.providers.resources

import android.content.Context

class ResourceProviderImpl(private val context: Context) : ResourceProvider {
    override fun getString(id: Int): String = context.getString(id)
}
