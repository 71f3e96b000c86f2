/*
 * A Gson TypeToken subclass whose captured type argument is Any, whatever T is.
 */
package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken

class ResponseListTypeToken<T> : TypeToken<Any>()
