/*
 * Abstracts looking up a String by integer id behind an interface.
 */
package com.priredor.jtemplateapp.providers.resources

interface ResourceProvider {
    fun getString(id: Int): String
}
