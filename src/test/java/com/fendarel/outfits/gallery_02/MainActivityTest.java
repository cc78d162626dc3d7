/*
 * Robolectric tests drive MainActivity through setup, taps and recreation. They identify each
 * shown picture by comparing the top-left pixel of its bitmap with the same pixel of a decoded
 * drawable resource. The helpers locate pager pages and the open PhotoFragment, and ShadowLooper
 * idling lets pending fragment transactions and layout run before assertions.
 */
package com.fendarel.outfits.gallery_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_02.fragment.FragmentSlideShow;
import com.fendarel.outfits.gallery_02.fragment.PhotoFragment;
import com.fendarel.outfits.gallery_02.localData.LocalDataSource;
import com.fendarel.outfits.gallery_02.model.HomeModel;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Assumes a BitmapDrawable; a view with no drawable would throw here, so the missing-asset
     * test checks for null directly instead.
     */
    private static int colour(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Decodes the resource itself to get the expected colour to compare against.
     */
    private static int colourOf(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable)
                .getPixel(0, 0);
    }

    private static ImageView page(MainActivity activity, int index) {
        // Takes the pager's child in view order and assumes each slide's root view is an
        // ImageView.
        return (ImageView) ((ViewPager) activity.findViewById(R.id.pager)).getChildAt(index);
    }

    /**
     * Returns the last PhotoFragment the manager holds, or null when no viewer is open.
     */
    private static Fragment viewer(MainActivity activity) {
        Fragment viewer = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PhotoFragment) viewer = fragment;
        }
        return viewer;
    }

    @Test
    public void firstLaunchStoresTheGalleryAndShowsItsPictures() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // There are 15 stored entries but only 12 pages, because the three ad entries are skipped
        // (15 - 3 = 12). The first two pages come from entries 0 and 1, which precede the first
        // ad.
        assertEquals(15, LocalDataSource.getHome().size());
        assertEquals(12, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(colourOf(R.drawable.screenshot01), colour(page(activity, 0)));
        assertEquals(colourOf(R.drawable.screenshot02), colour(page(activity, 1)));
    }

    @Test
    public void launchWithAStoredListShowsItsAssetsAndKeepsTheLayoutForAMissingOne() {
        // Hawk is initialised and a list is stored before the activity exists, so onCreate finds a
        // non-null list and skips the defaults.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        LocalDataSource.setHome(Arrays.asList(new HomeModel("look.png"), new HomeModel("missing.png")));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(0xFF141414, colour(page(activity, 0)));
        // The page for the missing asset still exists (the count is 2) but has no drawable.
        assertNull(page(activity, 1).getDrawable());
    }

    @Test
    public void slideWithTranslationIsShiftedByItsWidthTimesPosition() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Uses position 2 with the shift flag on, so with a width of 320 the expected translation
        // is -2 × 320 = -640.
        FragmentSlideShow slide = new FragmentSlideShow(new HomeModel("look.png"), 2, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        // Idling lets layout run so that the width is no longer 0.
        ShadowLooper.idleMainLooper();

        int width = slide.requireView().getWidth();
        assertEquals(320, width);
        assertEquals(-2f * width, slide.requireView().getTranslationX(), 0f);
    }

    @Test
    public void menu2ShowsTheFirstPicture() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ImageView photo = (ImageView) ((ViewGroup) activity.findViewById(R.id.menu2)).getChildAt(0);
        assertEquals(colourOf(R.drawable.screenshot01), colour(photo));
    }

    @Test
    public void tapOnMenu2OpensTheViewerAndCloseBtnClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.menu2).performClick();
        // The transaction is committed asynchronously, so the viewer only exists after the looper
        // has run.
        ShadowLooper.idleMainLooper();
        Fragment viewer = viewer(activity);
        assertEquals(colourOf(R.drawable.screenshot01), colour(viewer.requireView().findViewById(R.id.photoView)));

        viewer.requireView().findViewById(R.id.closeBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The close button reaches MainActivity.onClickClose, which pops the viewer off the back
        // stack.
        assertFalse(viewer.isAdded());
    }

    @Test
    public void rotationWithTheViewerOpenKeepsEveryScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.menu2).performClick();
        ShadowLooper.idleMainLooper();

        // After recreation savedInstanceState is non-null, so onCreate does not replace menu2; the
        // pages, menu2 and the viewer must all come back, and the restored viewer must still
        // close.
        MainActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        Fragment viewer = viewer(activity);
        assertEquals(colourOf(R.drawable.screenshot01), colour(page(activity, 0)));
        assertEquals(colourOf(R.drawable.screenshot01),
                colour((ImageView) ((ViewGroup) activity.findViewById(R.id.menu2)).getChildAt(0)));
        assertEquals(colourOf(R.drawable.screenshot01), colour(viewer.requireView().findViewById(R.id.photoView)));

        viewer.requireView().findViewById(R.id.closeBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(viewer.isAdded());
    }
}
