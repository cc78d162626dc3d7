/*
 * Builds the launch screen from the stored home list, creating and storing the default list on the
 * first run. Entries that are not ads feed both the pager's slides and the menu2 photo. A tap on
 * menu2 stacks a PhotoFragment over the content, and onClickClose, called back through
 * PhotoDelegate, pops it again.
 */
package com.fendarel.outfits.gallery_02;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_02.fragment.FragmentSlideShow;
import com.fendarel.outfits.gallery_02.fragment.Menu2PhotoFragment;
import com.fendarel.outfits.gallery_02.fragment.PhotoFragment;
import com.fendarel.outfits.gallery_02.localData.LocalDataSource;
import com.fendarel.outfits.gallery_02.model.HomeModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the gallery's pictures as a slideshow, one of them in the menu-2 photo, which a
 * tap opens in the photo viewer.
 */
public class MainActivity extends FragmentActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hawk must be initialised here, before LocalDataSource is read or written below, because
        // LocalDataSource keeps its values in Hawk.
        Hawk.init(this).build();

        List<HomeModel> home = LocalDataSource.getHome();
        // Null means nothing has been stored yet. The default list (15 entries) is then saved, so
        // later launches read the same list back.
        if (home == null) {
            home = new HomeModel().getHomeData();
            LocalDataSource.setHome(home);
        }
        // Ad entries carry no picture, so they get no page.
        final List<HomeModel> pictures = new ArrayList<>();
        for (HomeModel model : home) {
            if (!model.isAds()) pictures.add(model);
        }

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Passes false as the third argument; with true, the slide's view is shifted left
                // by its width times position.
                return new FragmentSlideShow(pictures.get(position), position, false);
            }

            @Override
            public int getCount() {
                return pictures.size();
            }
        });

        // If the list is empty or holds only ads, this throws IndexOutOfBoundsException.
        final HomeModel menu2 = pictures.get(0);
        // After a recreation the fragment manager has already restored the menu-2 photo.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.menu2, new Menu2PhotoFragment(menu2)).commit();
        }
        findViewById(R.id.menu2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses add rather than replace, so the pager and menu2 stay underneath the viewer;
                // the back-stack entry lets the back key or onClickClose remove it.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new PhotoFragment(menu2, MainActivity.this))
                        .addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onClickClose() {
        // Pops the newest back-stack entry, which is the viewer added by the menu2 tap.
        getSupportFragmentManager().popBackStack();
    }
}
