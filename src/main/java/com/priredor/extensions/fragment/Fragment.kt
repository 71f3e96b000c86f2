package com.priredor.extensions.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priredor.extensions.activity.closeKeyboard
import com.priredor.extensions.activity.loadingTargets
import com.priredor.extensions.bitmap.overlay
import com.priredor.extensions.bitmap.toDrawable
import com.priredor.extensions.context.heightPixels
import com.priredor.extensions.context.hasInternet
import com.priredor.extensions.context.isDarkModeEnabled
import com.priredor.extensions.context.openDeveloperPage
import com.priredor.extensions.context.rateApp
import com.priredor.extensions.context.restartApp
import com.priredor.extensions.context.sendEmail
import com.priredor.extensions.context.share
import com.priredor.extensions.context.toast
import com.priredor.extensions.context.widthPixels
import com.priredor.extensions.view.lifecycleScope
import com.priredor.extensions.withMainContext
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.launch

/**
 * Get a ViewModel of [modelClass], using the given ViewModelProvider.Factory if any.
 *
 * Extension functions for Fragment.
 */
fun <T : ViewModel> Fragment.getViewModel(
    modelClass: Class<T>,
    viewModelFactory: ViewModelProvider.Factory? = null
): T = viewModelFactory?.let { ViewModelProvider(this, it)[modelClass] } ?: ViewModelProvider(this)[modelClass]

/** Close keyboard or soft input */
fun Fragment.closeKeyboard() = activity?.closeKeyboard()

/** Toast with this fragment's activity as context */
fun Fragment.toast(message: String?, length: Int = Toast.LENGTH_SHORT) {
    // Does nothing when the fragment is not attached to an activity. The same holds for the other
    // activity-delegating helpers here.
    activity?.toast(message, length)
}

/** Restart the app, closing all opened Activities and launching the first application screen */
fun Fragment.restartApp() {
    activity?.restartApp()
}

/** Checks that the device is connected to the internet and has access to it */
fun Fragment.hasInternet(): Boolean = activity?.hasInternet() ?: false

/**
 * Send an email to [emailTo] with subject [subject] that will be filled on the email
 */
fun Fragment.sendEmail(emailTo: String, subject: String) {
    activity?.sendEmail(emailTo, subject)
}

/** Tool to share texts, starting available apps that can handle it */
fun Fragment.share(textToSend: String) {
    activity?.share(textToSend)
}

/** Rate this app */
fun Fragment.rateApp() {
    activity?.rateApp()
}

/** Open the developer's page */
fun Fragment.openDevelopersPage(developerId: String) {
    activity?.openDeveloperPage(developerId)
}

/** Get AppCompatActivity from the current fragment */
val Fragment.appCompatActivity: AppCompatActivity
    get() {
        // Throws IllegalStateException when the fragment is detached, and also when the host
        // activity is not an AppCompatActivity.
        check(activity != null && activity is AppCompatActivity) {
            "Fragment $this not attached to an activity."
        }

        return (activity as AppCompatActivity)
    }

/**
 * Set background to a fragment's root View with Picasso.
 *
 * @param placeholder Drawable resource shown while the picture is loading.
 * @param colorResOverlay Color resource drawn on top of the picture. By default it is transparent.
 * @param onError Called when the picture could not be loaded.
 */
fun Fragment.setBackground(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @ColorRes colorResOverlay: Int = android.R.color.transparent,
    onError: ((Exception?, Drawable?) -> Unit)? = null
) {
    // A null or empty url leaves the current background unchanged and never calls onError.
    if (url.isNullOrEmpty()) return

    // Runs in the lifecycle scope of the root View
    view?.lifecycleScope?.launch {
        // This is read when the coroutine runs, not when the call is made. It throws if the
        // fragment is no longer attached by then.
        val width = appCompatActivity.widthPixels
        val heightPixels = appCompatActivity.heightPixels

        val target: Target = object: Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                // Only replaces the background when Picasso supplies a placeholder drawable, so
                // nothing changes when no placeholder resource was given.
                placeHolderDrawable?.let { view?.background = placeHolderDrawable }
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                loadingTargets -= this
                onError?.invoke(e, errorDrawable)
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                loadingTargets -= this
                // A null bitmap leaves the background untouched. The default transparent overlay
                // leaves the picture unchanged.
                bitmap?.overlay(color(colorResOverlay))?.let {
                    view?.background = it.toDrawable(appCompatActivity)
                }
            }
        }

        // Decodes to the screen size, for example 1080x1920, whatever the source picture's
        // dimensions are.
        val builder = Picasso.get()
            .load(url)
            .resize(width, heightPixels)
            .apply { placeholder?.let { this.placeholder(it) } }
        // Picasso requires into() to be called on the main thread.
        withMainContext {
            loadingTargets += target
            builder.into(target)
        }
    }
}

/**
 * System's Dark Mode status.
 */
fun Fragment.isDarkModeEnabled(): Boolean {
    // Goes through appCompatActivity, so it throws when the fragment is detached or hosted by a
    // non-AppCompat activity.
    return appCompatActivity.isDarkModeEnabled
}
