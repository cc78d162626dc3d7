/*
 * Checks the shape of the default home list that MainActivity stores on its first run.
 */
package com.fendarel.outfits.gallery_02.model;

import static org.junit.Assert.assertEquals;

import com.fendarel.outfits.gallery_02.R;

import org.junit.Test;

import java.util.List;

public class HomeModelTest {

    @Test
    public void homeDataHasAdsAtTheirPlacesAndLocksGallery8On() {
        List<HomeModel> list = new HomeModel().getHomeData();

        assertEquals(15, list.size());
        int gallery = 0;
        for (int i = 0; i < list.size(); i++) {
            HomeModel model = list.get(i);
            // Ads sit at indices 2, 7 and 10. The other entries are named Gallery 1 to 12 in
            // order, with galleries 1 to 7 unlocked and the rest locked.
            assertEquals(i == 2 || i == 7 || i == 10, model.isAds());
            if (model.isAds()) continue;
            gallery++;
            assertEquals("Gallery " + gallery, model.getName());
            assertEquals(gallery <= 7, model.isUnlock());
        }
        assertEquals(R.drawable.screenshot01, list.get(0).getImage());
        // The last entry, index 14, is the twelfth gallery and uses screenshot12.
        assertEquals(R.drawable.screenshot12, list.get(14).getImage());
    }
}
