/*
 * Extension functions start coroutines tied to an Android lifecycle, running a block each time the
 * owner reaches a chosen state and cancelling it when the owner drops below that state. The two
 * launch overloads handle the scoping, and the collect helpers build on them to gather a Flow,
 * either handling every value or only the newest. A fragment uses its view lifecycle, so its
 * collection stops when the view is destroyed.
 */
package com.priredor.extensions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Reads viewLifecycleOwner, which throws when the fragment has no view, so call this from
 * onViewCreated or later.
 */
fun Fragment.launch(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) = viewLifecycleOwner.lifecycleScope.launch(context) {
    repeatOnLifecycle(state = state, block = block)
}

fun ComponentActivity.launch(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch(context) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the returned Job completes only
    // then.
    repeatOnLifecycle(state = state, block = block)
}

fun <T> ComponentActivity.collectLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    collect: suspend (T) -> Unit
) {
    launch(state, context) {
        flow.collect { collect(it) }
    }
}

fun <T> Fragment.collectLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    collect: suspend (T) -> Unit
) {
    launch(state, context) {
        flow.collect { collect(it) }
    }
}

fun <T> ComponentActivity.collectLatestLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    collect: suspend (T) -> Unit
) {
    launch(state, context) {
        // A new value cancels the running collect, so if values 1 and 2 arrive quickly, handling
        // of 1 is cut off.
        flow.collectLatest(collect)
    }
}

fun <T> Fragment.collectLatestLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    collect: suspend (T) -> Unit
) {
    launch(state, context) {
        flow.collectLatest(collect)
    }
}

/**
 * Runs [block] on the main thread and returns its result.
 */
suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block)
