/*
 * Subclassing TypeToken lets Gson read the nullable Any type argument at runtime.
 */
package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken

internal class ResponseResultTypeToken: TypeToken<Any?>()
