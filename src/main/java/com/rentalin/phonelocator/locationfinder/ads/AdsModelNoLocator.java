package com.rentalin.phonelocator.locationfinder.ads;

/**
 * LocatorDatabase/ADS_IDS as Gson maps it; the field names are the database keys.
 */
public class AdsModelNoLocator {

    private String appid_admob_inApp;
    private String banner_admob_inApp;
    private String interstitial_admob_inApp;
    private String native_admob_inApp;
    private String app_open_admob_inApp;
    private String app_open_Splash_ad_id_admob;
    private String admob_banner_rectangle_id;
    private boolean should_show_open_app;
    private double next_ads_time;
    private int adShowAfter;
    private double current_counter;

    public String getAppid_admob_inApp() {
        return appid_admob_inApp;
    }

    public String getBanner_admob_inApp() {
        return banner_admob_inApp;
    }

    public String getInterstitial_admob_inApp() {
        return interstitial_admob_inApp;
    }

    public String getNative_admob_inApp() {
        return native_admob_inApp;
    }

    public String getApp_open_admob_inApp() {
        return app_open_admob_inApp;
    }

    public String getApp_open_Splash_ad_id_admob() {
        return app_open_Splash_ad_id_admob;
    }

    public String getAdmob_banner_rectangle_id() {
        return admob_banner_rectangle_id;
    }

    public boolean isShould_show_open_app() {
        return should_show_open_app;
    }

    public double getNext_ads_time() {
        return next_ads_time;
    }

    public int getAdShowAfter() {
        return adShowAfter;
    }

    public double getCurrent_counter() {
        return current_counter;
    }
}
