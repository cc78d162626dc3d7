package com.fendarel.outfits.gallery_02;

/**
 * Told by PhotoFragment when its close button is tapped; the implementer closes the viewer.
 */
public interface PhotoDelegate {
    void onClickClose();
}
