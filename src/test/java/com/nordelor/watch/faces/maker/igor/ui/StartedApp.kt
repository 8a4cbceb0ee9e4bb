package com.nordelor.watch.faces.maker.igor.ui

import android.content.Intent
import android.os.Looper
import com.nordelor.watch.faces.maker.igor.di.NetworkModule
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity
import com.squareup.picasso.PicassoProvider
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * What the screen tests start from: the backend replacement on a free port as the app's backend, the
 * manifest's Picasso provider, and MainActivity from the launcher intent; all closed after the test.
 */
class StartedApp : ExternalResource() {
    lateinit var server: BackendServer
        private set
    private var controller: ActivityController<MainActivity>? = null

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, server.baseUrl())
        // the host starts the manifest's content providers; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.nordelor.watch.faces.maker.igor.com.squareup.picasso")
    }

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY)
    }

    /** MainActivity as the launcher starts it; one still running is closed first. */
    fun launch(): MainActivity {
        controller?.pause()?.stop()?.destroy()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.nordelor.watch.faces.maker.igor", MainActivity::class.java.name)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
    }

    /** The running MainActivity recreated, as on a rotation; returns the new one. */
    fun recreate(): MainActivity = controller!!.recreate().get()

    /** Serves the faces of [dataFile] (with the categories.tsv beside it) from now on, before [launch]. */
    fun serve(dataFile: Path) {
        server.stop()
        server = BackendServer.start(0, dataFile)
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, server.baseUrl())
    }

    /** Posts [json] to the backend replacement's [path], as another client would; returns the body. */
    fun post(path: String, json: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }
}

/** Idles the main looper while background work (HTTP, Room, the watch loop) catches up, until [done]. */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met")
}
