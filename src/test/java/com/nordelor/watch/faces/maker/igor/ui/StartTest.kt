package com.nordelor.watch.faces.maker.igor.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.nordelor.watch.faces.maker.igor.App
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.di.NetworkModule
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/** The app as the launcher starts it: App, MainActivity and its nav host, the splash. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY)
    }

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.nordelor.watch.faces.maker.igor", MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller.get()
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun splashCountsDownThenStartOpensTheTutorialOnAFirstRun() {
        val activity = launch()
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        val start = activity.findViewById<View>(R.id.btnStart)!!
        assertEquals(View.INVISIBLE, start.visibility)

        idleFor(6)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        idleFor(1)

        assertEquals(R.id.tutorialFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun launchesAreCountedUpToTwo() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
        assertEquals(1, app.getPref().getInt("IS_FIRST_LOOKING_ADS", 0))
        app.onCreate()
        app.onCreate()
        assertEquals(2, app.getPref().getInt("IS_FIRST_LOOKING_ADS", 0))
    }
}
