/*
 * Adds a printError extension that can be called on any Throwable.
 */
package com.priredor.extensions

fun Throwable.printError() {
}
