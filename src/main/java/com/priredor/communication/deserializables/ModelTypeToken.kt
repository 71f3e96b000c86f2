package com.priredor.communication.deserializables

import com.google.gson.reflect.TypeToken

/**
 * This class is created to return a TypeToken of generic type. It keeps the generic type [M]
 * so that it can be passed to Gson when deserializing the returned json string.
 */
internal class ModelTypeToken<M> : TypeToken<M>()
