package com.priredor.advertisement.annotations

// DSL marker restricting implicit receivers inside the advertisement builders
@DslMarker
internal annotation class AdvertisementDslMarker
