/*
 * Declares the app's event names as compile-time string constants in one object, so every caller
 * shares one spelling for each name. Values ending in an underscore are prefixes rather than whole
 * names, and a caller must append a suffix before use. All other values are complete. Each is a
 * const val, so Kotlin inlines the string at every use site, and a changed value only reaches
 * callers that are recompiled.
 */
package com.nordelor.watch.faces.maker.igor.utils

object Events {
    const val WFACE_BEFORE_OPEN = "wface_before_open"
    const val WFACE_BEFORE_OPEN_2_1 = "wface_before_open_2_1"
    /**
     * Appending 2_1 to this prefix gives exactly the value of WFACE_BEFORE_OPEN_2_1, so both
     * routes produce the same key; the close prefix and WFACE_BEFORE_CLOSE_2_1 line up the same
     * way.
     */
    const val WFACE_BEFORE_OPEN_INDEX = "wface_before_open_"

    const val WFACE_BEFORE_CLOSE = "wface_before_close"
    const val WFACE_BEFORE_CLOSE_2_1 = "wface_before_close_2_1"
    const val WFACE_BEFORE_CLOSE_INDEX = "wface_before_close_"

    const val WFACE_AFTER_OPEN = "wface_after_open"
    const val WFACE_AFTER_OPEN_INDEX = "wface_after_open_"

    const val WFACE_AFTER_CLOSE = "wface_after_close"
    const val WFACE_AFTER_CLOSE_INDEX = "wface_after_close_"

    /**
     * The inside group has no prefix forms, so each of these values is a complete name.
     */
    const val WFACE_INSIDE_OPEN = "wface_inside_open"
    const val WFACE_INSIDE_CLOSE = "wface_inside_close"
    const val WFACE_INSIDE_MONTH = "wface_inside_month"
    const val WFACE_INSIDE_YEAR = "wface_inside_year"
    const val WFACE_INSIDE_MONTH_SUCCESS = "wface_inside_month_success"
    const val WFACE_INSIDE_YEAR_SUCCESS = "wface_inside_year_success"
    const val WFACE_INSIDE_YEAR_TRIAL = "wface_inside_year_trial"
    const val WFACE_INSIDE_YEAR_TRIAL_SUCCESS = "wface_inside_year_trial_success"

    const val WFACE_BEFORE_MONTH = "wface_before_month"
    /**
     * This prefix already ends in click_, so a suffix such as 3 gives wface_before_month_click_3.
     */
    const val WFACE_BEFORE_MONTH_CLICK_INDEX = "wface_before_month_click_"
    const val WFACE_BEFORE_MONTH_SUCCESS = "wface_before_month_success"
    const val WFACE_BEFORE_MONTH_SUCCESS_INDEX = "wface_before_month_success_"

    /**
     * Trial names come in before and after pairs, but only the before side has fixed _2_1 variants
     * for click and success.
     */
    const val WFACE_AFTER_MONTH_TRIAL = "wface_after_month_trial"
    const val WFACE_BEFORE_MONTH_TRIAL = "wface_before_month_trial"
    const val WFACE_BEFORE_MONTH_TRIAL_CLICK_INDEX = "wface_before_month_trial_click_"
    const val WFACE_AFTER_MONTH_TRIAL_CLICK_INDEX = "wface_after_month_trial_click_"
    const val WFACE_BEFORE_MONTH_TRIAL_CLICK_2_1 = "wface_before_month_trial_click_2_1"
    const val WFACE_AFTER_MONTH_TRIAL_SUCCESS_INDEX = "wface_after_month_trial_success_"
    const val WFACE_BEFORE_MONTH_TRIAL_SUCCESS_INDEX = "wface_before_month_trial_success_"
    const val WFACE_AFTER_MONTH_TRIAL_SUCCESS = "wface_after_month_trial_success"
    const val WFACE_BEFORE_MONTH_TRIAL_SUCCESS = "wface_before_month_trial_success"
    const val WFACE_BEFORE_MONTH_TRIAL_SUCCESS_2_1 = "wface_before_month_trial_success_2_1"

    const val WFACE_ADS_MREC = "wface_ads_mrec"
    const val WFACE_ADS_BANNER = "wface_ads_banner"
    const val WFACE_ADS_AOA = "wface_ads_aoa"
    /**
     * This value starts with wf_ rather than wface_, like the flow names further down.
     */
    const val WF_AOA_SECONDOPEN = "wf_aoa_secondopen"
    const val WFACE_ADS_INT = "wface_ads_int"
    const val WFACE_ADS_REWARD = "wface_ads_reward"

    const val WFACE_SETTINGS_MORE_APPS_CLK = "wface_settings_more_apps_clk"
    const val WFACE_SETTINGS_HOW_TO_CLK = "wface_settings_how_to_clk"
    const val WFACE_SETTINGS_CANCEL_PRO_CLK = "wface_settings_cancel_pro_clk"
    const val WFACE_MY_WATCHES_CLK = "wface_watches_clk"

    const val WFACE_MAIN_ACTIVITY_OPEN = "wface_main_activity_open"
    /**
     * These watch-face names end in an underscore even though they have no _INDEX in their names,
     * so they are prefixes too. WFACE_APPLYING_OPEN and WFACE_APPLYING_SUCCESS among them are
     * complete.
     */
    const val WFACE_WATCHFACE_BUY_OPEN = "wface_watchface_buy_open_"
    const val WFACE_WATCHFACE_BUY_SUCCESS = "wface_watchface_buy_success_"
    const val WFACE_WATCHFACE_HELP_CLK = "wface_watchface_help_clk_"
    const val WFACE_WATCHFACE_OPEN = "wface_watchface_open_"
    const val WFACE_APPLYING_OPEN = "wface_applying_open"
    const val WFACE_APPLYING_SUCCESS = "wface_applying_success"
    const val WFACE_WATCHFACE_APPLY = "wface_watchface_apply_"
    const val WFACE_WATCHFACE_LIKE = "wface_watchface_like_"
    const val WFACE_SEE_ALL_CLK = "wface_see_all_clk_"

    const val WFACE_TUT1_OPEN = "wface_tut1_open"
    const val WFACE_TUT2_OPEN = "wface_tut2_open"
    const val WFACE_TUT3_OPEN = "wface_tut3_open"
    /**
     * The tutorial sub-step values contain a dot, as in wface_tut1.1_open, where the constant
     * names use underscores.
     */
    const val WFACE_TUT1_1_OPEN = "wface_tut1.1_open"
    const val WFACE_TUT1_2_OPEN = "wface_tut1.2_open"
    const val WFACE_TUT1_3_OPEN = "wface_tut1.3_open"
    const val WFACE_TUT_SKIP_CLICK = "wface_tut_skip_click"

    /**
     * The watchface_ values from here on are distinct from the wface_ ones above even when the
     * rest matches, e.g. watchface_after_month_trial versus wface_after_month_trial.
     */
    const val WATCHFACE_WEEK_SUCCESS_ID = "watchface_week_success"

    const val WATCHFACE_AFTER_5_OPEN = "watchface_after_5_open"
    const val WATCHFACE_AFTER_5_CLOSE = "watchface_after_5_close"
    const val WATCHFACE_AFTER_MONTH_OPEN = "watchface_after_month_open"
    const val WATCHFACE_AFTER_MONTH_TRIAL = "watchface_after_month_trial"
    const val WATCHFACE_AFTER_YEAR_OPEN = "watchface_after_year_open"
    const val WATCHFACE_AFTER_YEAR_TRIAL = "watchface_after_year_trial"
    const val WATCHFACE_AFTER_MONTH_CLOSE = "watchface_after_month_close"
    const val WATCHFACE_AFTER_YEAR_CLOSE = "watchface_after_year_close"
    const val WATCHFACE_AFTER_5_MONTH_CLK = "watchface_after_5_month_clk"
    const val WATCHFACE_AFTER_5_YEAR_CLK = "watchface_after_5_year_clk"
    const val WATCHFACE_AFTER_5_LIFETIME_CLK = "watchface_after_5_lifetime_clk"
    /**
     * The lifetime, month and year success values spell sucs, not success.
     */
    const val WATCHFACE_AFTER_5_LIFETIME_SUCS = "watchface_after_5_lifetime_sucs"
    const val WATCHFACE_AFTER_5_MONTH_SUCS = "watchface_after_5_month_sucs"
    const val WATCHFACE_AFTER_5_YEAR_SUCS = "watchface_after_5_year_sucs"
    const val WATCHFACE_MONTH_TRIAL_SUCCESS = "watchface_month_trial_success"
    const val WATCHFACE_AFTER_MONTH_TRIAL_SUCCESS = "watchface_after_month_trial_success"
    const val WATCHFACE_YEAR_TRIAL_SUCCESS = "watchface_year_trial_success"
    const val WATCHFACE_AFTER_YEAR_TRIAL_SUCCESS = "watchface_after_year_trial_success"
    const val WATCHFACE_INSIDE_MONTH_TRIAL = "watchface_inside_month_trial"
    const val WATCHFACE_INSIDE_MONTH_OPEN = "watchface_inside_month_open"
    const val WATCHFACE_INSIDE_MONTH_CLOSE = "watchface_inside_month_close"
    const val WATCHFACE_INSIDE_MONTH_TRIAL_SUCCESS = "watchface_inside_month_trial_success"

    const val WF_FLOW_1_OPEN = "wf_flow1_open"
    const val WF_FLOW_1_CONNECT = "wf_flow1_connect"
    const val WF_FLOW_1_SKIP = "wf_flow1_skip"
    const val WF_FLOW_1_GUIDE = "wf_flow1_guide"
    const val WF_FLOW_1_ADS_AOA = "wf_flow1_ads_aoa"
    /**
     * The value contains an ads_ segment that the constant name lacks.
     */
    const val WF_FLOW_1_INTER_SKIP = "wf_flow1_ads_inter_skip"


    const val WF_FLOW_2_OPEN = "wf_flow2_open"
    const val WF_FLOW_2_CONNECT = "wf_flow2_connect"
    const val WF_FLOW_2_SKIP = "wf_flow2_skip"
    const val WF_FLOW_2_GP = "wf_flow2_gp"
    const val WF_FLOW_2_ADS_AOA = "wf_flow2_ads_aoa"
    /**
     * The value ends in inter_con, not just inter.
     */
    const val WF_FLOW_2_ADS_INTER = "wf_flow2_ads_inter_con"
    const val WF_FLOW_2_INTER_SKIP = "wf_flow2_ads_inter_skip"

    const val WF_FLOW_3_OPEN = "wf_flow3_open"
    const val WF_FLOW_3_NEXT = "wf_flow3_next"

    const val WF_FLOW_3_ADS_AOA = "wf_flow3_ads_aoa"
    const val WF_1_AOA_FIRSTOPEN = "wf_1_aoa_firstopen"

    /**
     * These two values are upper case, unlike every other value here, so a case-sensitive match
     * against a lower-case spelling fails.
     */
    const val WF_CONSENT_DIALOG_FAIL = "WF_CONSENT_DIALOG_FAIL"
    const val WF_CONSENT_DIALOG_SUCCESS = "WF_CONSENT_DIALOG_SUCCESS"
}
