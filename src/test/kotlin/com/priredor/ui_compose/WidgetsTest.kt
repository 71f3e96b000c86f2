/*
 * Renders single widgets of the ui library in a real activity, with native graphics so pixels can
 * be drawn and read. show sets the content inside a MaterialTheme, idles the main looper for half
 * a second, and returns the flattened unmerged semantics tree through AppDriver's helpers. The
 * tests check a drawn pixel, a measured width and the texts a menu and a profile image emit. The
 * activity is set up when the test instance is built, and destroyed with the looper drained after
 * each test.
 */
package com.priredor.ui_compose

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.priredor.jtemplateapp.AppDriver.all
import com.priredor.jtemplateapp.AppDriver.composeRoot
import com.priredor.ui_compose.widgets.button.UISecondaryButton
import com.priredor.ui_compose.widgets.input.TextFieldState
import com.priredor.ui_compose.widgets.input.UITextField
import com.priredor.ui_compose.widgets.menu.bottom.UIBottomMenu
import com.priredor.ui_compose.widgets.menu.models.DrawerItem
import com.priredor.ui_compose.widgets.menu.side.ProfileDefaultImage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity get() = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        activity.setContent { MaterialTheme { content() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.composeRoot().semanticsOwner.unmergedRootSemanticsNode.all()
    }

    @Test
    fun theSecondaryButtonIsOutlinedNotFilled() {
        val button = show {
            Box(Modifier.background(Color.White)) { UISecondaryButton(text = "Go", onClick = {}) }
        }.first { SemanticsActions.OnClick in it.config }.boundsInWindow
        val view = activity.window.decorView
        // The bitmap matches the decor view's size, and drawing the view renders the whole window
        // into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Inside the border, left of the label: the surface's colour, not the primary one.
        val inside = bitmap.getPixel((button.left + button.width / 8).toInt(), button.center.y.toInt())
        // White is the Box's background showing through, so the button paints no fill there.
        assertEquals(Color.White.toArgb(), inside)
    }

    @Test
    fun theCallersModifierPadsTheTextFieldOnce() {
        val nodes = show {
            Column { UITextField(Modifier.padding(horizontal = 20.dp), TextFieldState("text"), {}, hint = "Hint") }
        }
        val field = nodes.first { SemanticsActions.SetText in it.config }.boundsInRoot
        // 20 dp converted to pixels; at density 2 it is 40 px on each side.
        val padding = 20 * activity.resources.displayMetrics.density
        // The field fills the window minus one padding per side, within 1 px. Padding applied
        // twice would narrow it by a further 40 dp.
        assertEquals(activity.window.decorView.width - 2 * padding, field.width, 1f)
    }

    @Test
    fun anIconNameWithNoDrawableAndAnEmptyProfileNameShowNoImageOrLetter() {
        val texts = show {
            Column {
                UIBottomMenu(
                    listOf(DrawerItem(1, "Home", true, icon = "no_such_icon", position = 0)), {},
                    Color.White, Color.Black, Color.Gray, alwaysShowLabel = true, elevation = 0.dp, padding = 0.dp
                )
                ProfileDefaultImage(name = "", backgroundColor = Color.Gray)
            }
        }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // "Home" is the menu label, and the empty entry is the text node the profile image emits
        // for an empty name.
        assertTrue(texts.toString(), "Home" in texts && "" in texts)
    }
}
