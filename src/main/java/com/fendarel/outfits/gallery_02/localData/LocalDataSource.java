/*
 * Reads and writes app settings and cached lists through static methods over the Hawk key-value
 * store, with one key constant per value. Since every method is static, all callers in the app
 * share the same stored state, and Hawk has to be initialised before any call. When a key is
 * absent, the getters fall back to an empty string for the StartApp ids, false for splash ads, and
 * null for the lists and counters. The auto-inters date instead stores and returns the current
 * time.
 */
package com.fendarel.outfits.gallery_02.localData;

import com.orhanobut.hawk.Hawk;
import com.fendarel.outfits.gallery_02.model.HomeModel;
import com.fendarel.outfits.gallery_02.model.MenuModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {
    private static final String SPLASH_ADS = "SPLASH_ADS";
    /**
     * Changing one of these key strings leaves any value saved under the old string unreachable
     * through the new getter.
     */
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";


    public static void setStartappDevid(String startappDevid) {
        Hawk.put(STARTAPP_DEVID, startappDevid);
    }

    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String startappId) {
        Hawk.put(STARTAPP_ID, startappId);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> home) {
        Hawk.put(HOME, home);
    }

    public static List<HomeModel> getHome() {
        // Returns null, not an empty list, when no home list was stored, so callers must check
        // before iterating.
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> menu) {
        Hawk.put(MENU, menu);
    }

    public static List<MenuModel> getMenu() {
        // The first lookup only tests for absence; when a value is present it is fetched a second
        // time with a null default.
        if (Hawk.get(MENU)==null) return null;
        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> menu) {
        Hawk.put(MENU2, menu);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2)==null) return null;
        return Hawk.get(MENU2, null);
    }

    public static void setAutoIntersDate(Date autoIntersDate) {
        Hawk.put(AUTO_INTERS_DATE, autoIntersDate);
    }

    public static Date getAutoIntersDate() {
        // The first call with nothing stored writes the current time and returns it, so the date
        // counts from first access and this getter does not return null.
        if (Hawk.get(AUTO_INTERS_DATE)==null){
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer autoIntersLimit) {
        Hawk.put(AUTO_INTERS_LIMIT, autoIntersLimit);
    }

    public static Integer getAutoIntersLimit() {
        // Returns a boxed Integer that is null until set; unboxing it into an int without a check
        // throws NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer autoIntersCount) {
        Hawk.put(AUTO_INTERS_COUNT, autoIntersCount);
    }

    public static Integer getAutoIntersCount() {
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
