package com.priredor.jtemplateapp

import com.priredor.jtemplateapp.AppDriver.launchApp
import com.priredor.jtemplateapp.AppDriver.screenshot
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.steamapi.SteamWebApiServer

/**
 * The app's start on this machine (README): the Steam Web API replacement server (stubs/steamapi)
 * on a free loopback port, with the client pointed at it, then MainActivity launched under
 * Robolectric through the real App; once the splash ends, the first screen goes to
 * target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class StartApp {
    @Test
    fun start() {
        val server = SteamWebApiServer(File("stubs/steamapi/players.json")).start()
        System.setProperty("steam.api.url", server.baseUrl)
        try {
            println("Start screen: " + launchApp().screenshot("start").absolutePath)
        } finally {
            server.stop()
        }
    }
}
