/*
 * Describes an image with a mutable type and a size of 150 by 150 dp by default. The type is a
 * named image, a text profile or no image.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Random

class UIImage(
    var type: ImageType = ImageType.NoImage,
    var width: Dp = 150.dp,
    var height: Dp = 150.dp
) {

    sealed class ImageType {

        data class Image(
            val image: String
        ) : ImageType()

        data class DefaultProfile(
            val text: String,
            // Random opaque color when none is given.
            val backgroundColor: Color = Color(with(Random()) {
                /**
                 * Each channel is drawn from 0 to 255, because nextInt(256) excludes 256. A new
                 * color is drawn for every instance built without one.
                 */
                android.graphics.Color.rgb(nextInt(256), nextInt(256), nextInt(256))
            })
        ) : ImageType()

        object NoImage : ImageType()

    }
}
