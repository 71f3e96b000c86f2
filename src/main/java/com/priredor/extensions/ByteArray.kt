package com.priredor.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 *  Returns a bitmap decoded from the specified byte array
 *  @param offset The offset into data of the image data to be decoded
 *  @param length The number of bytes, beginning at offset, to parse
 *  @param options The BitmapFactory.Options that control decoding
 *  @return The decoded bitmap; throws if the image could not be decoded
 */
fun ByteArray.decodeBitmap(offset: Int, length: Int, options: BitmapFactory.Options? = null): Bitmap
		= BitmapFactory.decodeByteArray(this, offset, length, options)
