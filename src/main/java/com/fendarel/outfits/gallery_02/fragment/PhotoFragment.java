/*
 * Keeps its model in the arguments bundle and restores it in onCreate. The delegate lives only in
 * a field, so it has to be found again after recreation. onCreateView inflates the layout.
 * onViewCreated then wires the close button and loads the image into the PhotoView, from the
 * drawable resource when the url is empty or from an asset path otherwise.
 */
package com.fendarel.outfits.gallery_02.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import uk.co.senab.photoview.PhotoView;
import com.fendarel.outfits.gallery_02.PhotoDelegate;
import com.fendarel.outfits.gallery_02.R;
import com.fendarel.outfits.gallery_02.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one HomeModel image in a PhotoView with a close button. The closing is left to the
 * PhotoDelegate given at construction, or after a recreation to the activity when it is one.
 */
public class PhotoFragment extends Fragment {
    private HomeModel homeModel;
    /**
     * Package-private and not saved in the bundle, so it is null after the system recreates the
     * fragment until onCreate takes the activity.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel homeModel, PhotoDelegate delegate) {
        this.homeModel = homeModel;
        this.delegate = delegate;
        Bundle args = new Bundle();
        args.putSerializable("homeModel", homeModel);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
        // A recreated viewer has lost its delegate and falls back to the activity hosting it.
        if (delegate == null && getActivity() instanceof PhotoDelegate) {
            delegate = (PhotoDelegate) getActivity();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PhotoView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        // The listener reads the delegate field at click time, so it uses whatever onCreate left
        // there rather than the value at construction.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });

        if (homeModel.getUrl().equals("")){
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        }else {
            // A failed asset load leaves the PhotoView without an image and reports nothing.
            try {
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                photoView.setImageDrawable(Drawable.createFromStream(ims, null));
                ims.close();
            } catch (IOException ex) {
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is expected to contain both photoView and closeBtn, since onViewCreated looks
        // them up by id.
        return inflater.inflate(
                R.layout.fragment_image_photo_layout,
                container, false);
    }
}
