package com.nordelor.watch.faces.maker.igor.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.nordelor.watch.faces.maker.igor.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does (README: "Start the app"): the backend replacement on a free
 * port, MainActivity from the launcher intent, the splash's countdown, then Start. Prints the screen
 * shown and saves a screenshot of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @get:Rule
    val started = StartedApp()

    @Test
    fun startTheApp() {
        val activity = started.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        activity.findViewById<View>(R.id.btnStart)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val destination = activity.navController.currentDestination!!
        println("Screen shown after Start: ${activity.resources.getResourceEntryName(destination.id)} (${destination.displayName})")
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(R.id.tutorialFragment, destination.id)
    }
}
