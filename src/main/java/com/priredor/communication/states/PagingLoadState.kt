package com.priredor.communication.states

/**
 * Represents different loading states while loading paginated data
 */
sealed class PagingLoadState {

    /**
     * Show loading on the first page.
     */
    object Loading : PagingLoadState()

    /**
     * Show loading at the bottom of the list.
     */
    object BottomLoading : PagingLoadState()

    /**
     * Shows an error state.
     */
    data class Error(val error: Throwable) : PagingLoadState()

    /**
     * Hide any loading or error UI.
     */
    object Nothing : PagingLoadState()
}
