package com.priredor.extensions

import android.os.Environment
import java.io.File

/**
 * Returns the absolute path to the directory on the filesystem where all
 * user data should be written.
 */
fun getDataDir(): File = Environment.getDataDirectory()


/**
 * Return the root directory of the Android system partition.
 */
fun getRootDir(): File = Environment.getRootDirectory()

/**
 * Return a File representing the directory where downloads (or cache downloadable
 * files) are stored.
 */
fun getDownloadCacheDir(): File = Environment.getDownloadCacheDirectory()

/**
 * Checks if external storage is available for read and write
 */
fun isExternalStorageWritable(): Boolean {
    // A read-only mount returns false, because writing needs MEDIA_MOUNTED.
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

/**
 * Checks if external storage is available to at least read
 */
fun isExternalStorageReadable(): Boolean {
    // Any other state, such as unmounted or removed, counts as unreadable.
    return Environment.getExternalStorageState() in
            setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
}
