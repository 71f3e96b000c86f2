package com.priredor.communication.states

/**
 * Recorded on ResultState.Success so consumers can tell stored data from fetched data.
 */
enum class DataFrom {

    /**
     * Data obtained from persistence storage
     */
    Local,

    /**
     * Data obtained from network request
     */
    Network
}
