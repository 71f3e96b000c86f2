package com.priredor.extensions.bitmap

private enum class ImageOrientation {
    PORTRAIT, LANDSCAPE;

    /**
     * A square image (width equal to height) counts as LANDSCAPE, because the comparison is width
     * >= height.
     */
    companion object {

        /**
         * Get the orientation of an image based on its width and height
         */
        fun getOrientation(width: Int, height: Int) = if(width >= height) LANDSCAPE else PORTRAIT
    }
}
