package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.yang.ulife.ui.presenter.GoodsDetailsPresenter;
import com.yang.ulife.widget.bean.GoodsEntity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods details banner: video first, then the images, and a tapped image opens the browser at its image index. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBannerTest {

    @Test
    public void videoLeadsAndImagesAreCountedWithoutIt() {
        GoodsDetailsPresenter p = new GoodsDetailsPresenter(null);
        GoodsEntity goods = new GoodsEntity();
        goods.setVideoUrl("v.mp4");
        goods.setBannerImg("a.png,b.png");
        List<BannerItem> banner = p.createBannerList(goods);
        assertEquals(3, banner.size());
        assertEquals("v.mp4", banner.get(0).getImgUrl());
        assertEquals("2", banner.get(0).getTitle());                   // the click plays it instead of browsing
        List<String> images = p.getImageData(banner);
        assertEquals(Arrays.asList("a.png", "b.png"), images);
        assertEquals(1, p.getImageDataIndex(images, banner.get(2).getImgUrl()));

        goods.setVideoUrl(null);
        goods.setBannerImg("");
        assertEquals(0, p.createBannerList(goods).size());
    }
}
