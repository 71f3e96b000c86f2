/*
 * A plain Gson model with no Room annotations, whose title and subtitle may be null.
 */
package com.priredor.jtemplateapp.models

import com.google.gson.annotations.SerializedName

data class Information(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: List<String>?

)
