package com.priredor.crypto.types

/**
 *  This enum defines the options of the cipher mode
 *  <ul>
 *      <li> DECRYPT </li>
 *      <li> ENCRYPT </li>
 * </ul>
 */
enum class EncryptMode {
	/**
	 * Constant order fixes the ordinals: ENCRYPT is 0, DECRYPT is 1.
	 */
	ENCRYPT, DECRYPT
}
