package com.priredor.extensions

/**
 *  Returns an Int based on the value of the Boolean
 *  @return 1 if it's true or 0 otherwise
 */
fun Boolean.toInt(): Int
		= if (this) 1 else 0

/**
 *  Returns the opposite value of the hold Boolean
 *  @return The opposite value of the hold Boolean
 */
fun Boolean.toggle(): Boolean
		= !this
