package com.nordelor.watch.faces.maker.igor.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.di.NetworkModule
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Starts the app as the launcher does (README: "Start the app"): the backend replacement on a free
 * port, MainActivity from the launcher intent, the splash's countdown, then Start. Prints the screen
 * shown and saves a screenshot of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun startTheApp() {
        val server = BackendServer.start(0)
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.nordelor.watch.faces.maker.igor.com.squareup.picasso")
        try {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.nordelor.watch.faces.maker.igor", MainActivity::class.java.name)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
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
        } finally {
            server.stop()
            System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY)
        }
    }
}
