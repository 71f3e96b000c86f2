package com.priredor.jtemplateapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.priredor.jtemplateapp.mvvm.main.MainActivity
import com.priredor.jtemplateapp.mvvm.main.MainViewModel
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app as a user does, under Robolectric: starts MainActivity as the host starts it,
 * reads what the screen shows and taps it, and draws it to PNG files.
 */
object AppDriver {

    /** Lets main-thread work and the app's background threads run for [millis]. */
    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(millis / 4)
    }

    /** Idles until [condition] holds, failing after [seconds]. */
    fun waitUntil(seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
        }
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** Starts MainActivity and waits until the splash ends (the catalogue is loaded). */
    fun launchApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        waitUntil { !viewModel.isLoading.value }
        // The first screen's list follows the database as it fills: wait until it has settled.
        var shown = emptyList<String>()
        var unchanged = 0
        waitUntil {
            val now = activity.texts()
            unchanged = if (now == shown) unchanged + 1 else 0
            shown = now
            unchanged >= 10
        }
        return activity
    }

    /**
     * Closes the activities that the test started and lets their last frames run: a frame left
     * pending would keep the next test's screens from drawing.
     */
    fun closeApp() {
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
        idle(1000)
    }

    fun Activity.composeRoot(): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(window.decorView)!!.also { it.measureAndLayoutForTest() }
    }

    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    fun SemanticsNode.text(): String = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ") { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")

    /** Every text and content description on screen. */
    fun Activity.texts(): List<String> =
        composeRoot().semanticsOwner.unmergedRootSemanticsNode.all().map { it.text() }.filter { it.isNotEmpty() }

    /** Taps the node that shows [text] (or the nearest clickable node around it), once it shows. */
    fun Activity.tap(text: String) {
        waitUntil { text in texts() }
        val node = composeRoot().semanticsOwner.unmergedRootSemanticsNode.all().first { it.text() == text }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
    }

    /** Types [value] into the text field that shows [current]. */
    fun Activity.type(current: String, value: String) {
        val node = composeRoot().semanticsOwner.unmergedRootSemanticsNode.all()
            .first { SemanticsActions.SetText in it.config && it.text().contains(current) }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(500)
    }

    /** Draws what the activity shows into target/screens/[name].png. */
    fun Activity.screenshot(name: String): File {
        val view = window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            parentFile!!.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
