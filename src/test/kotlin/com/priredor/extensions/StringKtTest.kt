package com.priredor.extensions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringKtTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun getImageResourceFindsTheDrawableOfAnImageName() {
        // The name is lowercased and loses its extension, as image names in the data may carry.
        assertEquals(com.priredor.ui_compose.R.drawable.ic_globe, "IC_Globe.png".getImageResource(context))
    }

    @Test
    fun getImageResourceGivesZeroForANameWithNoDrawable() {
        assertEquals(0, "no_such_image".getImageResource(context))
    }
}
