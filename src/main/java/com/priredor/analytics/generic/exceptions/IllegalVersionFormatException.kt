/*
 * Signals a malformed version string as a MalformedURLException whose message quotes that version.
 */
package com.priredor.analytics.generic.exceptions

import java.net.MalformedURLException

class IllegalVersionFormatException(version: String) : MalformedURLException("Version '$version' is illegal")
