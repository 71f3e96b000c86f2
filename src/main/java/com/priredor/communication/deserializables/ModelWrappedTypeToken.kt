/*
 * A Gson TypeToken subclass whose captured type argument is Any.
 */
package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken

internal class ModelWrappedTypeToken<Model, ModelDTO> : TypeToken<Any>()
