/*
 * Shows one HomeModel image as a slideshow page, optionally shifted sideways by its position. The
 * constructor stores the model, the position and the translation flag in the arguments bundle.
 * onCreate reads them back, so an instance that the system recreates through the empty constructor
 * gets the same values. onCreateView inflates the layout, and onViewCreated fills the image: an
 * empty url selects the drawable resource id, and any other url is opened as an asset file.
 */
package com.fendarel.outfits.gallery_02.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fendarel.outfits.gallery_02.R;
import com.fendarel.outfits.gallery_02.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel homeModel;
    private int position;
    private boolean setTranslation;

    public FragmentSlideShow() {
    }

    /**
     * The fields set here are overwritten in onCreate from the same bundle, so the arguments are
     * what a page keeps across recreation.
     */
    public FragmentSlideShow(HomeModel homeModel, int position, boolean setTranslation) {
        this.homeModel = homeModel;
        this.position = position;
        this.setTranslation = setTranslation;
        Bundle args = new Bundle();
        args.putSerializable("homeModel", homeModel);
        args.putInt("position", position);
        args.putBoolean("setTranslation", setTranslation);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was built with the empty
        // constructor and never given arguments.
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
        position = requireArguments().getInt("position");
        setTranslation = requireArguments().getBoolean("setTranslation");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = view.findViewById(R.id.ivImage);
        if (setTranslation){
            // Once laid out, shifts the page left by its own width times its position, e.g. width
            // 1080 and position 2 give -2160.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setTranslationX(-1*view.getWidth() * position);
                }
            });
        }

        if (homeModel.getUrl().equals("")){
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        }else {
            // An IOException from opening or reading the asset is logged under the tag errorImage
            // and leaves the image view without a picture.
            try {
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(ims, null));
                ims.close();
            } catch (IOException ex) {
                Log.e("errorImage","= "+ ex.getMessage());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_slideshow,
                container, false);
    }
}
