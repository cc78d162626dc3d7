/*
 * Shows a single HomeModel image in the photoView of its layout, with no paging or translation.
 * The one-argument constructor puts the model in the arguments bundle, and onCreate reads it back.
 * onViewCreated then loads the picture from the drawable resource id when the url is empty, and
 * from the assets otherwise.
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

import com.fendarel.outfits.gallery_02.R;
import com.fendarel.outfits.gallery_02.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class Menu2PhotoFragment extends Fragment {

    private HomeModel homeModel;

    public Menu2PhotoFragment(){
    }

    public Menu2PhotoFragment(HomeModel homeModel){
        this.homeModel = homeModel;
        Bundle args = new Bundle();
        args.putSerializable("homeModel", homeModel);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than the field lets a system-recreated instance, built
        // through the empty constructor, recover the model.
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = view.findViewById(R.id.photoView);

        if (homeModel.getUrl().equals("")){
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        }else {
            try {
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(ims, null));
                ims.close();
            } catch (IOException ex) {
                // An unreadable asset only prints the stack trace, and the view is left without an
                // image.
                ex.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(
                R.layout.fragment_menu2_photo,
                container, false);
    }
}
