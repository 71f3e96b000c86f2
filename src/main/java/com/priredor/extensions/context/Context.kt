/*
 * Extension functions and properties on Context for common Android chores: showing toasts and
 * dialogs, restarting the app, converting between dp and pixels, checking connectivity, reading
 * screen metrics and system settings, casting to activities, drawing drawables into bitmaps, and
 * launching outside activities such as maps, store pages, email and share. They keep no shared
 * state and use only the receiver's resources, system services and activity launcher. A few build
 * on others: showErrorDialog goes through showAlertDialog, widthPixels and heightPixels read
 * displayMetrics, and colorWithAlpha forwards to colorWithOpacity. Several launchers try a
 * specific target first and fall back to a web address when ActivityNotFoundException is thrown.
 */
package com.priredor.extensions.context

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.provider.Settings.System.SCREEN_OFF_TIMEOUT
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priredor.extensions.removeExtensionChar
import com.priredor.extensions.withOpacity

import kotlin.math.roundToInt
import kotlin.system.exitProcess

/** find drawable res */
@SuppressLint("DiscouragedApi")
fun Context.getDrawableImageIcon(imageName: String): Int =
   resources.getIdentifier(imageName.removeExtensionChar(), "drawable", packageName)

fun Context.toast(message: String?, length: Int = Toast.LENGTH_SHORT) {
   Toast.makeText(this, message, length).show()
}


/**
 * Relaunches the package's launch activity with FLAG_ACTIVITY_CLEAR_TASK and, unlike
 * restartApplication, leaves the current process running.
 */
fun Context.restartApp() {
   startActivity(
      packageManager
         .getLaunchIntentForPackage(packageName)
         ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
   )
}

/**
 * The start request is sent before exitProcess(0), so nothing after this call runs and the launch
 * activity comes up in a new, cleared task.
 */
fun Context.restartApplication() {
   startActivity(packageManager.getLaunchIntentForPackage(packageName)?.apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
   })
   exitProcess(0)
}

/**
 * Divides by density and rounds to the nearest value: at density 2.75, 100 px gives 36.36,
 * returned as 36 dp.
 */
fun Context.convertPixelsToDp(px: Int) =
   (px / resources.displayMetrics.density).roundToInt()

/**
 * applyDimension multiplies dp by density and toInt truncates instead of rounding: 10.5 dp at
 * density 2.75 gives 28.875, returned as 28.
 */
fun Context.convertDpToPixel(dp: Float): Int {
   return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      dp, resources.displayMetrics
   ).toInt()
}


/**
 * Builds the dialog without showing it, so the caller must call show. When isAlertDialog is true
 * only the positive button is added, and negativeButtonText and onNegativeButtonClick are ignored.
 * Each button runs its callback, if there is one, on the DialogInterface and then dismisses the
 * dialog.
 */
fun Context.getAlertDialog(
   title: String,
   message: String?,
   positiveButtonText: String,
   negativeButtonText: String,
   cancelable: Boolean = true,
   isAlertDialog: Boolean,
   onNegativeButtonClick: (DialogInterface.() -> Unit)? = null,
   onPositiveButtonClick: (DialogInterface.() -> Unit)?
): AlertDialog {

   val builder = AlertDialog.Builder(this)
   builder.apply {
      setTitle(title)
      setMessage(message)
      setCancelable(cancelable)
      setPositiveButton(positiveButtonText) { dialogInterface, _ ->
         onPositiveButtonClick?.invoke(dialogInterface)
         dialogInterface.dismiss()
      }
      if (!isAlertDialog) {
         setNegativeButton(negativeButtonText) { dialogInterface, _ ->
            onNegativeButtonClick?.invoke(dialogInterface)
            dialogInterface.dismiss()
         }
      }
   }
   return builder.create()
}

/**
 * Applies the caller's block to a MaterialAlertDialogBuilder and shows the dialog at once, and the
 * shown dialog is not returned to the caller.
 */
fun Context.showAlertDialog(builder: MaterialAlertDialogBuilder.() -> Unit) {
   MaterialAlertDialogBuilder(this)
      .apply {
         builder()
      }
      .show()
}




/**
 * Shows a one-button dialog through showAlertDialog, and that button only dismisses the dialog.
 */
fun Context.showErrorDialog(
   title: String,
   message: String?,
   positiveButtonText: String = "OK"
) {
   showAlertDialog {
      this.setTitle(title)
      this.setMessage(message)
      setPositiveButton(positiveButtonText) { dialogInterface, _ ->
         dialogInterface.dismiss()
      }
   }
}




fun Context.hasInternet(): Boolean {
   val connectivityManager =
      getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
   // From API 29 on, the active network must have cellular, Wi-Fi or Ethernet transport, and null
   // capabilities (no active network) give false.
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      val activeNetwork =
         connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
      return when {
         activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
         activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
         activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
         else -> false
      }
   } else {
      // Below API 29 the deprecated activeNetworkInfo must report connected, and any exception
      // thrown while reading it counts as offline.
      try {
         val activeNetwork = connectivityManager.activeNetworkInfo
         if (activeNetwork?.isConnected != true) return false
      } catch (e: Exception) {
         return false
      }
   }
   return true
}

/**
 * Resolves colorControlHighlight with references followed, and data holds the color int when the
 * attribute ends at a plain color.
 */
fun Context.getSeparatorDefaultColor(): Int {
   val value = TypedValue()
   theme.resolveAttribute(android.R.attr.colorControlHighlight, value, true)
   return value.data
}


/**
 * Builds an explicit Intent for class T, and reified T lets callers write
 * newIntent<SomeActivity>().
 */
inline fun <reified T> Context.newIntent() = Intent(this, T::class.java)


/** Screen off timeout; -123 when the setting can't be read */
var Context.sleepDuration: Int
   get() {
      try {
         return Settings.System.getInt(contentResolver, SCREEN_OFF_TIMEOUT)
      } catch (e: Settings.SettingNotFoundException) {
         e.printStackTrace()
      }
      return -123
   }
   set(value) {
      // Writing a system setting needs the WRITE_SETTINGS permission granted to the app, and
      // without it putInt throws SecurityException.
      Settings.System.putInt(contentResolver, SCREEN_OFF_TIMEOUT, value)
   }


/**
 * Unwraps only one level: if a ContextWrapper's baseContext is not an Activity, the cast throws
 * ClassCastException rather than the IllegalStateException.
 */
fun Context.asActivity(): Activity {
   return when (this) {
      is Activity -> this
      is ContextWrapper -> this.baseContext as Activity
      else -> throw IllegalStateException("Context $this NOT contains activity!")
   }
}

/**
 * The plain Activity branch must come before the ContextWrapper branch, since every Activity is a
 * ContextWrapper. As in asActivity, only one wrapper level is unwrapped.
 */
fun Context.asFragmentActivity(): FragmentActivity {
   return when (this) {
      is FragmentActivity -> this
      is Activity -> throw IllegalStateException("Context $this NOT supported Activity")
      is ContextWrapper -> this.baseContext as FragmentActivity
      else -> throw IllegalStateException("Context $this NOT contains activity!")
   }
}


/**
 * Returns null when getCompatDrawable gives null. The bitmap takes the drawable's intrinsic size,
 * so a drawable that reports no intrinsic size (-1) makes createBitmap throw.
 */
fun Context.getBitmapFromResource(
   @DrawableRes drawableRes: Int,
): Bitmap? {
   val drawable = getCompatDrawable(this, drawableRes)
   val canvas = Canvas()
   return drawable?.let {
      Bitmap.createBitmap(
         it.intrinsicWidth,
         it.intrinsicHeight,
         Bitmap.Config.ARGB_8888,
      ).also { bitmap ->
         canvas.setBitmap(bitmap)
         // Bounds must be set before draw, because a drawable paints only inside its bounds and
         // they start empty.
         it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
         it.draw(canvas)
      }
   }
}


fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()


/**
 * The !! throws NullPointerException when no system service matches T.
 */
inline fun <reified T : Any> Context.systemService(): T {
   // `getSystemService<SomeService>()` calls `getSystemService(SomeService::class.java)`.
   // This will allow us to call `systemService<SomeService>()`.
   return getSystemService(T::class.java)!!
}


/**
 * Add alpha [alphaPercent] to [res] color.
 * [alphaPercent] must be in percentage (0..100)
 */
@Deprecated(
   "Use new [colorWithOpacity] extension", ReplaceWith(
      "colorWithOpacity(res, alphaPercent)"
   )
)
@ColorInt
fun Context.colorWithAlpha(
   @ColorRes res: Int,
   @IntRange(from = 0, to = 100) alphaPercent: Int,
): Int = colorWithOpacity(res, alphaPercent)

/**
 * Add alpha [opacity] to [res] color.
 * [opacity] must be in percentage (0..100)
 */
@ColorInt
fun Context.colorWithOpacity(
   @ColorRes res: Int,
   @IntRange(from = 0, to = 100) opacity: Int,
): Int = color(res).withOpacity(opacity)

/**
 * Below API 23 the active network must be connected and of Wi-Fi or mobile type; from 23 on it
 * must have Wi-Fi or cellular transport. Unlike hasInternet, Ethernet does not count here, and a
 * missing ConnectivityManager gives false.
 */
val Context.isOnline: Boolean
   get() {
      val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      if (connectivityManager != null) {
         return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val ni = connectivityManager.activeNetworkInfo
            if (ni != null) {
               return ni.isConnected && (ni.type == ConnectivityManager.TYPE_WIFI || ni.type == ConnectivityManager.TYPE_MOBILE)
            } else {
               false
            }
         } else {
            val network = connectivityManager.activeNetwork
            if (network != null) {
               val nwInfo = connectivityManager.getNetworkCapabilities(network)
               nwInfo != null && (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
               false
            }
         }
      }
      return false
   }

fun Context?.openGoogleMaps(query: String, placeId: String) {
   // The query is URL-encoded but placeId is appended as given, so it must already be valid inside
   // a URL.
   val gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(query) + "&query_place_id=" + placeId)
   val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
   // The pinned maps app opens it; when that app is missing, any app that opens the web address
   // does. A null receiver does nothing.
   mapIntent.setPackage("com.google.android.apps.maps")
   try {
      this?.startActivity(mapIntent)
   } catch (anfe: ActivityNotFoundException) {
      // Clearing the package lets any app that views the URL take it, and if none exists this
      // second start throws uncaught.
      this?.startActivity(mapIntent.setPackage(null))
   }
}

/**
 * Looks up the platform's status_bar_height dimension by name. If it is not found the id is 0, and
 * getDimensionPixelSize throws Resources.NotFoundException.
 */
val Context.statusBarHeight: Int
   get() {
      val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
      return resources.getDimensionPixelSize(resourceId)
   }

/**
 * A new DisplayMetrics is filled on every read, so widthPixels and heightPixels each query the
 * window manager again.
 */
val Context.displayMetrics: DisplayMetrics
   get() {

      @Suppress("DEPRECATION")
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         // From R on, this uses real metrics, which include system decorations, while older
         // versions use getMetrics. Values can therefore differ by version. The window manager's
         // display serves any context, the application's too.
         return DisplayMetrics().also {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(it)
         }
      } else {
         return DisplayMetrics().also {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
               .defaultDisplay.getMetrics(it)
         }
      }
   }
val Context.widthPixels: Int
   get() = displayMetrics.widthPixels
val Context.heightPixels: Int
   get() = displayMetrics.heightPixels

/** open Developer Play Store page with given [developerId]*/
fun Context.openDeveloperPage(developerId: String) {
   val intent = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse("market://dev?id=$developerId")
   }
   // The market scheme is handled by the store app. When nothing handles it, the same developer
   // page opens by its web address, and that start is not guarded.
   try {
      startActivity(intent)
   } catch (anfe: ActivityNotFoundException) {
      startActivity(
         Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/developer?id=$developerId")
         )
      )
   }
}

/**
 * Find Url of this app's page and start intent to open it.
 * If can't access Play Store, open this app's page using web browser.
 */
fun Context.rateApp() {
   val url = "https://play.google.com/store/apps/details?id=$packageName"
   // If no app handles the market scheme, the catch opens the same details page by its web
   // address, and that start is not guarded.
   try {
      val intent =
         Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
      startActivity(intent)
   } catch (anfe: ActivityNotFoundException) {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
   }
}


/**
 * ACTION_SENDTO with a mailto URI limits the chooser to mail handlers. Only the subject is
 * URL-encoded, emailTo is inserted as given, and a missing handler is only logged.
 */
fun Context.sendEmail(emailTo: String, subject: String) {
   val intent = Intent(Intent.ACTION_SENDTO)
   intent.data = Uri.parse("mailto:$emailTo" + "?subject=" + Uri.encode(subject))
   try {
      startActivity(Intent.createChooser(intent, null))
   } catch (e: ActivityNotFoundException) {
      Log.d("Email sent", "Activity not found")
   }
}

/**
 * Offers plain text to any ACTION_SEND handler through a chooser. A missing handler is only
 * logged, under the same tag that sendEmail uses.
 */
fun Context.share(textToSend: String) {
   val intent = Intent(Intent.ACTION_SEND)
   intent.putExtra(Intent.EXTRA_TEXT, textToSend)
   intent.type = "text/plain"
   try {
      startActivity(Intent.createChooser(intent, null))
   } catch (e: ActivityNotFoundException) {
      Log.d("Email sent", "Activity not found")
   }
}
