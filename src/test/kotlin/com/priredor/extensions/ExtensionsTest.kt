/*
 * Robolectric tests for the extensions library, run on one Activity set up per test. They cover
 * JSONArray iteration, permission checks that request what is missing, and window flags and
 * brightness. They also cover aspect-ratio sizing, screen width read from the application context,
 * and map links opening in another app when the maps app is absent.
 */
package com.priredor.extensions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.priredor.extensions.activity.brightness
import com.priredor.extensions.activity.enableImmersiveMode
import com.priredor.extensions.activity.hasPermissions
import com.priredor.extensions.context.openGoogleMaps
import com.priredor.extensions.context.widthPixels
import com.priredor.extensions.view.aspectRatio
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    /**
     * Built and set up once per test instance, which JUnit creates for each test method.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun foreachVisitsEveryIndex() {
        val visited = mutableListOf<Int>()
        // foreach passes indices, not elements, hence 0 to 2 for three strings.
        JSONArray("[\"a\",\"b\",\"c\"]").foreach { visited += it }
        assertEquals(listOf(0, 1, 2), visited)
    }

    @Test
    fun aDeniedPermissionAfterAGrantedOneIsRequested() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        // CAMERA is granted and RECORD_AUDIO is not, so hasPermissions answers false and requests
        // with the given code 7.
        assertFalse(activity.hasPermissions(permissions, 7))
        assertEquals(7, shadowOf(activity).lastRequestedPermission.requestCode)
    }

    @Test
    fun windowSettingsTakeEffect() {
        activity.enableImmersiveMode()
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        activity.brightness = 0.5f
        // Setting null after 0.5 puts the override back to none rather than keeping the last
        // value.
        activity.brightness = null
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)

        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(200, 10)) })
        // Idling lets layout give the view its 200 by 10 size before aspectRatio reads the width.
        // The second idle lets the new height be laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.aspectRatio(0.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The view is 200 wide, and 200 / 0.5 gives 400, so the ratio is width over height.
        assertEquals(400, view.height)
    }

    @Test
    fun screenSizeReadsFromTheApplicationContext() {
        val application = RuntimeEnvironment.getApplication()
        assertEquals(application.resources.displayMetrics.widthPixels, application.widthPixels)
    }

    @Test
    fun withoutTheMapsAppThePlaceOpensInAnotherApp() {
        val place = Uri.parse("https://www.google.com/maps/search/?api=1&query=Old%20Town&query_place_id=p1")
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, place), browser)
        // With checkActivities, starting an intent that nothing resolves fails, so the browser
        // entry above is what lets the fallback start.
        shadowOf(activity.application).checkActivities(true)

        activity.openGoogleMaps("Old Town", "p1")

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(place, opened.data)
        // The started intent has no package, so it was not aimed at one specific app.
        assertNull(opened.`package`)
    }
}
