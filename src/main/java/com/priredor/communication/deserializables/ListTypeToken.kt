/*
 * Declares an empty Gson TypeToken subclass whose captured type argument is Any.
 */
package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken

class ListTypeToken: TypeToken<Any>() {

}
