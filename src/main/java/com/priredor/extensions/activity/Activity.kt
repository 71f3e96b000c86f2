package com.priredor.extensions.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priredor.extensions.R
import com.priredor.extensions.bitmap.overlay
import com.priredor.extensions.bitmap.toDrawable
import com.priredor.extensions.context.color
import com.priredor.extensions.context.displayMetrics
import com.priredor.extensions.context.heightPixels
import com.priredor.extensions.context.widthPixels
import com.priredor.extensions.view.lifecycleScope
import com.priredor.extensions.withMainContext
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.launch

/**
 * Closes the keyboard for the currently focused view
 */
fun Activity.closeKeyboard() {
    // With no focused view the token is null and no keyboard is hidden.
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

/**
 * Checks if the permissions are granted and requests permission if needed
 */
fun Activity.hasPermissions(permissions: Array<String>, requestCode: Int): Boolean {
    // All are requested when any one is not granted. An empty array returns true without asking.
    if (permissions.any { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) {
        // The request runs asynchronously, so this returns false now and the outcome comes back
        // through onRequestPermissionsResult with requestCode.
        requestPermissions(permissions, requestCode)
    } else {
        return true
    }
    return false
}

/**
 * Returns the screen dimensions
 */
fun Activity.getDisplayDimensions(): Pair<Int, Int> = displayMetrics.run {
    Pair(widthPixels, heightPixels)
}

/**
 * Gets A ViewModel from ViewModelProviders with fallback to null ViewModelFactory
 */
fun <T : ViewModel> FragmentActivity.getViewModel(
    modelClass: Class<T>,
    viewModelFactory: ViewModelProvider.Factory? = null
): T = viewModelFactory?.let {
    // A given factory is used; with no factory the default provider creates the ViewModel.
    ViewModelProvider(this, viewModelFactory).get(modelClass)
} ?: ViewModelProvider(this).get(modelClass)

/**
 * Retrieves the activity's root view
 */
val Activity.rootView: View?
    get() = findViewById(android.R.id.content)

/**
 * Shows the keyboard for the given view
 */
fun Activity.showKeyboard(toFocus: View) {
    toFocus.apply {
        // Focus is requested first so the input method attaches to this view.
        requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

/**
 * Gets status bar height
 */
val Activity.getStatusBarHeight: Int
    get() {
        // The top of the window's visible frame is used as the status bar height, so it reads 0
        // while the status bar is hidden.
        val rectangle = Rect().run {
            window.decorView
                .getWindowVisibleDisplayFrame(this)
            this
        }
        return rectangle.top
    }

/**
 * Sets the status bar color with a color resource
 */
fun FragmentActivity.setStatusBarColorRes(@ColorRes colorRes: Int) {
    setStatusBarColor(ContextCompat.getColor(this, colorRes))
}

/**
 * Sets the status bar color
 */
fun FragmentActivity.setStatusBarColor(@ColorInt color: Int) {
    window.apply {
        // A translucent status bar and a bar without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS both ignore
        // statusBarColor, so both flags are set first.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

/**
 * Gets the status bar color
 */
@ColorInt
fun FragmentActivity.getStatusBarColor(): Int = window.statusBarColor

/**
 * @see View.setBackgroundColor
 */
fun Activity.setBackgroundColor(@ColorInt color: Int) {
    window.setBackgroundDrawable(ColorDrawable(color))
}

/**
 * @see View.setBackgroundColor
 */
fun Activity.setBackgroundColorRes(@ColorRes colorRes: Int) {
    window.setBackgroundDrawable(ColorDrawable(color(colorRes)))
}

/**
 * Sets the window background drawable
 */
fun Activity.setBackgroundDrawable(drawable: Drawable) {
    window.setBackgroundDrawable(drawable)
}

/**
 * Sets the window background from a drawable resource
 */
fun Activity.setBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
    ContextCompat.getDrawable(this, drawableRes)?.apply {
        setBackgroundDrawable(this)
    }
}

/**
 * Picasso holds a Target weakly: each one stays here, on the main thread, until its image is
 * loaded or has failed.
 */
internal val loadingTargets = mutableSetOf<Target>()

/**
 * Loads the image at the url into the window background with a color overlay
 */
fun Activity.setBackground(
    url: String?,
    @ColorRes colorResOverlay: Int = R.color.black_overlay,
    @DrawableRes placeholder: Int? = null,
    onError: ((Exception?, Drawable?) -> Unit)? = null
) {
    // A null or empty url returns before anything else, leaving the current background as it is.
    if (url.isNullOrEmpty()) return

    // Nothing loads when there is no root view or it has no lifecycle scope.
    rootView?.lifecycleScope?.launch {

        val width = widthPixels
        val height = heightPixels
        val target = object : Target {
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                loadingTargets -= this
                onError?.invoke(e, errorDrawable)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                placeHolderDrawable?.let(::setBackgroundDrawable)
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                loadingTargets -= this
                // The overlay color is resolved only when the bitmap arrives. A null bitmap leaves
                // the background unchanged.
                bitmap?.overlay(color(colorResOverlay))?.apply {
                    setBackgroundDrawable(toDrawable(this@setBackground))
                }
            }
        }

        // Resizing to the screen size makes Picasso decode the image at window size rather than at
        // full resolution.
        Picasso.get()
            .load(url)
            .resize(width, height).apply {
                placeholder?.let { this.placeholder(it) }
                // Picasso requires into(target) to be called on the main thread, while the rest of
                // the request can be built inside the coroutine.
                withMainContext {
                    loadingTargets += target
                    into(target)
                }
            }
    }
}

/**
 * Starts the activity T, with the intent configured by init
 */
inline fun <reified T : Any> Activity.launchActivity(
    init: Intent.() -> Unit = {}
) {
    val intent = android.content.Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
}

/**
 * Starts the activity T for a result; the options bundle is only passed when not empty
 */
inline fun <reified T : Any> Activity.launchActivityForResult(
    requestCode: Int,
    bundleBuilder: Bundle.() -> Unit = {},
    intentBuilder: Intent.() -> Unit = {}
) {
    val intent = android.content.Intent(this, T::class.java)
    intent.intentBuilder()
    val bundle = Bundle().apply(bundleBuilder)
    // An empty bundle is passed as null, so the extras stay in the intent and the bundle only acts
    // as start options.
    startActivityForResult(intent, requestCode, if (bundle.isEmpty) null else bundle)
}

/**
 * Starts the activity T and finishes the current one
 */
inline fun <reified T : Any> Activity.launchActivityAndFinish(
    init: Intent.() -> Unit = {}
) {
    val intent = android.content.Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
    // finish() comes after startActivity so the new activity is launched from this one before it
    // closes.
    finish()
}

/**
 * Enter fullscreen mode
 */
fun Activity.enableImmersiveMode() {
    window.apply {
        setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The immersive flags are applied now, and again by this listener whenever visibility
        // reports 0 (bars shown), so the bars are hidden again each time they reappear.
        val hideBars = View.OnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
        decorView.setOnSystemUiVisibilityChangeListener(hideBars)
        hideBars.onSystemUiVisibilityChange(View.SYSTEM_UI_FLAG_VISIBLE)
    }
}

fun AppCompatActivity.fullscreen(fullscreen: Boolean, @ColorInt statusBarColor: Int) {
    hideStatusBar(fullscreen, statusBarColor)
    if (fullscreen) supportActionBar?.hide()
    else supportActionBar?.show()
}

fun FragmentActivity.hideStatusBar(hide: Boolean, @ColorInt statusBarColor: Int) {
    // Color 0 is fully transparent ARGB. The bar stays in place and only its background
    // disappears.
    if (hide) setStatusBarColor(color = Color.TRANSPARENT)
    else setStatusBarColor(color = statusBarColor)
}

/**
 * Hide system ui
 */
fun Activity.hideSystemUI() {
    // IMMERSIVE without STICKY keeps the bars visible after the user swipes them in, until this is
    // called again.
    window.decorView.systemUiVisibility = (
            // Hide nav bar
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    // Make the nav bar, status bar transparent
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    // Hide status bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    // Lay out fullscreen and stay immersive
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
            )
}

/**
 * Ensures hidden system UI stays hidden
 */
fun Activity.onWindowFocusChanged() {
    // Meant to be called from the override of onWindowFocusChanged. It reapplies the sticky flags
    // only while the window has focus.
    if (hasWindowFocus()) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

/**
 * Show system ui
 */
fun Activity.showSystemUI() {
    // The layout flags are kept, so content keeps the same bounds when the bars reappear.
    window.decorView.systemUiVisibility = (
            // Make the nav bar, status bar transparent
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    // Visible status bar
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
}

/**
 * Does this activity supports Picture-In-Picture mode (API >= 24)
 */
val Activity.supportsPictureInPicture: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

/**
 * Gets or sets current window brightness
 */
var Activity.brightness: Float?
    get() = window?.attributes?.screenBrightness
    set(value) {
        val window = window
        val lp = window.attributes
        lp?.screenBrightness = value ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window?.attributes = lp
    }

/**
 * Add secure window flag
 */
fun Activity.addSecureFlag() {
    window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * Clear secure window flag
 */
fun Activity.clearSecureFlag() {
    window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * Get arguments from intent in an activity
 */
fun <T> Activity.argument(key: String): T? = intent?.extras?.get(key) as? T

inline fun <T> Activity.lazyArgument(key: String): Lazy<T?> = lazy {
    // T is erased here, so a value of the wrong type is not caught by the cast and fails where it
    // is used.
    argument<T>(key)
}


inline fun <reified T : Any> Activity.lazyArgument(key: String, default: T): Lazy<T> =
    lazy {
        // Reads as Any and checks against the reified T, so a missing value or one of another type
        // falls back to default.
        val value = argument<Any>(key)
        if (value is T) value else default
    }

/**
 * Gets a custom image from gallery
 */
fun Activity.pickImage(requestCode: Int, allowMultiple: Boolean = false, title: String = "Pick images") {
    // OPENABLE limits results to URIs that can be opened as streams. With allowMultiple, several
    // picks come back in the result's ClipData.
    val getIntent = android.content.Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        .setType("image/*")
    val chooserIntent = Intent.createChooser(getIntent, title)
    startActivityForResult(chooserIntent, requestCode)
}

/**
 * Open file with chooser
 */
fun Activity.openFile(mimeType: String, requestCode: Int, title: String = "Select file via") {
    val getIntent = android.content.Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType(mimeType)
    val chooserIntent = Intent.createChooser(getIntent, title)
    startActivityForResult(chooserIntent, requestCode)
}

fun AppCompatActivity.changeFragment(
    fragment: Fragment,
    @IdRes resourceId: Int,
    addToBackStack: Boolean = false,
    clearBackStack: Boolean = false,
    withAnimation: Boolean = false
) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()

    // The inclusive pop from the first entry empties the whole back stack. It is queued before
    // this transaction commits.
    if (clearBackStack && supportFragmentManager.backStackEntryCount > 0) {
        val first = supportFragmentManager.getBackStackEntryAt(0)
        supportFragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // The entry is named after the fragment class, so entries for the same class share a name.
    if (addToBackStack) fragmentTransaction.addToBackStack(fragment.javaClass.name)
    if (withAnimation) fragmentTransaction.setCustomAnimations(
        android.R.anim.fade_in, android.R.anim.fade_out,
        android.R.anim.fade_in, android.R.anim.fade_out
    )

    fragmentTransaction.replace(resourceId, fragment)
    // commit() is asynchronous, and after the state is saved it throws IllegalStateException.
    fragmentTransaction.commit()
}

/**
 * Dismiss focused keyboard outside an editText
 */
fun AppCompatActivity.dismissKeyboardOutsideEditText(event: MotionEvent?) {
    // Acts only on ACTION_DOWN and only while an EditText holds focus.
    if (event?.action == MotionEvent.ACTION_DOWN) {
        val v: View? = currentFocus
        if (v is EditText) {
            val outRect = Rect()
            v.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                closeKeyboard()
            }
        }
    }
}
