/*
 * Tests the data layer end to end under Robolectric. Each test gets a fresh in-memory Room
 * database and a BackendServer on a free port, and the Ktor client is pointed at that server
 * through a system property. The repositories are built over the same DAOs that the assertions
 * read. That way, a test can call a repository and then check both the reply and what was cached.
 * The tests cover refreshing watch faces, registering a user, buying and cancelling a face,
 * toggling favourites, the Room type converters and how errors reach HomeViewModel.onError.
 */
package com.nordelor.watch.faces.maker.igor.data

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.nordelor.watch.faces.maker.igor.R
import com.nordelor.watch.faces.maker.igor.data.database.Database
import com.nordelor.watch.faces.maker.igor.data.database.typeConverter.BaseConverters
import com.nordelor.watch.faces.maker.igor.data.models.Category
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.data.network.api.BaseApi
import com.nordelor.watch.faces.maker.igor.data.network.api.UserApi
import com.nordelor.watch.faces.maker.igor.data.network.api.WatchfaceApi
import com.nordelor.watch.faces.maker.igor.data.network.response.BaseResponse
import com.nordelor.watch.faces.maker.igor.data.network.response.ErrorResponse
import com.nordelor.watch.faces.maker.igor.data.repository.FavouriteWatchfaceRepository
import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository
import com.nordelor.watch.faces.maker.igor.di.NetworkModule
import com.nordelor.watch.faces.maker.igor.viewmodel.HomeViewModel
import java.net.UnknownHostException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The repositories over Room (Robolectric's SQLite) and the real Ktor client against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private lateinit var server: BackendServer
    private lateinit var db: Database
    private lateinit var watchfaceRepository: WatchfaceRepository
    private lateinit var userRepository: UserRepository

    @Before
    fun setUp() {
        // Port 0 lets the server pick any free port, and baseUrl then reports the one it bound, so
        // no fixed port has to be free.
        server = BackendServer.start(0)
        // Set before the Ktor client is built below, so the client can take the test server's
        // address from it.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, server.baseUrl())
        // allowMainThreadQueries lets the runBlocking bodies and blockingValue query Room on the
        // test thread without Room rejecting main-thread access.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
            .allowMainThreadQueries().build()
        // One BaseApi, and so one HTTP client, is shared by the watch face API and the user API.
        val api = BaseApi(NetworkModule().provideKtorClient())
        watchfaceRepository = WatchfaceRepository(WatchfaceApi(api), db.watchfaceDao(), db.userDao())
        userRepository = UserRepository(db.userDao(), UserApi(api))
    }

    @After
    fun tearDown() {
        // Clearing the property last means the next test does not start with this stopped server's
        // address.
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY)
    }

    /**
     * Every face built here is in category 1, which favouriteToggles relies on when it reads
     * category 1 back.
     */
    private fun face(id: Int) = Watchface(id = id, name = "old $id", category = Category(1, "Classic"))

    @Test
    fun refreshReplacesCachedFacesWithFetchedOnes() = runBlocking {
        // Face 99 is a row the server should not return. Its absence after the refresh shows that
        // the cache was replaced rather than merged.
        db.watchfaceDao().insertList(listOf(face(1), face(99)))

        val response = watchfaceRepository.getAllWatchFaces()

        val served = response.data!!
        // first() takes the Flow's first emission, which here already reflects the refresh because
        // getAllWatchFaces has returned.
        val cached = watchfaceRepository.watchfaces.first()
        assertEquals(served.map { it.id }.sorted(), cached.map { it.id }.sorted())
        assertFalse(cached.any { it.id == 99 })
        assertEquals(served.first { it.id == 1 }.name, cached.first { it.id == 1 }.name)
        assertTrue(cached.map { it.id }.containsAll(listOf(3, 8, 9)))
    }

    @Test
    fun registeringCachesTheUser() = runBlocking {
        val response = userRepository.getUser("device-1", false)

        // The uid is checked both in the reply and in the Room row, so registration must write
        // through to userDao.
        assertEquals("device-1", response.data!!.uid)
        assertEquals("device-1", db.userDao().get().blockingValue()?.uid)
    }

    @Test
    fun buyingAndCancellingAFaceUpdatesTheCachedUser() = runBlocking {
        // Registers device-2 first so the backend knows the buyer. The nobody case below shows
        // that an unknown uid gets an error reply.
        userRepository.getUser("device-2", false)

        // Both the returned user and the cached row are checked, so a repository that returned the
        // server reply without saving it would fail.
        val bought = watchfaceRepository.buyWatchface(3, "device-2").data!!
        assertEquals(listOf(3), bought.purchasedWatchface)
        assertEquals(listOf(3), db.userDao().get().blockingValue()?.purchasedWatchface)

        val cancelled = watchfaceRepository.cancelWatchface(3, "device-2").data!!
        assertTrue(cancelled.purchasedWatchface.isEmpty())
        assertTrue(db.userDao().get().blockingValue()!!.purchasedWatchface.isEmpty())
    }

    @Test
    fun favouriteToggles() = runBlocking {
        val repository = FavouriteWatchfaceRepository(db.favouriteWatchfaceDao())
        val favourite = face(5).toFavouriteWatchFace()

        // The first click stores face 5 and the second click, with the same object, removes it
        // again.
        repository.onFavouriteWatchfaceClicked(favourite)
        assertEquals(listOf(5), repository.favouriteWatchFaces.first().map { it.id })
        assertEquals(listOf(5), db.favouriteWatchfaceDao().getListByCategory(1).first().map { it.id })

        repository.onFavouriteWatchfaceClicked(favourite)
        assertTrue(repository.favouriteWatchFaces.first().isEmpty())
    }

    @Test
    fun convertersRoundTrip() {
        // Each pair encodes and then decodes, so equality holds only if both directions agree. The
        // category passes all four constructor arguments, so no field stays at a default.
        val converters = BaseConverters()
        val category = Category(2, "Modern", "p", "d")
        assertEquals(category, converters.toCategoryFromString(converters.fromCategoryToString(category)))
        assertEquals(listOf(1, 2), converters.toIntList(converters.fromIntList(listOf(1, 2))))
        assertEquals(listOf("a"), converters.toStringList(converters.fromStringList(listOf("a"))))
    }

    @Test
    fun errorReplyAndFailuresArePostedAsErrors() = runBlocking {
        // The view model gets the same repositories, so its requests reach the test backend.
        val viewModel = HomeViewModel(watchfaceRepository, userRepository)

        // an unknown user: the backend answers an error, which makeApiRequest posts
        val data = viewModel.makeApiRequest { watchfaceRepository.buyWatchface(3, "nobody") }
        // onError is posted to the main looper, so the looper is drained before value is read.
        // Without this step the value can still be null.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(data)
        // getContentIfNotHandled consumes the event, so a second read of the same event would
        // return null.
        val error = viewModel.onError.value!!.getContentIfNotHandled()!!
        assertEquals(ErrorResponse.ErrorCode.NOT_FOUND.value, error.code)
        assertEquals(R.string.error_else, error.text)

        // a thrown failure is mapped by handleErrors
        with(viewModel) {
            // handleErrors is an extension declared inside HomeViewModel, hence the with block.
            // The flow throws at once, and join waits for collection to end before the looper is
            // drained.
            flow<BaseResponse<Unit>> { throw UnknownHostException() }.handleErrors().launchIn(this@runBlocking).join()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ErrorResponse.ErrorCode.NO_INTERNET_CONNECTION.value, viewModel.onError.value!!.getContentIfNotHandled()!!.code)
    }

    @Test
    fun errorTextsFollowTheCode() {
        // Codes 4, 5 and 6 each have their own text. Any other code, such as 1, falls back to
        // error_else, as NOT_FOUND did above.
        assertEquals(R.string.error_4, ErrorResponse(4).text)
        assertEquals(R.string.error_5, ErrorResponse(5).text)
        assertEquals(R.string.error_6, ErrorResponse(6).text)
        assertEquals(R.string.error_else, ErrorResponse(1).text)
    }
}

/** The current value of a Room LiveData, observed until it arrives. */
private fun <T> androidx.lifecycle.LiveData<T>.blockingValue(): T? {
    var result: T? = null
    val observer = androidx.lifecycle.Observer<T> { result = it }
    // observeForever needs no lifecycle owner, and Room's LiveData runs its query only while it
    // has an active observer.
    observeForever(observer)
    // Each round idles the main looper so Room's result can be delivered. The 20 ms sleep is taken
    // only while no value has arrived, so the wait is bounded by about one second, after which
    // null is returned.
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (result != null) return@repeat
        Thread.sleep(20)
    }
    // The observer is removed before returning, so it does not stay attached to the database's
    // LiveData.
    removeObserver(observer)
    return result
}
