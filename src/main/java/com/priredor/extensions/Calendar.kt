package com.priredor.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 *  Returns the number of days that were between two Dates
 *  @param endCalendar The Target date
 *  @return The number of days between two days
 */
fun Calendar.daysUntil(endCalendar: Calendar)
		= TimeUnit.DAYS.convert(endCalendar.timeInMillis - timeInMillis, TimeUnit.MILLISECONDS).toInt()

/**
 *  Check if the basis day is in a specific day
 *  @param otherDate Input Date to compare with
 *  @return True if it's on the same day or false otherwise
 */
fun Calendar.isSameDayAs(otherDate: Calendar)
		= dayOfMonth == otherDate.dayOfMonth && month == otherDate.month && year == otherDate.year

/**
 *  Check if the basis month is in a specific month
 *  @param otherDate Input Date to compare with
 *  @return True if it's on the same month or false otherwise
 */
fun Calendar.isSameMonthAs(otherDate: Calendar)
		= month == otherDate.month && year == otherDate.year

/**
 *  Check if the basis year is in a specific year
 *  @param otherDate Input Date to compare with
 *  @return True if it's on the same year or false otherwise
 */
fun Calendar.isSameYearAs(otherDate: Calendar)
		= year == otherDate.year

/**
 *  Return the timestamp value that represents a date
 *  @return The timestamp value which the date represents
 */
val Calendar.timestamp: Int
		get() = (timeInMillis / 1000).toInt()

/**
 *  Returns the date as a String with the format specified
 *  @param datePattern Format of the date
 *  @return Date as a String
 */
fun Calendar.getStringDate(datePattern: String): String
		= SimpleDateFormat(datePattern, Locale.getDefault()).format(this.time)

/**
 *  Add a specific days number to the basis date
 *  @param daysToAdd Value to add to the date
 *  @return The same Calendar with the specific days parameter added
 */
fun Calendar.addDays(daysToAdd: Int): Calendar
		= this.apply { add(Calendar.DAY_OF_MONTH, daysToAdd) }

/**
 *  Add a specific hours number to the basis date
 *  @param hoursToAdd Value to add to the date
 *  @return The same Calendar with the specific hours parameter added
 */
fun Calendar.addHours(hoursToAdd: Int): Calendar
		= this.apply { add(Calendar.HOUR, hoursToAdd) }

/**
 *  Add a specific minutes number to the basis date
 *  @param minutesToAdd Value to add to the date
 *  @return The same Calendar with the specific minutes parameter added
 */
fun Calendar.addMinutes(minutesToAdd: Int): Calendar
		= this.apply { add(Calendar.MINUTE, minutesToAdd) }

/**
 *  Subtract a specific days number to the basis date
 *  @param daysToSubtract Value to subtract to the date
 *  @return The same Calendar with the specific days parameter subtract
 */
fun Calendar.subtractDays(daysToSubtract: Int): Calendar
		= this.apply { add(Calendar.DAY_OF_MONTH, -daysToSubtract) }

/**
 *  Add a specific months number to the basis date
 *  @param monthsToAdd Value to add to the date
 *  @return The same Calendar with the specific months parameter added
 */
fun Calendar.addMonths(monthsToAdd: Int): Calendar
		= this.apply { add(Calendar.MONTH, monthsToAdd) }

/**
 *  Subtract a specific months number to the basis date
 *  @param monthsToSubtract Value to subtract to the date
 *  @return The same Calendar with the specific months parameter subtracted
 */
fun Calendar.subtractMonths(monthsToSubtract: Int): Calendar
		= this.apply { add(Calendar.MONTH, -monthsToSubtract) }

/**
 *  Add a specific years number to the basis date
 *  @param yearsToAdd Value to add to the date
 *  @return The same Calendar with the specific years parameter added
 */
fun Calendar.addYears(yearsToAdd: Int): Calendar
		= this.apply { add(Calendar.YEAR, yearsToAdd) }

/**
 *  Subtract a specific years number to the basis date
 *  @param yearsToSubtract Value to subtract to the date
 *  @return The same Calendar with the specific years subtracted
 */
fun Calendar.subtractYears(yearsToSubtract: Int): Calendar
		= this.apply { add(Calendar.YEAR, -yearsToSubtract) }

/**
 *  Set the hours and minutes to a specific hour
 *  @param hour Hour to set
 *  @return Calendar with the different specified
 */
fun Calendar.setSpecificHour(hour: Int): Calendar
		= apply {
			// HOUR_OF_DAY is the 24-hour field, so 0 means midnight. Calendar is lenient by
			// default, so 25 rolls to 01:00 next day. This mutates and returns the receiver, which
			// setStartOfDay relies on.
			this.set(Calendar.HOUR_OF_DAY, hour)
			// Minutes and seconds are zeroed, but milliseconds are kept: 10:15:30.250 with hour 8
			// becomes 08:00:00.250.
			this.set(Calendar.MINUTE, 0)
			this.set(Calendar.SECOND, 0)
		}

/**
 *  Returns the amount of milliseconds that separate two dates
 *  @param endCalendar end date
 *  @return Amount of milliseconds
 */
fun Calendar.millisLeftTo(endCalendar: Calendar): Long
		= endCalendar.timeInMillis - this.timeInMillis

/**
 *  Check if the date is on the past
 *  @return True if it's on the past or false otherwise
 */
fun Calendar.isBeforeToday()
		= before(Calendar.getInstance())

/**
 *  Set the date to the start of day
 *  @return Calendar with the different specified
 */
fun Calendar.setStartOfDay()
		= setSpecificHour(0)

/**
 *  Check if the Date is a Weekend day
 *  @return True if it's weekend or false otherwise
 */
fun Calendar.isWeekend(): Boolean
		= (this[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY || this[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY)

/**
 *  Get the DAY_OF_WEEK constant from the Calendar
 *  @return Number that represents the day of the week
 *  @see Calendar.SUNDAY
 *  @see Calendar.MONDAY
 *  @see Calendar.TUESDAY
 *  @see Calendar.WEDNESDAY
 *  @see Calendar.THURSDAY
 *  @see Calendar.FRIDAY
 *  @see Calendar.SATURDAY
 */
val Calendar.dayOfWeek: Int
		get() = this[Calendar.DAY_OF_WEEK]

/**
 *  Returns the day of the calendar
 *  @return Calendar day
 */
val Calendar.dayOfMonth: Int
		get() = this[Calendar.DAY_OF_MONTH]

/**
 *  Returns the month of the calendar
 *  @return Calendar month
 */
val Calendar.month: Int
		get() = this[Calendar.MONTH]

/**
 *  Returns the year of the calendar
 *  @return Calendar year
 */
val Calendar.year: Int
		get() = this[Calendar.YEAR]

/**
 *  Returns the hour of the day of the calendar
 *  @return Calendar hour
 */
val Calendar.hour: Int
		get() = this[Calendar.HOUR_OF_DAY]

/**
 *  Returns the minute of the calendar
 *  @return Calendar minutes
 */
val Calendar.minutes: Int
		get() = this[Calendar.MINUTE]

/**
 *  Returns the second of the calendar
 *  @return Calendar seconds
 */
val Calendar.seconds: Int
		get() = this[Calendar.SECOND]

/**
 *  Returns the month name of the calendar
 *  @param locale Provides the locale functionality
 *  @return Calendar month name
 */
fun Calendar.getMonthName(locale: Locale = Locale.getDefault())
		= this.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
