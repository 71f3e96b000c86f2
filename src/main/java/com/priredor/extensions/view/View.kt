package com.priredor.extensions.view

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sets this view's height to be proportional to its width.
 *
 * Useful if you wish to use [View] in a self adjusting way.
 * That way we can box the drawable in this view.
 *
 * <b>Example:</b>
 * ```
 *    myView.aspectRatio()
 * ```
 *
 * @param ratio represents the ratio; helps to determine if the [View] will be taller than wider.
 *
 * @return true if successful otherwise false.
 */
fun View.aspectRatio(ratio: Float = 0.75f) = this.post {
    // This runs after the queued post, once width is measured. With ratio 0.75, a 300px wide view
    // gets height 400. A ratio of 0 gives an infinite quotient, which toInt clamps to
    // Int.MAX_VALUE.
    this.layoutParams.height = (this.width / ratio).toInt()
    this.requestLayout()
}

/**
 * Attach a listener to the view to capture the click event
 * allowing to execute some code
 * directly associated with this view
 */
inline fun <reified T : View> T.onClick(crossinline func: T.() -> Unit) {
    // Here this is the receiver T, not the listener's View argument, so func keeps the reified
    // type.
    setOnClickListener { func(this) }
}

/**
 * Attach a listener to the view to capture the long click event
 * allowing to execute some code
 * directly associated with this view
 */
inline fun <reified T : View> T.onLongClick(crossinline func: T.() -> Unit) {
    setOnLongClickListener {
        func(this)
        // Returning true consumes the long click, so no regular click follows on release.
        true
    }
}

/**
 * [View.post] with [View] let implementation.
 *
 * @param block is the executable piece of code that will run when post executes.
 */
inline fun <reified T : View> T.postLet(crossinline block: (T) -> Unit) {
    this.post {
        block(this)
    }
}

/**
 * [View.postDelayed] with [View] let implementation.
 *
 * @param delay the delay (in milliseconds) until the Runnable
 * will be executed.
 * @param block is the executable piece of code that will run when postDelayed executes.
 */
inline fun <reified T : View> T.postDelayedLet(
    delay: Long,
    crossinline block: (T) -> Unit
) {
    this.postDelayed({
        block(this)
    }, delay)
}

/**
 * [View.post] with [View] apply implementation.
 *
 * @param block is the executable piece of code that will run when post executes.
 */
inline fun <reified T : View> T.postApply(crossinline block: T.() -> Unit) {
    this.post {
        block()
    }
}

/**
 * [View.postDelayed] with [View] apply implementation.
 *
 * @param delay the delay (in milliseconds) until the Runnable
 * will be executed.
 * @param block is the executable piece of code that will run when postDelayed executes.
 */
inline fun <reified T : View> T.postDelayedApply(
    delay: Long,
    crossinline block: T.() -> Unit
) {
    this.postDelayed({
        block()
    }, delay)
}

/**
 * Tries to recursively locate the root view of this [android.view.View].
 */
fun View.rootView(): View {
    var rootView = this

    // The loop stops at the first parent that is not a View, or at null when detached. A detached
    // view returns itself.
    while (rootView.parent is View) {
        rootView = rootView.parent as View
    }

    return rootView
}

/**
 * Makes sure this view has a view id.
 */
fun View.assignViewIdIfNeeded() {
    // Existing ids, including XML ids, are kept unchanged.
    if (this.id == View.NO_ID) {
        this.id = View.generateViewId()
    }
}

/**
 * Safely delays the execution of a block of code for the specified duration, bound to the lifecycle of the view's lifecycle owner.
 *
 * @param duration The duration to delay the execution, in milliseconds.
 * @param dispatcher The coroutine dispatcher to use for launching the delayed coroutine. Defaults to [Dispatchers.Main].
 * @param block The block of code to execute after the specified delay.
 * @return The [Job] instance representing the launched coroutine, or null if the view has no lifecycle owner.
 */
fun View.safeDelay(
    duration: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    // This returns null and never runs block when the view tree has no lifecycle owner, such as
    // before attachment. The coroutine is tied to the owner's lifecycle, so destruction during the
    // delay cancels it and block is skipped.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
        delay(duration)
        block()
    }
}

/**
 * The coroutine scope of the lifecycle owner of this view's tree; null while the view has none
 * (before it is attached).
 */
val View.lifecycleScope: LifecycleCoroutineScope?
    get() = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
