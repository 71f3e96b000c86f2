/*
 * Names four resize choices: automatic, fit to width, fit to height, fit exact.
 */
package com.priredor.extensions.bitmap

enum class ResizeMode {
    AUTOMATIC,
    FIT_TO_WIDTH,
    FIT_TO_HEIGHT,
    FIT_EXACT
}
