/*
 * Shows one product's details and starts buying, exchanging or adding it to the cart.
 * beforeSetContentView reads the product id, region and rushing flag from the extras that
 * actionStart writes. initView then shows the buttons for that region and asks the presenter for
 * the details and the attribute list. The details callback fills the banner, price texts, tags and
 * detail images. The buy and cart buttons open GoodsBuyParamsDialog with the loaded data and
 * attributes. When attributes were chosen, the presenter first resolves them to attribute details,
 * and its callback then opens OrderConfirmActivity or adds the item to the cart, using the
 * quantity kept in numTemp.
 */
package com.yang.ulife.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.LL;
import com.yang.base.utils.NumberFormatUtils;
import com.yang.base.utils.OssUtils;
import com.yang.base.utils.StatusBarUtils;
import com.yang.common.browser.ImageBrowseActivity;
import com.yang.common.browser.LViewUtils;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.ActivityGoodsDetailsBinding;
import com.yang.ulife.ui.activity.order.OrderConfirmActivity;
import com.yang.ulife.ui.activity.shopping.TextActivity;
import com.yang.ulife.ui.fragment.ad.UnifiedInterstitialFragment;
import com.yang.ulife.ui.presenter.GoodsDetailsPresenter;
import com.yang.ulife.ui.view.GoodsDetailsView;
import com.yang.ulife.widget.bean.AttributeEntity;
import com.yang.ulife.widget.bean.AttributeDetailsEntity;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.dialog.GoodsBuyParamsDialog;
import com.yang.ulife.widget.helper.GoodsHelper;
import com.yang.ulife.widget.helper.LoginController;
import com.yang.ulife.widget.helper.TagFlowLayoutHelper;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsDetailsActivity extends BaseMvpActivity<ActivityGoodsDetailsBinding, GoodsDetailsPresenter> implements GoodsDetailsView {

    /**
     * Kept after setBanner so the banner click handler can look up the clicked item by position
     * and collect all image items.
     */
    List<BannerItem> bannerData;
    long goodsId;//商品id
    int region;//商品区域
    /**
     * Always sent as goodType in the attribute request.
     */
    int goodsType = 2;//商品类别
    boolean isRushing;//是否进行中
    /**
     * Null until getMallGoodsDetailsSuccess runs. The buy dialogs and the order confirmation
     * receive whatever value is current.
     */
    GoodsEntity data;//商品数据
    /**
     * Set only by getGoodsAttributeSuccess and passed as is to GoodsBuyParamsDialog.
     */
    List<List<AttributeEntity>> attributeList;

    public static void actionStart(Activity mActivity, long goodsId, int region, boolean isRushing) {
        Intent intent = new Intent(mActivity, GoodsDetailsActivity.class);
        // The keys "LONG", "INT" and "BLN" must match the ones read in beforeSetContentView.
        intent.putExtra("LONG", goodsId);
        intent.putExtra("INT", region);
        intent.putExtra("BLN", isRushing);
        mActivity.startActivity(intent);
        //设置页面切换动画
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void setStatusBarAboveM(View view) {
        super.setStatusBarAboveM(view);
        StatusBarUtils.setFakeStatusParams(mBinding.status2, getResources().getColor(R.color.transparent), 255);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();

        // A missing id reads as 0, and a missing region reads as 0, which hides every
        // region-specific view in setRegion.
        goodsId = getIntent().getLongExtra("LONG", 0);
        region = getIntent().getIntExtra("INT", 0);
        isRushing = getIntent().getBooleanExtra("BLN", false);

        // Returns true to the base class when the id is missing or not positive, for example when
        // goodsId is 0.
        return (goodsId <= 0);
    }

    @Override
    protected void initView() {
        setActivityTitle("商品详情");

        setRegion();

        // The details request and the attribute request run independently. attributeList stays
        // null until its own callback arrives.
        mPresenter.getMallGoodsDetails(new MapParamsBuilder()
                .put("id", goodsId)
                .get());

        mPresenter.getGoodsAttribute(new MapParamsBuilder()
                .put("goodId", goodsId)
                .put("goodType", goodsType)
                .get());

        // The interstitial ad fragment is added only when AppHawk.isReleaseVersion() returns
        // false.
        if (!AppHawk.isReleaseVersion()) {
            UnifiedInterstitialFragment adFragment = new UnifiedInterstitialFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayoutAd, adFragment).commit();
        }

        //设置bannerLayout高度
        setBannerHeight();
    }

    /**
     * Makes the collapsing header square: on a 1080 px wide screen its height is set to 1080 px.
     */
    private void setBannerHeight() {
        int screenWidth = DensityUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = mBinding.layCollapsingToolbarLayout.getLayoutParams();
        layoutParams.height = screenWidth;
        mBinding.layCollapsingToolbarLayout.setLayoutParams(layoutParams);
    }

    private void setRegion() {
        // Region 1 shows layRegion1 and the two consumption-point buttons. Region 2 shows buy-now,
        // and region 3 shows exchange and points. Any other region hides all of them.
        mBinding.layRegion1.setVisibility((region == 1) ? (View.VISIBLE) : (View.GONE));
        mBinding.btnBuyNow.setVisibility((region == 2) ? (View.VISIBLE) : (View.GONE));
        mBinding.btnActionExchange.setVisibility((region == 3) ? (View.VISIBLE) : (View.GONE));
        mBinding.btnIntegral.setVisibility((region == 3) ? (View.VISIBLE) : (View.GONE));

        mBinding.btnXBalanceCanUse.setVisibility((region == 1) ? (View.VISIBLE) : (View.GONE));
        mBinding.btnBalance2.setVisibility((region == 1) ? (View.VISIBLE) : (View.GONE));

        // In region 2 the buy-now button stays visible but is disabled unless the sale is in
        // progress.
        if (region == 2) {
            if (!isRushing) {
                mBinding.btnBuyNow.setEnabled(false);
            }
        }
    }

    @Override
    public void getMallGoodsDetailsSuccess(GoodsEntity data) {
        this.data = data;

        setBanner(data);

        setGoodsInfo();

        // The presenter splits the single detail-image string into the list of URLs shown below
        // the banner.
        setGoodsImgList(mPresenter.splitImages(data.getDetailsImg()));
    }

    @Override
    public void addShopCartSuccess() {
        ToastUtils.showShort("加入购物车成功");
    }

    @Override
    public void getGoodsAttributeSuccess(List<List<AttributeEntity>> attributeList) {
        this.attributeList = attributeList;
    }

    @Override
    public void getGoodsAttributeDetailsIdSuccess(AttributeDetailsEntity attributeDetailsEntity) {
        LL.V("getGoodsAttributeDetailsIdSuccess:" + attributeDetailsEntity);

        // Login is checked again here because this callback arrives asynchronously after the
        // dialog choice.
        if (!LoginController.checkLogin(mActivity, true)) return;

        // numTemp is the quantity saved by the buy dialog's listener before the attribute lookup
        // was sent.
        OrderConfirmActivity.actionStart(mActivity, GoodsHelper.goodsForConfirm(data, numTemp, attributeDetailsEntity), region);
    }

    @Override
    public void getGoodsAttributeDetailsIdForAddCarSuccess(String attributeDetailsId) {
        // Reached only after the attribute lookup started from the cart dialog, which saved the
        // quantity in numTemp first.
        mPresenter.addShopCart(new MapParamsBuilder()
                .put("goodsId", goodsId)
                .putStringNoEmpty("attributeDetailsId", attributeDetailsId)
                .put("goodsNum", numTemp)
                .get());
    }

    private void setGoodsInfo() {
        if (data == null) return;

        mBinding.tvPrice.setText(format(R.string._Rmb, data.getGoodsPrice()));

        mBinding.tvOldPrice.setText(format(R.string._Rmb, data.getOldPrice()));
        LViewUtils.setTextViewMiddleLine(mBinding.tvOldPrice);


        mBinding.tvDescribe.setText(data.getGoodsName());

        // Each amount goes through string2Price, so an empty field shows as a formatted zero
        // instead of failing.
        mBinding.btnXBalanceCanUse.setText(String.format("可用%s消费金购", string2Price(data.getBuyConsumPoints())));
        mBinding.btnBalance2.setText(String.format("现金支付送%s消费金", string2Price(data.getConsumPoints())));
        mBinding.btnIntegral.setText(String.format("送%s积分", string2Price(data.getIntegral())));

        setTagLayout();
    }

    /**
     * Empty or null becomes "0", and the value is parsed as a double and formatted to two decimals
     * with half-up rounding, so "3.456" gives 3.46. Non-numeric text throws NumberFormatException
     * from parseDouble.
     */
    String string2Price(String price) {
        return NumberFormatUtils.asDecimals(Double.parseDouble(TextUtils.isEmpty(price) ? "0" : price), 2, RoundingMode.HALF_UP, true);
    }

    private void setTagLayout() {
        /* tag */
        String label = data.getLabel();
        if (TextUtils.isEmpty(label)) {
            mBinding.tagFlowLayout.setVisibility(View.GONE);
        } else {
            mBinding.tagFlowLayout.setVisibility(View.VISIBLE);
            // Tags are separated by ";", so "new;hot" gives two tags. A label of only ";" splits
            // to an empty array, which leaves the visible layout without new tags. The layout is
            // disabled once it is filled.
            String[] split = label.split(";");
            if (split != null && split.length > 0) {
                List<String> data = new ArrayList<>(Arrays.asList(split));
                TagFlowLayoutHelper.setFixNewData(mActivity, mBinding.tagFlowLayout, data);
            }
            mBinding.tagFlowLayout.setEnabled(false);
        }
    }

    int string2Int(String numString) {
        // The cast truncates toward zero, so "2.9" gives 2, and empty or null gives 0.
        return !TextUtils.isEmpty(numString) ? (int) Float.parseFloat(numString) : 0;
    }

    /**
     * 根据list数据，把商品详细的图片显示出来
     *
     * @param goodsImgList List<String>
     */
    private void setGoodsImgList(List<String> goodsImgList) {
        // Each URL gets its own ImageView inflated from item_imgview at full width. The image is
        // loaded at original size, decoded as RGB_565 and fully disk cached, and the views are
        // appended in list order.
        if (goodsImgList == null) return;

        LinearLayoutCompat.LayoutParams layParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

        for (String url : goodsImgList) {
            ImageView ivGoods = (ImageView) View.inflate(mActivity, R.layout.item_imgview, null);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_RGB_565);

            Glide.with(mActivity)
                    .setDefaultRequestOptions(options)
                    .load(url)
                    .into(ivGoods);

            mBinding.llGoodsImg.addView(ivGoods, layParams);
        }
    }

    private void setBanner(GoodsEntity goodsEntity) {
        bannerData = mPresenter.createBannerList(goodsEntity);
        // With a null or empty list the banner is neither started nor given a click listener.
        if (bannerData == null || bannerData.isEmpty()) return;

        mBinding.banner.setSource(bannerData).startScroll();
        mBinding.banner.setOnItemClickListener((view, xuiBannerItem, position) -> {
            // The library's default click handling runs first, then the type-specific handling
            // below.
            mBinding.banner.onclickBannerItem(view, position);//这是xui的默认点击banner的方法
            onclickBannerItem(bannerData.get(position));
        });
    }

    private void onclickBannerItem(BannerItem xuiBannerItem) {
        // The item title carries the media type: empty means 1 (image) and 2 means video. Other
        // numbers do nothing, and a non-numeric title throws NumberFormatException.
        String type_ = xuiBannerItem.getTitle();
        int type = TextUtils.isEmpty(type_) ? 1 : Integer.parseInt(type_);
        switch (type) {
            case 1:
                List<String> imageData = mPresenter.getImageData(bannerData);
                if (imageData.isEmpty()) return;

                // The image browser opens at the clicked URL's position among the banner's image
                // items only.
                int index = mPresenter.getImageDataIndex(imageData, xuiBannerItem.getImgUrl());
                ImageBrowseActivity.actionStart(mActivity, imageData, index, true);
                break;
            case 2:
                OssUtils.getVideoPath(xuiBannerItem.getImgUrl());
                break;
        }
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvAddCar, mBinding.tvBuyNow,
                mBinding.evReturn, mBinding.evReturn2,
                mBinding.btnActionExchange, mBinding.btnBuyNow,
                mBinding.layService
        };
    }

    /**
     * The quantity from the last dialog choice. It is read later by the attribute callbacks, which
     * arrive after the presenter request completes.
     */
    int numTemp;


    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {


            // Both return buttons close the screen with the slide-to-right exit transition.
            case R.id.evReturn:
            case R.id.evReturn2:
                finish();
                overridePendingTransitionFinishToRight();
                break;
            case R.id.tvBuyNow:
            case R.id.btnActionExchange:
            case R.id.btnBuyNow:
                // When the user is not logged in, the dialog is not opened.
                if (!LoginController.checkLogin(mActivity, true)) return;
                GoodsBuyParamsDialog dialog = new GoodsBuyParamsDialog(mActivity, data, attributeList);
                dialog.setListener((num, attributeDetailsId) -> {
                    numTemp = num;

                    // Chosen attribute ids are first resolved by the presenter, and
                    // getGoodsAttributeDetailsIdSuccess then opens the confirmation. Without
                    // attributes the confirmation opens at once with null attribute details.
                    if (!TextUtils.isEmpty(attributeDetailsId)) {
                        mPresenter.getGoodsAttributeDetailsId(new MapParamsBuilder()
                                .put("attributeIds", attributeDetailsId)
                                .put("goodId", goodsId)
                                .get());
                    } else {
                        OrderConfirmActivity.actionStart(mActivity, GoodsHelper.goodsForConfirm(data, numTemp, null), region);
                    }
                });
                dialog.show();
                break;
            case R.id.tvAddCar:
                if (!LoginController.checkLogin(mActivity, true)) return;
                GoodsBuyParamsDialog dialog1 = new GoodsBuyParamsDialog(mActivity, data, attributeList);
                dialog1.setListener((num, attributeDetailsId) -> {

                    // With attributes, the lookup result reaches
                    // getGoodsAttributeDetailsIdForAddCarSuccess, which adds the item to the cart.
                    // Without attributes, the item is added here directly with the dialog's
                    // quantity.
                    if (!TextUtils.isEmpty(attributeDetailsId)) {
                        numTemp = num;
                        mPresenter.getGoodsAttributeDetailsIdForAddCar(new MapParamsBuilder()
                                .put("attributeIds", attributeDetailsId)
                                .put("goodId", goodsId)
                                .get());
                    } else {
                        mPresenter.addShopCart(new MapParamsBuilder()
                                .put("goodsId", goodsId)
                                .putStringNoEmpty("attributeDetailsId", attributeDetailsId)
                                .put("goodsNum", num)
                                .get());
                    }
                });
                dialog1.show();

                break;
            case R.id.layService:
                // Opens TextActivity with the value 10.
                TextActivity.actionStart(mActivity, 10);
                break;
        }
    }
}
