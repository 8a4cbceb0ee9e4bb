/*
 * Groups the app's fixed values into nested objects: connection status codes, a request code,
 * category ids, preference key strings, subscription product ids, and a few timing, link and
 * contact values. It keeps no state. The only logic is getRewardedWatchesDefList, which builds a
 * default encoded list through Extensions on every call.
 */
package com.nordelor.watch.faces.maker.igor.utils

import com.nordelor.watch.faces.maker.igor.Extensions

object Constants {

    /**
     * The two status codes are distinct ints, so any code compared against them must use these
     * exact numbers.
     */
    object Status{
        const val CONNECTED = 1
        const val DISCONNECTED = 2
    }

    object Requests{
        const val UPDATE_APP = 3212
    }

    /**
     * Category ids run from 0 to 2 with no gaps.
     */
    object CategoryId{
        const val POPULAR = 0
        const val CLASSIC = 1
        const val MODERN = 2
    }

    /**
     * Each key's string equals its constant name. Renaming the constant alone keeps stored values
     * readable, but changing the string leaves data saved under the old key unreachable.
     */
    object Pref{
        const val IS_PRO = "IS_PRO"
        const val IS_FIRST_LOOKING_ADS = "IS_FIRST_LOOKING_ADS"
        const val FIRST_WATCH_APPLY = "FIRST_WATCH_APPLY"
        const val ALREADY_RATE = "ALREADY_RATE"
        const val FIRST_OPEN = "FIRST_OPEN"
        const val TRIAL_SHOW = "TRIAL_SHOW"
        const val TUTORIAL_FINISHED = "TUTORIAL_FINISHED"
        const val GUIDE_FINISHED = "GUIDE_FINISHED"
        const val BRAND_DEVICE = "BRAND_DEVICE"
        const val REWARDED_WATCHES_IDS = "REWARDED_WATCHES_IDS"
        const val PURCHASE_BEFORE_TUTORIAL_SHOWED = "PURCHASE_BEFORE_TUTORIAL_SHOWED"
        const val AOA_TEST_ID = "AOA_TEST_ID"
    }

   /**
    * Builds a new list holding the single id 0 and hands it to Extensions.fromIntList. The default
    * is therefore whatever string that helper produces for [0], and a fresh list is created on
    * each call.
    */
   fun getRewardedWatchesDefList():String{
       return Extensions.fromIntList(mutableListOf(0))
    }

    const val LOADING_TIME:Long = 30000

    const val SHARED_NAME = "sfhgdfhg"

    const val GUIDE_URL = "https://support.google.com/wearos/answer/6056630?hl=en&co=GENIE.Platform%3DAndroid"

    const val TERMS_URL = "https://app.example/cool_watch/terms.php"

    const val PRIVACY_URL = "https://app.example/cool_watch/PrivacyPolicy.php"

    const val SITE_URL = "https://app.example/cool_watch/"

    const val PURCHASE_CANCEL_SITE = "https://support.google.com/googleplay/workflow/9827184?hl=en"

    /**
     * This is an Int, not a const. 1000 * 60 * 60 * 4 = 14,400,000, the millisecond count of the 4
     * hours noted. That is far below Int.MAX_VALUE, but multiplying it further as an Int could
     * overflow.
     */
    val TIMER_OFFER_DURATION = 1000 * 60 * 60 * 4 //4 hours

    const val SUPPORT_EMAIL = "support@app.example"

    object Subscribes{
        const val SUB_WATCHFACE_MONTH_6 = "sub_watchface_month_6"
        const val SUB_WATCHFACE_MONTH_5 = "sub_watchface_month_5"
        const val SUB_WATCHFACE_YEAR_5= "sub_watchface_year_5"
        const val SUB_BEFORE_MONTH_1 = "sub_watchface_before_month_1"
        const val SUB_BEFORE_MONTH_TRIAL_1 = "sub_watchface_before_month_trial_1"
        const val SUB_BEFORE_MONTH_TRIAL_2 = "sub_watchface_before_month_trial_2"
        const val SUB_BEFORE_MONTH_TRIAL_2_1 = "sub_watchface_before_month_trial_2_1"
        const val SUB_BEFORE_MONTH_TRIAL_3 = "sub_watchface_before_month_trial_3"
        /**
         * Unlike its neighbours, this id ends with an underscore. On its own it is not a complete
         * product id, and a suffix has to be appended before it is used.
         */
        const val SUB_AFTER_MONTH_INDEX= "sub_watchface_after_month_trial_"
        const val SUB_BEFORE_MONTH_TRIAL_4 = "sub_watchface_before_month_trial_4"
        const val SUB_BEFORE_MONTH_2 = "sub_watchface_before_month_2"
        const val SUB_BEFORE_MONTH_3 = "sub_watchface_before_month_3"
        const val SUB_BEFORE_MONTH_4 = "sub_watchface_before_month_4"
        const val SUB_WATCHFACE_FACE_WEEK_TRIAL = "sub_watchface_face_week_trial"
        const val SUB_WATCHFACE_ALL_YEAR_TRIAL = "sub_watchface_all_year_trial"
        const val SUB_WATCHFACE_INSIDE_MONTH_TRIAL = "sub_watchface_inside_month_trial"
        const val SUBS_MONTH = "subscribe_watch_month"
        const val PURCHASE_WATCHFACE_LIFETIME_5 = "purchase_watchface_lifetime_5"
        const val SUBS_YEAR_TRIAL = "subscribe_watch_year_trial"
        const val SUB_WATCHFACE_OFFER_YEAR_TRIAL = "sub_watchface_offer_year_trial_1"
        const val SUBS_MONTH_BEFORE_TRIAL = "subscribe_watch_trial_before"
        const val SUBS_MONTH_TRIAL_AFTER = "subscribe_watch_trial_after"


        const val SUBS_YEAR = "subscribe_watch_year"
        const val SUBS_MONTH_BEFORE = "subscribe_watch_before"
    }
}
