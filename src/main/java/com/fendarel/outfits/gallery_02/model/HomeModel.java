/*
 * Describes one gallery entry. An entry is a named picture from a drawable resource id, a picture
 * from an asset path in url, or an ad placeholder flagged by isAds. The fragments pass it in
 * argument bundles through its Serializable form. There an empty url, the default, makes them load
 * the resource id instead of an asset. getHomeData builds a fixed sample list that mixes locked,
 * unlocked and ad entries.
 */
package com.fendarel.outfits.gallery_02.model;

import com.fendarel.outfits.gallery_02.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    private String Name = "";
    private String url = "";
    /**
     * Drawable resource id; it stays 0 when the model is built from a path or as an ad
     * placeholder.
     */
    private int Image;
    /**
     * Unlike the other strings, text starts as null and is set only by the two-string constructor
     * or setText.
     */
    private String text;
    /**
     * Defaults to true; among the constructors, only the four-argument one can create a locked
     * entry.
     */
    private boolean unlock = true;
    private String html = "";
    private boolean isAds = false;

    public HomeModel(){

    }

    public HomeModel(int image){
        Image = image;
    }

    public HomeModel(String imgPath){
        url = imgPath;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public HomeModel(String imgPath, String text){
        url = imgPath;
        this.text = text;
    }

    /**
     * Builds an ad placeholder with an empty name and url and an image id of 0.
     */
    public HomeModel(boolean isAds){
        this.isAds = isAds;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Ignores this instance's fields and returns a new list of 15 entries on each call. Index 0 is
     * Gallery 1, and ads sit at indices 2, 7 and 10. Galleries 8 to 12 are locked.
     */
    public List<HomeModel> getHomeData(){
        List<HomeModel> list = new ArrayList<>();

        list.add(new HomeModel("Gallery 1", R.drawable.screenshot01, true, ""));
        list.add(new HomeModel("Gallery 2", R.drawable.screenshot02, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Gallery 3", R.drawable.screenshot03, true, ""));
        list.add(new HomeModel("Gallery 4", R.drawable.screenshot04, true, ""));
        list.add(new HomeModel("Gallery 5", R.drawable.screenshot05, true, ""));
        list.add(new HomeModel("Gallery 6", R.drawable.screenshot06, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Gallery 7", R.drawable.screenshot07, true, ""));
        list.add(new HomeModel("Gallery 8", R.drawable.screenshot08, false, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Gallery 9", R.drawable.screenshot09, false, ""));
        list.add(new HomeModel("Gallery 10", R.drawable.screenshot10, false, ""));
        list.add(new HomeModel("Gallery 11", R.drawable.screenshot11, false, ""));
        list.add(new HomeModel("Gallery 12", R.drawable.screenshot12, false, ""));

        return list;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
