package com.nordelor.watch.faces.maker.igor;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static final int fade_in_2000 = 0x7f01001c;
        public static final int fade_in_4000 = 0x7f01001d;
        public static final int slide_in_left = 0x7f010030;
        public static final int slide_in_right = 0x7f010031;
        public static final int slide_out_left = 0x7f010032;
        public static final int slide_out_right = 0x7f010033;
    }

    public static final class array {

        private array() {
        }

        public static final int android_wear_capabilities = 0x7f030002;
    }

    public static final class attr {

        private attr() {
        }

        public static final int boxStrokeWidth = 0x7f0400a8;
        public static final int boxStrokeWidthFocused = 0x7f0400a9;
        public static final int dialogBackground = 0x7f04019c;
    }

    public static final class color {

        private color() {
        }

        public static final int _030303 = 0x7f060000;
        public static final int _171a20 = 0x7f060001;
        public static final int _DDFB70 = 0x7f060002;
        public static final int black = 0x7f060046;
        public static final int btn_radio_group_text_color = 0x7f060051;
        public static final int color_030303 = 0x7f060058;
        public static final int color_101010 = 0x7f060059;
        public static final int color_161C2F = 0x7f06005a;
        public static final int color_4776E6 = 0x7f06005b;
        public static final int color_88ffffff = 0x7f06005c;
        public static final int color_A0B2CF_30 = 0x7f06005d;
        public static final int color_DDFB70 = 0x7f06005e;
        public static final int color_DDFB70_0 = 0x7f06005f;
        public static final int color_DDFB70_pressed = 0x7f060060;
        public static final int color_FAE564 = 0x7f060061;
        public static final int color_FC6E00 = 0x7f060062;
        public static final int color_FFF6F6 = 0x7f060063;
        public static final int orange = 0x7f0602ab;
        public static final int purple_200 = 0x7f0602b4;
        public static final int purple_500 = 0x7f0602b5;
        public static final int purple_700 = 0x7f0602b6;
        public static final int ripple_color = 0x7f0602b7;
        public static final int teal_200 = 0x7f0602c4;
        public static final int teal_700 = 0x7f0602c5;
        public static final int white = 0x7f0602c8;
        public static final int white_10 = 0x7f0602c9;
        public static final int white_50 = 0x7f0602ca;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int banner_height = 0x7f070080;
        public static final int viewpager_current_item_horizontal_margin = 0x7f0702f8;
        public static final int viewpager_next_item_visible = 0x7f0702f9;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int arrow_back = 0x7f080122;
        public static final int before_subs_card_selected = 0x7f080125;
        public static final int before_subs_card_unselected = 0x7f080126;
        public static final int before_subs_feature_back = 0x7f080127;
        public static final int bg_12_green = 0x7f080128;
        public static final int bg_12_grey = 0x7f080129;
        public static final int bg_12_white = 0x7f08012a;
        public static final int bg_24_green = 0x7f08012b;
        public static final int bg_24_green_stroke = 0x7f08012c;
        public static final int bg_24_grey = 0x7f08012d;
        public static final int bg_24_white = 0x7f08012e;
        public static final int bg_before_sale = 0x7f08012f;
        public static final int bg_et = 0x7f080130;
        public static final int bg_longread_features = 0x7f080131;
        public static final int bg_longread_features_simply = 0x7f080132;
        public static final int bg_news_wf = 0x7f080133;
        public static final int bg_orange_12 = 0x7f080134;
        public static final int bg_timer_text = 0x7f080135;
        public static final int bg_trial_dots_back = 0x7f080136;
        public static final int bg_trial_dots_item = 0x7f080137;
        public static final int bg_trial_plans = 0x7f080138;
        public static final int bg_tutor_indicator_selected = 0x7f080139;
        public static final int bg_tutor_indicator_unselected = 0x7f08013a;
        public static final int bg_variant_12 = 0x7f08013b;
        public static final int bg_white_round = 0x7f08013c;
        public static final int bottom_nav_icon_color = 0x7f08013d;
        public static final int bt_frame_black_red = 0x7f08013e;
        public static final int btn_back = 0x7f08013f;
        public static final int btn_radio_group = 0x7f080144;
        public static final int btn_radio_off = 0x7f080145;
        public static final int btn_radio_on = 0x7f080148;
        public static final int btn_trial_all_plans_checked = 0x7f08014b;
        public static final int btn_trial_all_plans_unchecked = 0x7f08014c;
        public static final int btn_trial_blue_checked = 0x7f08014d;
        public static final int btn_trial_blue_unchecked = 0x7f08014e;
        public static final int cb_all_plans_checked = 0x7f08014f;
        public static final int cb_all_plans_unchecked = 0x7f080150;
        public static final int cb_trial_refund_checked = 0x7f080151;
        public static final int cb_trial_refund_unchecked = 0x7f080152;
        public static final int connect_status_back = 0x7f080166;
        public static final int custom_progress_bar = 0x7f080167;
        public static final int custom_thumb_2 = 0x7f080168;
        public static final int custom_track_2 = 0x7f080169;
        public static final int dialog_back = 0x7f08016f;
        public static final int gp_corner = 0x7f080172;
        public static final int ic_arrow_forward_gp = 0x7f080174;
        public static final int ic_arrow_settings_pro = 0x7f080175;
        public static final int ic_bottom_nav_home = 0x7f080176;
        public static final int ic_bottom_nav_my_watches = 0x7f080177;
        public static final int ic_bottom_nav_settings = 0x7f080178;
        public static final int ic_brand_amazfit = 0x7f080179;
        public static final int ic_brand_asus = 0x7f08017a;
        public static final int ic_brand_casio = 0x7f08017b;
        public static final int ic_brand_citizen = 0x7f08017c;
        public static final int ic_brand_fitbit = 0x7f08017d;
        public static final int ic_brand_fossil = 0x7f08017e;
        public static final int ic_brand_garmin = 0x7f08017f;
        public static final int ic_brand_google = 0x7f080180;
        public static final int ic_brand_huawei = 0x7f080181;
        public static final int ic_brand_katespade = 0x7f080182;
        public static final int ic_brand_lg = 0x7f080183;
        public static final int ic_brand_louisvuitton = 0x7f080184;
        public static final int ic_brand_michaelkors = 0x7f080185;
        public static final int ic_brand_misfit = 0x7f080186;
        public static final int ic_brand_mobvoi = 0x7f080187;
        public static final int ic_brand_montblanc = 0x7f080188;
        public static final int ic_brand_moochies = 0x7f080189;
        public static final int ic_brand_motorola = 0x7f08018a;
        public static final int ic_brand_newbalance = 0x7f08018b;
        public static final int ic_brand_nixon = 0x7f08018c;
        public static final int ic_brand_omron = 0x7f08018d;
        public static final int ic_brand_oppo = 0x7f08018e;
        public static final int ic_brand_polar = 0x7f08018f;
        public static final int ic_brand_reflex = 0x7f080190;
        public static final int ic_brand_samsung = 0x7f080191;
        public static final int ic_brand_skagen = 0x7f080192;
        public static final int ic_brand_sony = 0x7f080193;
        public static final int ic_brand_spacetalk = 0x7f080194;
        public static final int ic_brand_suunto = 0x7f080195;
        public static final int ic_brand_tagheuer = 0x7f080196;
        public static final int ic_brand_timex = 0x7f080197;
        public static final int ic_brand_verizon = 0x7f080198;
        public static final int ic_brand_withings = 0x7f080199;
        public static final int ic_brand_xiaomi = 0x7f08019a;
        public static final int ic_brand_xplora = 0x7f08019b;
        public static final int ic_brand_zte = 0x7f08019c;
        public static final int ic_close = 0x7f08019f;
        public static final int ic_connected = 0x7f0801a0;
        public static final int ic_correct = 0x7f0801a1;
        public static final int ic_crown = 0x7f0801a2;
        public static final int ic_disconnected = 0x7f0801a3;
        public static final int ic_done_loading_colored = 0x7f0801a4;
        public static final int ic_done_loading_transparent = 0x7f0801a5;
        public static final int ic_done_sub_after = 0x7f0801a6;
        public static final int ic_favorite_checked = 0x7f0801a7;
        public static final int ic_favourite_unchecked = 0x7f0801a8;
        public static final int ic_gp = 0x7f0801a9;
        public static final int ic_home_slider = 0x7f0801aa;
        public static final int ic_info = 0x7f0801ab;
        public static final int ic_launcher_background = 0x7f0801ad;
        public static final int ic_launcher_foreground = 0x7f0801ae;
        public static final int ic_lr_check = 0x7f0801af;
        public static final int ic_lr_close = 0x7f0801b0;
        public static final int ic_lr_uncheck = 0x7f0801b1;
        public static final int ic_notification = 0x7f0801b9;
        public static final int ic_search = 0x7f0801ba;
        public static final int ic_settings_cancel_sub = 0x7f0801bc;
        public static final int ic_settings_more_apps = 0x7f0801bd;
        public static final int ic_settings_privacy = 0x7f0801be;
        public static final int ic_settings_rate = 0x7f0801bf;
        public static final int ic_settings_share = 0x7f0801c0;
        public static final int ic_settings_site = 0x7f0801c1;
        public static final int ic_settings_support = 0x7f0801c2;
        public static final int ic_settings_terms = 0x7f0801c3;
        public static final int ic_share = 0x7f0801c4;
        public static final int ic_stars_rate = 0x7f0801c5;
        public static final int ic_timer_dots = 0x7f0801c6;
        public static final int ic_tutor_forward = 0x7f0801c7;
        public static final int ic_unconnected = 0x7f0801c8;
        public static final int ic_watch_details = 0x7f0801c9;
        public static final int ic_watch_small = 0x7f0801ca;
        public static final int ic_watch_video = 0x7f0801cb;
        public static final int img_bg_longread = 0x7f0801cc;
        public static final int img_bg_longread_inside = 0x7f0801cd;
        public static final int img_instruction_watch = 0x7f0801ce;
        public static final int img_lr_review = 0x7f0801cf;
        public static final int img_lr_stars = 0x7f0801d0;
        public static final int img_lr_users = 0x7f0801d1;
        public static final int img_news_1 = 0x7f0801d2;
        public static final int img_news_2 = 0x7f0801d3;
        public static final int img_news_3 = 0x7f0801d4;
        public static final int img_onboarding_1 = 0x7f0801d5;
        public static final int img_plans_vertical = 0x7f0801d6;
        public static final int img_restart = 0x7f0801d7;
        public static final int img_sale_anim_bg = 0x7f0801d8;
        public static final int img_sale_rating = 0x7f0801d9;
        public static final int img_trial_all_plans = 0x7f0801da;
        public static final int img_trial_plans = 0x7f0801db;
        public static final int img_trial_vp_1 = 0x7f0801dc;
        public static final int img_trial_vp_2 = 0x7f0801dd;
        public static final int img_trial_vp_3 = 0x7f0801de;
        public static final int img_tutor_1 = 0x7f0801df;
        public static final int img_watch = 0x7f0801e0;
        public static final int img_watches = 0x7f0801e1;
        public static final int img_watches_guide = 0x7f0801e2;
        public static final int img_watches_rate = 0x7f0801e3;
        public static final int img_wf_sub = 0x7f0801e4;
        public static final int inside_subs_1_back = 0x7f0801e5;
        public static final int inside_subs_2_back = 0x7f0801e6;
        public static final int logo_01_1 = 0x7f0801e7;
        public static final int logo_wf_10 = 0x7f0801e8;
        public static final int logo_wf_11 = 0x7f0801e9;
        public static final int logo_wf_6 = 0x7f0801ea;
        public static final int logo_wf_7 = 0x7f0801eb;
        public static final int logo_wf_8 = 0x7f0801ec;
        public static final int logo_wf_9 = 0x7f0801ed;
        public static final int pro_banner = 0x7f080235;
        public static final int pro_settings = 0x7f080236;
        public static final int radio_group_background = 0x7f080237;
        public static final int round_white = 0x7f080238;
        public static final int subscription_after_tutorial_bg = 0x7f080239;
        public static final int test_before_onboarding = 0x7f08023a;
        public static final int test_watch_1 = 0x7f08023c;
        public static final int test_watch_2 = 0x7f08023d;
        public static final int test_watch_3 = 0x7f08023e;
        public static final int tut_img_hand_watch = 0x7f080241;
        public static final int tut_img_selected_watch = 0x7f080242;
        public static final int tut_img_watches = 0x7f080243;
        public static final int tutor_model_bg = 0x7f080244;
        public static final int watch_face_background = 0x7f080245;
        public static final int watch_face_free_back = 0x7f080246;
        public static final int watch_face_free_purchased = 0x7f080247;
        public static final int wf_1_arrow_h = 0x7f080248;
        public static final int wf_1_arrow_m = 0x7f080249;
        public static final int wf_1_arrow_s = 0x7f08024a;
    }

    public static final class font {

        private font() {
        }

        public static final int poppins_black = 0x7f090000;
        public static final int poppins_black_italic = 0x7f090001;
        public static final int poppins_bold = 0x7f090002;
        public static final int poppins_bold_italic = 0x7f090003;
        public static final int poppins_extra_bold = 0x7f090004;
        public static final int poppins_extra_bold_italic = 0x7f090005;
        public static final int poppins_extra_light = 0x7f090006;
        public static final int poppins_extra_light_italic = 0x7f090007;
        public static final int poppins_italic = 0x7f090008;
        public static final int poppins_light = 0x7f090009;
        public static final int poppins_light_italic = 0x7f09000a;
        public static final int poppins_medium = 0x7f09000b;
        public static final int poppins_medium_italic = 0x7f09000c;
        public static final int poppins_regular = 0x7f09000d;
        public static final int poppins_semi_bold = 0x7f09000e;
        public static final int poppins_semi_bold_italic = 0x7f09000f;
        public static final int poppins_thin = 0x7f090010;
        public static final int poppins_thin_italic = 0x7f090011;
    }

    public static final class id {

        private id() {
        }

        public static final int actionGuideFragmentToGuideLoaderFragment = 0x7f0a0032;
        public static final int actionGuideFragmentToHomeFragment = 0x7f0a0033;
        public static final int actionGuideLoaderFragmentToHomeFragment = 0x7f0a0034;
        public static final int actionLoaderFragmentToHomeFragment = 0x7f0a0035;
        public static final int actionLoaderFragmentToMyWatchesFragment = 0x7f0a0036;
        public static final int actionLoaderFragmentToRateFragment = 0x7f0a0037;
        public static final int actionRateFragmentToHomeFragment = 0x7f0a0038;
        public static final int actionSplashFragmentToGuideFragment = 0x7f0a0039;
        public static final int actionSplashFragmentToHomeFragment = 0x7f0a003a;
        public static final int actionSplashFragmentToSubsBeforeForthFragment = 0x7f0a003b;
        public static final int actionSplashFragmentToSubsBeforePlansFragment = 0x7f0a003c;
        public static final int actionSplashFragmentToSubsBeforeRefundFragment = 0x7f0a003d;
        public static final int actionSplashFragmentToSubscriptionBeforeFragment = 0x7f0a003e;
        public static final int actionSplashFragmentToSubscriptionLongreadComplexFragment = 0x7f0a003f;
        public static final int actionSplashFragmentToSubscriptionLongreadStartAppFragment = 0x7f0a0040;
        public static final int actionSplashFragmentToTutorialFragment = 0x7f0a0041;
        public static final int actionSubBeforeTutorialAllPlansFragmentToTutorialFragment = 0x7f0a0042;
        public static final int actionSubBeforeTutorialForthFragmentToTutorialFragment = 0x7f0a0043;
        public static final int actionSubBeforeTutorialPlansFragmentToSubBeforeTutorialAllPlansFragment = 0x7f0a0044;
        public static final int actionSubBeforeTutorialPlansFragmentToTutorialFragment = 0x7f0a0045;
        public static final int actionSubBeforeTutorialRefundFragmentToTutorialFragment = 0x7f0a0046;
        public static final int actionSubscriptionAfterTutorialFragmentToGuideFragment = 0x7f0a0047;
        public static final int actionSubscriptionAfterTutorialFragmentToHomeFragment = 0x7f0a0048;
        public static final int actionSubscriptionBeforeTutorialFragmentToTutorialFragment = 0x7f0a0049;
        public static final int actionTutorialFragmentToHomeFragment = 0x7f0a004a;
        public static final int actionTutorialFragmentToSubscriptionAfterTutorialFragment = 0x7f0a004b;
        public static final int actionTutorialFragmentToSubscriptionLongreadComplexFragment = 0x7f0a004c;
        public static final int actionTutorialFragmentToSubscriptionLongreadStartAppFragment = 0x7f0a004d;
        public static final int actionWatchFaceDetailsFragmentToLoaderFragment = 0x7f0a004f;
        public static final int action_subscriptionLongreadComplexFragment_to_guideFragment = 0x7f0a0061;
        public static final int action_subscriptionLongreadComplexFragment_to_homeFragment = 0x7f0a0062;
        public static final int action_subscriptionLongreadStartAppFragment_to_guideFragment = 0x7f0a0063;
        public static final int action_subscriptionLongreadStartAppFragment_to_homeFragment = 0x7f0a0064;
        public static final int action_watchFaceDetailsFragment_to_subscriptionLongreadWatchFragment = 0x7f0a0066;
        public static final int animationView = 0x7f0a00a4;
        public static final int animationView1 = 0x7f0a00a5;
        public static final int animationView2 = 0x7f0a00a6;
        public static final int animationView3 = 0x7f0a00a7;
        public static final int animationView4 = 0x7f0a00a8;
        public static final int btnBottom = 0x7f0a00dd;
        public static final int btnBuy = 0x7f0a00de;
        public static final int btnBuyTrial = 0x7f0a00df;
        public static final int btnContinue = 0x7f0a00e0;
        public static final int btnFavourites = 0x7f0a00e1;
        public static final int btnGetPro = 0x7f0a00e2;
        public static final int btnGoNext = 0x7f0a00e3;
        public static final int btnNext = 0x7f0a00e4;
        public static final int btnNoThanks = 0x7f0a00e5;
        public static final int btnOk = 0x7f0a00e6;
        public static final int btnPurchased = 0x7f0a00e7;
        public static final int btnRate = 0x7f0a00e8;
        public static final int btnStart = 0x7f0a00e9;
        public static final int btnTop = 0x7f0a00ea;
        public static final int btnWatch = 0x7f0a00eb;
        public static final int clFeatures = 0x7f0a00fd;
        public static final int clGetPro = 0x7f0a00fe;
        public static final int clMonth = 0x7f0a00ff;
        public static final int clPrices = 0x7f0a0100;
        public static final int clRoot = 0x7f0a0101;
        public static final int clWeek = 0x7f0a0102;
        public static final int clYear = 0x7f0a0103;
        public static final int etBrands = 0x7f0a014a;
        public static final int flBanner = 0x7f0a0163;
        public static final int flCenterViews = 0x7f0a0164;
        public static final int flConnectedStatus = 0x7f0a0165;
        public static final int flEt = 0x7f0a0166;
        public static final int flHiderAd = 0x7f0a0167;
        public static final int flNewWatchFaces = 0x7f0a0168;
        public static final int flProgressBar = 0x7f0a0169;
        public static final int flToolbar = 0x7f0a016a;
        public static final int flWatch = 0x7f0a016b;
        public static final int flWithoutTrial = 0x7f0a016c;
        public static final int guide50Horizontal = 0x7f0a017b;
        public static final int guideFragment = 0x7f0a017c;
        public static final int guideHorizontal50 = 0x7f0a017d;
        public static final int guideHorizontal60 = 0x7f0a017e;
        public static final int guideLoaderFragment = 0x7f0a017f;
        public static final int homeFragment = 0x7f0a0185;
        public static final int indicator1 = 0x7f0a0194;
        public static final int indicator2 = 0x7f0a0195;
        public static final int indicator3 = 0x7f0a0196;
        public static final int indicator4 = 0x7f0a0197;
        public static final int indicator5 = 0x7f0a0198;
        public static final int indicator6 = 0x7f0a0199;
        public static final int ivBack = 0x7f0a01a1;
        public static final int ivBrand = 0x7f0a01a2;
        public static final int ivCheck00 = 0x7f0a01a3;
        public static final int ivCheck01 = 0x7f0a01a4;
        public static final int ivCheck10 = 0x7f0a01a5;
        public static final int ivCheck11 = 0x7f0a01a6;
        public static final int ivCheck21 = 0x7f0a01a7;
        public static final int ivCheck31 = 0x7f0a01a8;
        public static final int ivCheck41 = 0x7f0a01a9;
        public static final int ivCheck51 = 0x7f0a01aa;
        public static final int ivClose = 0x7f0a01ab;
        public static final int ivCloseDialog = 0x7f0a01ac;
        public static final int ivDots1 = 0x7f0a01ad;
        public static final int ivDots2 = 0x7f0a01ae;
        public static final int ivDots3 = 0x7f0a01af;
        public static final int ivFavourite = 0x7f0a01b0;
        public static final int ivFeatures = 0x7f0a01b1;
        public static final int ivGetPro = 0x7f0a01b2;
        public static final int ivIcon = 0x7f0a01b3;
        public static final int ivImage = 0x7f0a01b4;
        public static final int ivLogo = 0x7f0a01b5;
        public static final int ivNews = 0x7f0a01b6;
        public static final int ivNotification = 0x7f0a01b7;
        public static final int ivShare = 0x7f0a01b8;
        public static final int ivStars = 0x7f0a01b9;
        public static final int ivStep1 = 0x7f0a01ba;
        public static final int ivStep2 = 0x7f0a01bb;
        public static final int ivStep3 = 0x7f0a01bc;
        public static final int ivTrialCheck = 0x7f0a01bd;
        public static final int ivWatch = 0x7f0a01be;
        public static final int ivWatches = 0x7f0a01bf;
        public static final int ivWithoutTrialCheck = 0x7f0a01c0;
        public static final int iv_icon = 0x7f0a01c1;
        public static final int llBenefits = 0x7f0a01d2;
        public static final int llButtons = 0x7f0a01d3;
        public static final int llBuy = 0x7f0a01d4;
        public static final int llCenterViews = 0x7f0a01d5;
        public static final int llChangeViewsContainer = 0x7f0a01d6;
        public static final int llConnectYourWatch = 0x7f0a01d7;
        public static final int llGetProTimer = 0x7f0a01d8;
        public static final int llInfo = 0x7f0a01d9;
        public static final int llInfoTutorial = 0x7f0a01da;
        public static final int llNoApp = 0x7f0a01db;
        public static final int llProgress = 0x7f0a01dc;
        public static final int llSub2 = 0x7f0a01dd;
        public static final int llToolbar = 0x7f0a01de;
        public static final int llTrial = 0x7f0a01df;
        public static final int llWithoutTrial = 0x7f0a01e0;
        public static final int ll_monthly = 0x7f0a01e1;
        public static final int ll_monthly_bottom = 0x7f0a01e2;
        public static final int ll_onetime = 0x7f0a01e3;
        public static final int ll_onetime_bottom = 0x7f0a01e4;
        public static final int ll_timer = 0x7f0a01e5;
        public static final int ll_yearly = 0x7f0a01e6;
        public static final int ll_yearly_bottom = 0x7f0a01e7;
        public static final int loaderFragment = 0x7f0a01e8;
        public static final int mainGuideline = 0x7f0a01ed;
        public static final int main_nav_host_fragment = 0x7f0a01ef;
        public static final int mobile_navigation = 0x7f0a020d;
        public static final int myWatchFacesFragment = 0x7f0a0230;
        public static final int navView = 0x7f0a0234;
        public static final int radioGroup = 0x7f0a026a;
        public static final int rateFragment = 0x7f0a026b;
        public static final int rlMaxAdView = 0x7f0a027b;
        public static final int rlToolbar = 0x7f0a027c;
        public static final int rvBrands = 0x7f0a0280;
        public static final int rvCategoryItems = 0x7f0a0281;
        public static final int rvModels = 0x7f0a0282;
        public static final int rvMyWatchFaces = 0x7f0a0283;
        public static final int rvNewWatchFaces = 0x7f0a0284;
        public static final int rvWatchFaces = 0x7f0a0285;
        public static final int settingsFragment = 0x7f0a02ac;
        public static final int splashFragment = 0x7f0a02c4;
        public static final int subBeforeTutorialAllPlansFragment = 0x7f0a02d8;
        public static final int subBeforeTutorialForthFragment = 0x7f0a02d9;
        public static final int subBeforeTutorialPlansFragment = 0x7f0a02da;
        public static final int subBeforeTutorialRefundFragment = 0x7f0a02db;
        public static final int subscriptionAfterTutorialFragment = 0x7f0a02de;
        public static final int subscriptionBeforeTutorialFragment = 0x7f0a02df;
        public static final int subscriptionInsideFragment = 0x7f0a02e0;
        public static final int subscriptionLongreadComplexFragment = 0x7f0a02e1;
        public static final int subscriptionLongreadInsideFragment = 0x7f0a02e2;
        public static final int subscriptionLongreadStartAppFragment = 0x7f0a02e3;
        public static final int subscriptionLongreadWatchFragment = 0x7f0a02e4;
        public static final int swFocus = 0x7f0a02e7;
        public static final int toast_layout_root = 0x7f0a0310;
        public static final int tutorialFragment = 0x7f0a031e;
        public static final int tutorial_nav_graph = 0x7f0a031f;
        public static final int tv3DaysTrial = 0x7f0a0320;
        public static final int tv88Off = 0x7f0a0321;
        public static final int tv88Off_bottom = 0x7f0a0322;
        public static final int tvAllPlans = 0x7f0a0323;
        public static final int tvAnnually = 0x7f0a0324;
        public static final int tvAutomaticPay = 0x7f0a0325;
        public static final int tvBottomHint = 0x7f0a0326;
        public static final int tvBottomTextPrice = 0x7f0a0327;
        public static final int tvBottomTextPricePeriod = 0x7f0a0328;
        public static final int tvButtonBottom = 0x7f0a0329;
        public static final int tvButtonTop = 0x7f0a032a;
        public static final int tvCancelAnytime = 0x7f0a032b;
        public static final int tvCancelPro = 0x7f0a032c;
        public static final int tvCategoryAll = 0x7f0a032d;
        public static final int tvCategoryTitle = 0x7f0a032e;
        public static final int tvClose = 0x7f0a032f;
        public static final int tvConnectStatus = 0x7f0a0330;
        public static final int tvCustomize = 0x7f0a0331;
        public static final int tvDesc = 0x7f0a0332;
        public static final int tvDescription = 0x7f0a0333;
        public static final int tvExtended_version = 0x7f0a0334;
        public static final int tvFeature1 = 0x7f0a0335;
        public static final int tvFeature2 = 0x7f0a0336;
        public static final int tvFeature3 = 0x7f0a0337;
        public static final int tvFeaturesHeader = 0x7f0a0338;
        public static final int tvFeaturesHeaderBottom = 0x7f0a0339;
        public static final int tvGetProTimer = 0x7f0a033a;
        public static final int tvGetProTitle = 0x7f0a033b;
        public static final int tvGooglePlayButton = 0x7f0a033c;
        public static final int tvHowToConnect = 0x7f0a033d;
        public static final int tvIsPro = 0x7f0a033e;
        public static final int tvMainMenu = 0x7f0a033f;
        public static final int tvModel = 0x7f0a0340;
        public static final int tvMonth = 0x7f0a0341;
        public static final int tvMonthPerWeek = 0x7f0a0342;
        public static final int tvMoreApps = 0x7f0a0343;
        public static final int tvNews = 0x7f0a0344;
        public static final int tvNoConnectedDescription = 0x7f0a0345;
        public static final int tvOfferDescription = 0x7f0a0346;
        public static final int tvOfferDescriptionBottom = 0x7f0a0347;
        public static final int tvPerYear = 0x7f0a0348;
        public static final int tvPrice = 0x7f0a0349;
        public static final int tvPrivacyPolicy = 0x7f0a034a;
        public static final int tvRate = 0x7f0a034b;
        public static final int tvRefund = 0x7f0a034c;
        public static final int tvSale = 0x7f0a034d;
        public static final int tvShare = 0x7f0a034e;
        public static final int tvSite = 0x7f0a034f;
        public static final int tvSkip = 0x7f0a0350;
        public static final int tvStep1 = 0x7f0a0351;
        public static final int tvStep2 = 0x7f0a0352;
        public static final int tvStep3 = 0x7f0a0353;
        public static final int tvSupport = 0x7f0a0354;
        public static final int tvTerms = 0x7f0a0355;
        public static final int tvThen = 0x7f0a0356;
        public static final int tvTitle = 0x7f0a0357;
        public static final int tvTitleProgress = 0x7f0a0358;
        public static final int tvToastDescription = 0x7f0a0359;
        public static final int tvToastTitle = 0x7f0a035a;
        public static final int tvToolbar = 0x7f0a035b;
        public static final int tvTrialDescription = 0x7f0a035c;
        public static final int tvTrialPrice = 0x7f0a035d;
        public static final int tvTrialPriceTitle = 0x7f0a035e;
        public static final int tvTroubleSync = 0x7f0a035f;
        public static final int tvTry = 0x7f0a0360;
        public static final int tvWearOsTitle = 0x7f0a0361;
        public static final int tvWeekly = 0x7f0a0362;
        public static final int tvWeeklyDaily = 0x7f0a0363;
        public static final int tvWithoutTrialPrice = 0x7f0a0364;
        public static final int tvWithoutTrialPriceTitle = 0x7f0a0365;
        public static final int tvYear = 0x7f0a0366;
        public static final int tvYearDaily = 0x7f0a0367;
        public static final int tv_empty = 0x7f0a0368;
        public static final int tv_hour_1 = 0x7f0a0369;
        public static final int tv_hour_2 = 0x7f0a036a;
        public static final int tv_min_1 = 0x7f0a036b;
        public static final int tv_min_2 = 0x7f0a036c;
        public static final int tv_monthly_title = 0x7f0a036d;
        public static final int tv_monthly_title_bottom = 0x7f0a036e;
        public static final int tv_onetime_title = 0x7f0a036f;
        public static final int tv_onetime_title_bottom = 0x7f0a0370;
        public static final int tv_price_monthly = 0x7f0a0371;
        public static final int tv_price_monthly_bottom = 0x7f0a0372;
        public static final int tv_price_monthly_old = 0x7f0a0373;
        public static final int tv_price_monthly_old_bottom = 0x7f0a0374;
        public static final int tv_price_monthly_per_week = 0x7f0a0375;
        public static final int tv_price_monthly_per_week_bottom = 0x7f0a0376;
        public static final int tv_price_onetime = 0x7f0a0377;
        public static final int tv_price_onetime_bottom = 0x7f0a0378;
        public static final int tv_price_onetime_old = 0x7f0a0379;
        public static final int tv_price_onetime_old_bottom = 0x7f0a037a;
        public static final int tv_price_onetime_per_week = 0x7f0a037b;
        public static final int tv_price_onetime_per_week_bottom = 0x7f0a037c;
        public static final int tv_price_yearly = 0x7f0a037d;
        public static final int tv_price_yearly_bottom = 0x7f0a037e;
        public static final int tv_price_yearly_old = 0x7f0a037f;
        public static final int tv_price_yearly_old_bottom = 0x7f0a0380;
        public static final int tv_price_yearly_per_week = 0x7f0a0381;
        public static final int tv_price_yearly_per_week_bottom = 0x7f0a0382;
        public static final int tv_sec_1 = 0x7f0a0383;
        public static final int tv_sec_2 = 0x7f0a0384;
        public static final int tv_title = 0x7f0a0385;
        public static final int tv_yearly_title = 0x7f0a0386;
        public static final int tv_yearly_title_bottom = 0x7f0a0387;
        public static final int vpImages = 0x7f0a0398;
        public static final int vpNews = 0x7f0a0399;
        public static final int vpTutorial = 0x7f0a039a;
        public static final int watchFacesDetailsFragment = 0x7f0a039b;
        public static final int watchFacesListFragment = 0x7f0a039c;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_main = 0x7f0d001c;
        public static final int category_item = 0x7f0d0031;
        public static final int custom_done_toast = 0x7f0d0034;
        public static final int custom_toast = 0x7f0d0035;
        public static final int fragment_before_tutorial_all_plans = 0x7f0d0045;
        public static final int fragment_before_tutorial_forth = 0x7f0d0046;
        public static final int fragment_before_tutorial_plans = 0x7f0d0047;
        public static final int fragment_before_tutorial_refund = 0x7f0d0048;
        public static final int fragment_guide = 0x7f0d0049;
        public static final int fragment_guide_loader = 0x7f0d004a;
        public static final int fragment_home = 0x7f0d004b;
        public static final int fragment_loader = 0x7f0d004c;
        public static final int fragment_my_watch_faces = 0x7f0d004d;
        public static final int fragment_rate = 0x7f0d004e;
        public static final int fragment_settings = 0x7f0d004f;
        public static final int fragment_splash = 0x7f0d0050;
        public static final int fragment_subscription_after_tutorial = 0x7f0d0051;
        public static final int fragment_subscription_before_tutorial = 0x7f0d0052;
        public static final int fragment_subscription_inside = 0x7f0d0053;
        public static final int fragment_subscription_longread_complex = 0x7f0d0054;
        public static final int fragment_subscription_longread_inside = 0x7f0d0055;
        public static final int fragment_subscription_longread_start_app = 0x7f0d0056;
        public static final int fragment_subscription_longread_watch = 0x7f0d0057;
        public static final int fragment_tutorial = 0x7f0d0058;
        public static final int fragment_tutorial_page_brand = 0x7f0d0059;
        public static final int fragment_tutorial_page_choose_watchface = 0x7f0d005a;
        public static final int fragment_tutorial_page_enjoy = 0x7f0d005b;
        public static final int fragment_tutorial_page_model = 0x7f0d005c;
        public static final int fragment_tutorial_page_start = 0x7f0d005d;
        public static final int fragment_tutorial_selected_watchface = 0x7f0d005e;
        public static final int fragment_watch_face_details = 0x7f0d005f;
        public static final int fragment_watch_face_list = 0x7f0d0060;
        public static final int item_brand = 0x7f0d0061;
        public static final int item_image_trial = 0x7f0d0062;
        public static final int item_wear_model = 0x7f0d0063;
        public static final int message_dialog = 0x7f0d008a;
        public static final int news_item = 0x7f0d00ab;
        public static final int no_app_dialog = 0x7f0d00ac;
        public static final int pro_banner = 0x7f0d00b3;
        public static final int reward_dialog = 0x7f0d00b4;
        public static final int watch_face_item = 0x7f0d00b9;
    }

    public static final class menu {

        private menu() {
        }

        public static final int bottom_nav_menu = 0x7f0f0000;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_adaptive_back = 0x7f100001;
        public static final int ic_launcher_adaptive_fore = 0x7f100002;
    }

    public static final class navigation {

        private navigation() {
        }

        public static final int nav_graph = 0x7f110000;
    }

    public static final class raw {

        private raw() {
        }

        public static final int applied = 0x7f130000;
        public static final int applying_in_progress = 0x7f130004;
        public static final int connecting = 0x7f130005;
        public static final int sub_f_1 = 0x7f130008;
        public static final int sub_f_2 = 0x7f130009;
        public static final int sub_f_3 = 0x7f13000a;
        public static final int sub_f_4 = 0x7f13000b;
    }

    public static final class string {

        private string() {
        }

        public static final int _1_choose_any_watch_face_you_like_n2_apply_it_with_ease = 0x7f140000;
        public static final int _1_install_wear_os_app_on_your_watch_n2_enable_bluetooth_n3_connect_your_watch_in_wear_os = 0x7f140001;
        public static final int _1_month = 0x7f140002;
        public static final int _1_year = 0x7f140003;
        public static final int _200_evaluations = 0x7f140004;
        public static final int _3_days = 0x7f140005;
        public static final int _3_days_free_trial_then = 0x7f140006;
        public static final int _60_off = 0x7f140007;
        public static final int _88_off = 0x7f140008;
        public static final int _continue = 0x7f140009;
        public static final int _free = 0x7f14000a;
        public static final int about_us = 0x7f140026;
        public static final int active_full_access = 0x7f140027;
        public static final int app_name = 0x7f14005f;
        public static final int apply_watchface = 0x7f140082;
        public static final int apply_watchface_in_1_click = 0x7f140083;
        public static final int applying_in_progress = 0x7f140084;
        public static final int basic_functionality = 0x7f140085;
        public static final int basic_watch_faces = 0x7f140086;
        public static final int become_pro = 0x7f140087;
        public static final int best_offer = 0x7f140088;
        public static final int cancel_anytime = 0x7f14008f;
        public static final int cant_share = 0x7f140090;
        public static final int capability_changed = 0x7f140091;
        public static final int captured_photo = 0x7f140092;
        public static final int choose_watchface = 0x7f140096;
        public static final int chooser = 0x7f140097;
        public static final int classic = 0x7f140098;
        public static final int click_here = 0x7f14009a;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14009b;
        public static final int congratulations = 0x7f1400ae;
        public static final int connect = 0x7f1400af;
        public static final int connect_your_watch = 0x7f1400b0;
        public static final int connected_nodes = 0x7f1400b1;
        public static final int connected_to = 0x7f1400b2;
        public static final int connecting_completed = 0x7f1400b3;
        public static final int continue_guide = 0x7f1400b4;
        public static final int continue_to_trial = 0x7f1400b5;
        public static final int customize_your_smartwatch_with_over_100_watch_faces = 0x7f1400b7;
        public static final int data_item_changed = 0x7f1400b8;
        public static final int data_item_deleted = 0x7f1400b9;
        public static final int data_item_unknown = 0x7f1400ba;
        public static final int default_web_client_id = 0x7f1400bb;
        public static final int disconnected = 0x7f1400bc;
        public static final int disconnected_description = 0x7f1400bd;
        public static final int download_on_google_play = 0x7f1400be;
        public static final int enjoy = 0x7f1400bf;
        public static final int enter_watch_brand = 0x7f1400c0;
        public static final int error_4 = 0x7f1400c1;
        public static final int error_5 = 0x7f1400c2;
        public static final int error_6 = 0x7f1400c3;
        public static final int error_else = 0x7f1400c5;
        public static final int extended_version = 0x7f1400c8;
        public static final int favourites = 0x7f1400ce;
        public static final int feature_1 = 0x7f1400d0;
        public static final int feature_2 = 0x7f1400d1;
        public static final int feature_3 = 0x7f1400d2;
        public static final int free = 0x7f1400d3;
        public static final int free_3_day_trial = 0x7f1400d4;
        public static final int free_3_days_trial = 0x7f1400d5;
        public static final int free_caps = 0x7f1400d6;
        public static final int gcm_defaultSenderId = 0x7f1400d7;
        public static final int get_all_uniques = 0x7f1400d8;
        public static final int get_premium = 0x7f1400d9;
        public static final int get_started = 0x7f1400da;
        public static final int go_home = 0x7f1400db;
        public static final int google_api_key = 0x7f1400dc;
        public static final int google_app_id = 0x7f1400dd;
        public static final int google_crash_reporting_api_key = 0x7f1400de;
        public static final int google_storage_bucket = 0x7f1400df;
        public static final int home = 0x7f1400e1;
        public static final int how_to_connect = 0x7f1400e2;
        public static final int how_to_connect_settings = 0x7f1400e3;
        public static final int how_your_free_trial_works = 0x7f1400e4;
        public static final int in_app_bottom_hint = 0x7f1400e6;
        public static final int install_our_app_for_your_watch_nfrom_the_google_play = 0x7f1400e7;
        public static final int install_our_watch_face_app_from_the_play_store_on_your_watch_connect_you_watch = 0x7f1400e8;
        public static final int install_watcher_app_watch = 0x7f1400e9;
        public static final int install_watchface_app_on_your_watch = 0x7f1400ea;
        public static final int install_watchface_to_your_watch_and_restart_app_on_phone = 0x7f1400eb;
        public static final int join_nthousands_nof_nhappy_nusers = 0x7f1400ed;
        public static final int lifetime = 0x7f1400ee;
        public static final int loading = 0x7f1400ef;
        public static final int loading_text_1 = 0x7f1400f0;
        public static final int loading_text_1_dots = 0x7f1400f1;
        public static final int loading_text_2 = 0x7f1400f2;
        public static final int loading_text_2_dots = 0x7f1400f3;
        public static final int loading_text_3 = 0x7f1400f4;
        public static final int loading_text_3_dots = 0x7f1400f5;
        public static final int main_menu = 0x7f140101;
        public static final int message = 0x7f140118;
        public static final int message_from_watch = 0x7f140119;
        public static final int modern = 0x7f14011a;
        public static final int money_refund_guarantee = 0x7f14011b;
        public static final int monthly = 0x7f14011c;
        public static final int more_apps = 0x7f14011d;
        public static final int my_watches = 0x7f14015c;
        public static final int my_watchfaces = 0x7f14015d;
        public static final int new_watchfaces = 0x7f140163;
        public static final int next = 0x7f140164;
        public static final int no_ads = 0x7f140165;
        public static final int no_device = 0x7f140166;
        public static final int no_thanks = 0x7f140167;
        public static final int now_follow_the_steps_below = 0x7f14016b;
        public static final int ok = 0x7f140173;
        public static final int or = 0x7f140174;
        public static final int our_site = 0x7f140175;
        public static final int outstanding_watch_faces_in_modern_style = 0x7f140176;
        public static final int per_month_after_trial_ends = 0x7f14017c;
        public static final int perfect_watch_faces_in_classic_style = 0x7f14017d;
        public static final int photo_placeholder = 0x7f14017e;
        public static final int please_choose_watchface_on_main_screen_and_add_it_to_favorite = 0x7f14017f;
        public static final int popular = 0x7f140180;
        public static final int preparing_completed = 0x7f140181;
        public static final int price_annually = 0x7f140182;
        public static final int price_daily = 0x7f140183;
        public static final int price_month = 0x7f140184;
        public static final int price_weekly = 0x7f140185;
        public static final int price_year = 0x7f140186;
        public static final int privacy_policy = 0x7f140187;
        public static final int pro = 0x7f140188;
        public static final int project_id = 0x7f140189;
        public static final int purchase_bottom_hint = 0x7f14018a;
        public static final int purchased = 0x7f14018b;
        public static final int query_mobile_camera = 0x7f14018c;
        public static final int query_other_devices = 0x7f14018d;
        public static final int rate_us = 0x7f14018e;
        public static final int remove_of_limits = 0x7f14018f;
        public static final int report_issue = 0x7f140190;
        public static final int restart = 0x7f140191;
        public static final int reviews = 0x7f140192;
        public static final int sale_25 = 0x7f14019a;
        public static final int sdk_key = 0x7f14019b;
        public static final int see_all = 0x7f1401a0;
        public static final int select_the_brand_of_your_wear_smart_watch_to_get_started = 0x7f1401a1;
        public static final int select_the_model_of_your_wear_smart_watch_to_get_started = 0x7f1401a2;
        public static final int settings = 0x7f1401a3;
        public static final int share_app = 0x7f1401a4;
        public static final int show_all_plans = 0x7f1401a5;
        public static final int skip = 0x7f1401a8;
        public static final int skip_for_now = 0x7f1401a9;
        public static final int steps_completed = 0x7f1401ab;
        public static final int steps_completed_2 = 0x7f1401ac;
        public static final int tap_to_apply = 0x7f1401ad;
        public static final int terms_and_conditions = 0x7f1401ae;
        public static final int then_auto = 0x7f1401af;
        public static final int trial_purchase_bottom_hint = 0x7f1401b0;
        public static final int trial_purchase_bottom_hint_7 = 0x7f1401b1;
        public static final int try_3_days_for_free = 0x7f1401b2;
        public static final int try_for_free = 0x7f1401b3;
        public static final int try_pro_for_free = 0x7f1401b4;
        public static final int tutor_desc = 0x7f1401b5;
        public static final int unlock_all_watch_faces = 0x7f1401b6;
        public static final int unlock_the_potential_of_premium = 0x7f1401b7;
        public static final int unsubscribe = 0x7f1401b8;
        public static final int use_further_without_pro = 0x7f1401b9;
        public static final int users_feedback = 0x7f1401ba;
        public static final int vip_support = 0x7f1401bb;
        public static final int waiting = 0x7f1401bc;
        public static final int watch_faces = 0x7f1401bd;
        public static final int watch_not_connected = 0x7f1401be;
        public static final int watch_video = 0x7f1401bf;
        public static final int watch_video_description = 0x7f1401c0;
        public static final int we_hope_you_liked_it = 0x7f1401c2;
        public static final int wear_os = 0x7f1401c3;
        public static final int welcome_to_watchface = 0x7f1401c4;
        public static final int what_s_included = 0x7f1401c5;
        public static final int write_to_support = 0x7f1401c6;
        public static final int yearly = 0x7f1401c7;
        public static final int you_can_now_install_these_wallpapers_on_your_watch = 0x7f1401c8;
        public static final int you_have_the_opportunity_to_take_the_premium_version_for_3 = 0x7f1401c9;
        public static final int you_have_the_opportunity_to_take_the_premium_version_for_7 = 0x7f1401ca;
        public static final int your_personal_offer_nget_60_new_user_discount = 0x7f1401cb;
    }

    public static final class style {

        private style() {
        }

        public static final int AppBottomSheetDialogTheme = 0x7f150009;
        public static final int AppModalStyle = 0x7f15002b;
        public static final int MyRadioButton = 0x7f150154;
        public static final int MyTextInputLayout = 0x7f150155;
        public static final int Theme_Watchface = 0x7f15028b;
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 0x7f170000;
        public static final int data_extraction_rules = 0x7f170001;
    }
}
