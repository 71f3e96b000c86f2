package com.priredor.communication.valueclasses

/** A type safe value class to work with durations. */
@JvmInline
value class Duration private constructor(val millis: Long) {

    companion object {
        fun millis(millis: Long) = Duration(millis)

        fun seconds(seconds: Long) = Duration(seconds * 1000)

        /**
         * minutes * 60 stays Int, then * 1000L widens to Long; minutes(2) gives 120000.
         */
        fun minutes(minutes: Int) = Duration(minutes * 60 * 1000L)

        /**
         * hours * 3600 is Int before widening; hours(2) gives 7200000 ms.
         */
        fun hours(hours: Int) = Duration(hours * 60 * 60 * 1000L)

        fun zero() = Duration(0L)
    }
}
