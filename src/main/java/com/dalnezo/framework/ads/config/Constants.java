/*
 * Compile-time configuration holder. Nested interfaces group constants, which are implicitly
 * public static final, for ad placement ids, feature switches, preference keys, defaults and
 * payment items. Primitive and String constants are inlined where they are used, so changing one
 * needs the callers to be recompiled as well.
 */
package com.dalnezo.framework.ads.config;

public final class Constants {
    /**
     * 广告参数
     */
    public interface AdsParam {

        String APK_CHANNEL = "cq10000138";
    }

    /**
     * 流程控制参数
     */
    public interface ControlParam {
        /**
         * Read in AbstractActivity.onCreate. While it is false, AntiAddictionKit.init is skipped.
         */
        boolean IS_ANTI_ADDICTION = false;
    }

    /**
     * Preference keys for SettingSp. Saved data is tied to the string value, not the constant
     * name: for example, SPLASH_POSITION_ID stores under "sposition". Changing a string leaves
     * previously saved values unreachable.
     */
    public interface ConfigureKey {

        /**
         * Read by SplashActivity.loadSplashAd. A false value sends the user straight to the main
         * screen.
         */
        String IS_SHOW_AD = "is_show_ad"; // 是否显示广告
        String SPLASH_AD_TIME = "splash_ad_time"; // 开屏广告显示时长
        String BANNER_AD_TIME = "banner_ad_time"; // Banner广告显示时长
        String SPLASH_POSITION_ID = "sposition"; // 开屏广告位ID
        String NATIVE_POSITION_ID = "native_position_id"; // 穿山甲原生广告位id
        String BANNER_POSITION_ID = "bposition"; // Banner广告位ID
        String INTERSTITIAL_POSITION_ID = "ipositions"; // 插屏广告位ID集
        String VIDEO_POSITION_ID = "vpositions"; // 视频广告位ID集
        String APP_ID = "vivo_app_id"; // VIVO APP ID
        String MEDIA_ID = "vivo_media_id"; // VIVO MEDIA ID
        String APP_TITLE = "app_title";//应用标题
        String APP_DESC = "app_desc";//应用描述
        String SERVER_URL = "server_url";
        String SPLASH_ORIENTATION = "splash_orientation";

        /**
         * Holds the launch counter that SwitchSplashActivity uses to alternate splash screens.
         * That activity resets the counter once it exceeds 100.
         */
        String SWITCH_SPLASH_COUNT = "switch_splash_count";

    }


    /**
     * 广告参数-穿山甲数据
     */
    public interface AdsCsjParam {
        /**
         * Passed as the AdSlot code id when SplashActivity requests its splash ad.
         */
        String SPLASH_POS_ID = "887344179";//开屏广告位id
        String BANNER_POS_ID = "945298087";//banner广告位id(模板渲染)
        String INTERSTITIAL_1 = "945298091";//插屏广告位id
        String FULLSCREEN_VIDEO_1 = "945298092";//全屏视频广告id
        String REWARD_VIDEO_1 = "945298097";//激励视频广告位id


        String MEDIA_ID = "YOUR_CSJ_MEDIA_ID";//推广计划投放的media_id
        /**
         * Float width and height for the template banner view, kept as a pair.
         */
        float BANNER_EXPRESS_VIEW_WIDTH = 350;//根据实际需要填写宽度
        float BANNER_EXPRESS_VIEW_HEIGHT = 50;//广告高度
    }

    /**
     * 广告参数-广点通数据
     */
    public interface AdsGdtParam {


        String APPID = "YOUR_GDT_APP_ID";//APPID
        String SPLASH_POS_ID = "1091923001166252";//开屏广告位id
        String BANNER_POS_ID = "1011320091266256";//banner广告位id(模板渲染)
        String SPLASH_VIDEO_POS_ID = "3061026081660394";//开屏视频广告
        String REWARD_VIDEO_POS_ID = "3011424021167244";//激励视频广告位id
        String FULLSCREEN_VIDEO_POS_ID = "4081528051168302";//全屏视频广告id

        String INTERTERISTAL_POS_ID = "6071326051165330";//插屏广告位id


        String NONE_OPTION = "none_option";//默认展示样式
        String NEED_COVER = "need_cover";//视频移动流量下封面播放
        String NEED_PROGRESS = "need_progress";//视频移动流量下进度播放
        String PLAY_NETWORK = "network";//仅wifi网络下自动播放
        String PLAY_MUTE = "mute";//静音播放
        /**
         * 激励视频相关参数
         */
        String ENABLE_USER_CONTROL = "enable_user_control";//是否开启激励视频自定义弹窗
        /**
         * Key names use camelCase, unlike the snake_case keys around them, and must be matched
         * exactly wherever they are looked up.
         */
        String MIN_VIDEO_DURATION = "minVideoDuration";
        String MAX_VIDEO_DURATION = "maxVideoDuration";
        String ENABLE_DETAIL_PAGE = "enable_detail_page";//激励视频是否支持落地页
        String DETAIL_PAGE_MUTED = "detail_page_muted";// 激励视频落地页是否支持静音播放

        // 激励视频时长设置
        int VIDEO_DURATION_SETTING_MIN = 5;
        /**
         * Lower and upper bounds of the reward-video duration setting. MIN should stay no greater
         * than MAX.
         */
        int VIDEO_DURATION_SETTING_MAX = 10;
    }

    /**
     * 华为联运相关参数
     **/
    public interface HuaweiUnionParam {
        String APP_ID = "";
        String CP_ID = "";
        String GAME_PRIVATE_KEY = "";
        String GAME_PUBLIC_KEY = "";
    }

    /**
     * 应用默认配置
     **/
    public interface DefaultConfigValue {

        String APK_CHANNEL = "";
        /**
         * Defaults that pair with the ConfigureKey entries of the same name.
         */
        int SPLASH_AD_TIME = 3; // 开屏广告显示时长
        int BANNER_AD_TIME = 15; // Banner广告显示时长
        int BANNER_WIDTH = 266;
        int BANNER_HEIGHT = 67;
        /**
         * Carousel interval, kept separate from BANNER_AD_TIME.
         */
        int BANNER_CAROUSEL_TIME = 30000; // Banner广告轮播时长
        String SPLASH_POSITION_ID = ""; // 开屏广告位ID
        String NATIVE_POSITION_ID = ""; // 穿山甲原生广告位id
        String BANNER_POSITION_ID = ""; // Banner广告位ID
        String INTERSTITIAL_POSITION_ID_1 = ""; // 插屏广告位ID集
        String INTERSTITIAL_POSITION_ID_2 = ""; // 插屏广告位ID集
        String VIDEO_POSITION_ID_1 = ""; // 视频广告位ID集
        String VIDEO_POSITION_ID_2 = ""; // 视频广告位ID集

        String APP_TITLE = "";//广告信息标题
        String APP_DESC = "";//广告信息描述
        String SERVER_URL = "";
        String MEDIA_ID = "";

    }

    /**
     * 支付默认配置
     **/
    public interface PayConfigValue {

        String APP_ID = "";
        String CP_ID = "";
        String APP_KEY = "";
        /**
         * Parallel to GOODS_PRICE: index i of one array matches index i of the other. For example,
         * index 2 is "充值1000钻石" with price 10.
         */
        String[] GOODS_INFO = new String[]{"充值100钻石", "充值500钻石", "充值1000钻石", "充值3000钻石", "充值5000钻石", "充值10000钻石"};
        /**
         * Both arrays hold six entries. Adding or removing an item means editing both so the
         * indexes stay aligned.
         */
        int[] GOODS_PRICE = new int[]{1, 5, 10, 30, 50, 100};

    }

}
