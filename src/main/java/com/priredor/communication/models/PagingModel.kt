package com.priredor.communication.models

/**
 * Implemented by the items that responsePaginated loads page by page.
 */
interface PagingModel
