package com.priredor.extensions.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * make it easy to get a single argument from the [Fragment]'s [Bundle] arguments
 * @receiver Fragment where the arguments can be find
 * @param key of the argument.
 * @return the argument if found, else null
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): T? = arguments?.get(key) as T?

/**
 * Lazy get a single argument from the [Fragment]'s [Bundle] arguments
 *
 *    yourKey by yourFragment.lazyArgument<String>("yourKey")
 */
fun <T> Fragment.lazyArgument(key: String) = lazy { argument<T>(key) }

/**
 * Lazy get a single argument from the [Fragment]'s [Bundle] arguments,
 * falling back to [default] when it is missing or of another type
 *
 *    yourKey by yourFragment.lazyArgument("yourKey", "default")
 */
inline fun <reified T : Any> Fragment.lazyArgument(key: String, default: T) =
    lazy { arguments?.get(key) as? T ?: default }

/**
 * call a Fragment constructor with it's arguments
 * @receiver Fragment you want to call
 * @param args Bundle with key-value arguments pair used in this Fragment
 * @return this Fragment
 */
fun <T : Fragment> T.withArguments(args: Bundle): T {
    // Returns the same instance, so it can chain straight after a constructor:
    // MyFragment().withArguments(bundle).
    this.apply {
        // Must run before the fragment is added. Fragment throws if its arguments are replaced
        // after its state has been saved.
        arguments = args
    }
    return this
}
