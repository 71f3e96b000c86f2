package com.priredor.communication.annotations

/**
 * Keeps the request and response builder blocks apart, so an outer builder's members are not
 * reached by mistake from an inner block.
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class CommunicationsMarker
