package com.priredor.communication.exceptions

/**
 * Thrown when a request or response builder is set up wrongly.
 */
class CommunicationsException(message: String) : Exception(message)
