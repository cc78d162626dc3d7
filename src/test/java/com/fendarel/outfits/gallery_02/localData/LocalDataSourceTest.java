/*
 * Checks that LocalDataSource's getters return defaults before anything is set, return what was
 * set after a round trip through Hawk, and that the auto-interstitial date is created once on
 * first read and then kept.
 */
package com.fendarel.outfits.gallery_02.localData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.fendarel.outfits.gallery_02.model.HomeModel;
import com.fendarel.outfits.gallery_02.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    @Before
    public void initHawk() {
        // Every getter and setter goes through Hawk, so it is initialised before each test.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    @Test
    public void defaultsHoldUntilSet() {
        // Unset string getters give "" and unset boolean getters give false, but the list and
        // counter getters give null, so callers must check for null as MainActivity does for home.
        assertEquals("", LocalDataSource.getStartappId());
        assertEquals("", LocalDataSource.getStartappDevid());
        assertFalse(LocalDataSource.getSplashAds());
        assertNull(LocalDataSource.getHome());
        assertNull(LocalDataSource.getMenu());
        assertNull(LocalDataSource.getMenu2());
        assertNull(LocalDataSource.getAutoIntersLimit());
        assertNull(LocalDataSource.getAutoIntersCount());
    }

    @Test
    public void valuesSurviveARoundTripThroughHawk() {
        LocalDataSource.setStartappId("id");
        LocalDataSource.setStartappDevid("dev");
        LocalDataSource.setSplashAds(true);
        // The four-argument HomeModel is read back below as name, image, unlock and html.
        LocalDataSource.setHome(Arrays.asList(new HomeModel("Gallery 1", 7, false, "<p>")));
        LocalDataSource.setMenu(Collections.singletonList(new MenuModel()));
        LocalDataSource.setMenu2(Arrays.asList(new MenuModel(), new MenuModel()));
        LocalDataSource.setAutoIntersLimit(3);
        LocalDataSource.setAutoIntersCount(2);

        assertEquals("id", LocalDataSource.getStartappId());
        assertEquals("dev", LocalDataSource.getStartappDevid());
        assertTrue(LocalDataSource.getSplashAds());
        HomeModel home = LocalDataSource.getHome().get(0);
        assertEquals("Gallery 1", home.getName());
        assertEquals(7, home.getImage());
        assertFalse(home.isUnlock());
        assertEquals("<p>", home.getHtml());
        // MenuModel has no fields, so only its type and the list sizes can be checked.
        assertTrue(LocalDataSource.getMenu().get(0) instanceof MenuModel);
        assertEquals(2, LocalDataSource.getMenu2().size());
        assertEquals(Integer.valueOf(3), LocalDataSource.getAutoIntersLimit());
        assertEquals(Integer.valueOf(2), LocalDataSource.getAutoIntersCount());
    }

    @Test
    public void firstAutoIntersDateIsStoredAndKeptUntilSet() {
        // The first read stores the current time, so it must fall within 2 s of the time taken
        // here.
        long before = System.currentTimeMillis();
        Date first = LocalDataSource.getAutoIntersDate();

        assertTrue(Math.abs(first.getTime() - before) < 2000);
        // A second read returns the stored value rather than a new time.
        assertEquals(first, LocalDataSource.getAutoIntersDate());
        // A set date replaces the stored one.
        LocalDataSource.setAutoIntersDate(new Date(0));
        assertEquals(new Date(0), LocalDataSource.getAutoIntersDate());
    }
}
