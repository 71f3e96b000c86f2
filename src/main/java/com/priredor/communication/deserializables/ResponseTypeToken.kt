/*
 * Gson type token subclass that captures Any as its reflected type.
 */
package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken

internal class ResponseTypeToken : TypeToken<Any>()
