package com.priredor.communication.models

import com.priredor.communication.enums.ErrorResponseType

/**
 * statusCode is the HTTP status, null when no answer came. For an HTTP error errorMessage holds the
 * response body (the status message when the body is empty); otherwise it holds what went wrong.
 */
data class ErrorResponse(
    val statusCode: Int?,
    val errorMessage: String?,
    val type: ErrorResponseType
)
