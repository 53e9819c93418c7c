// Stand-in for XUI (com.xuexiang.xui.widget.banner.widget.banner.BannerItem): an image url and a title.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {

    public String imgUrl;
    public String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public BannerItem setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BannerItem setTitle(String title) {
        this.title = title;
        return this;
    }
}
