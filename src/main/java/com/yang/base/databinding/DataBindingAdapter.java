/*
 * Loads url into the view through Glide, falling back to the imgDef drawable when loading fails.
 */
package com.yang.base.databinding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yang.base.utils.LL;

public class DataBindingAdapter {

    public static void loadImage(ImageView iv, String url, int imgDef) {
        LL.V("loadImage +++++ ");
        Glide.with(iv).load(url).error(imgDef).into(iv);
    }
}
