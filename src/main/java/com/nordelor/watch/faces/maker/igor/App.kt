/*
 * Sets up app-wide services at startup: Hilt injection, the AppLovin SDK with an app-open ad
 * manager, a launch counter kept in preferences, and the image loader that Coil uses. onCreate
 * starts the ads before it updates the counter, and Coil calls newImageLoader when it first needs
 * its shared loader.
 */
package com.nordelor.watch.faces.maker.igor

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import coil.util.CoilUtils
import com.applovin.sdk.AppLovinSdk
import com.nordelor.watch.faces.maker.igor.Extensions.getPref
import com.nordelor.watch.faces.maker.igor.ad.ApplovinAppOpenManagerAd
import com.nordelor.watch.faces.maker.igor.utils.Constants
import dagger.hilt.android.HiltAndroidApp
import java.util.Random
import okhttp3.OkHttpClient

@HiltAndroidApp(Application::class)
class App : Hilt_App(), ImageLoaderFactory {

    companion object {
        /**
         * Chosen once per process start, so it is 0 or 1 and stays that way until the process
         * ends.
         */
        var trialIndex = Random().nextInt(2)
        var needSendEventsAfterTutorial = false
    }

    override fun onCreate() {
        super.onCreate()

        initApplovinAd()

        // Counts launches up to 2 and then stops writing: the stored value goes from 0 to 1 on the
        // first launch, from 1 to 2 on the second, and stays at 2 after that.
        if (getPref(this).getInt(Constants.Pref.IS_FIRST_LOOKING_ADS, 0) < 2){
            getPref(this).edit().putInt(Constants.Pref.IS_FIRST_LOOKING_ADS,
                getPref(this).getInt(Constants.Pref.IS_FIRST_LOOKING_ADS, 0) + 1
            ).apply()
        }
    }

    fun initApplovinAd() {
        val sdk = AppLovinSdk.getInstance( this )
        sdk.initializeSdk()
        ApplovinAppOpenManagerAd(this)
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .okHttpClient {
                // Lazily create the OkHttpClient that is used for network operations.
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(applicationContext))
                    .build()
            }
            .componentRegistry {
                // The extra decoder lets the same loader render SVG images alongside the default
                // formats.
                add(SvgDecoder(applicationContext))
            }
            .build()
    }

}
