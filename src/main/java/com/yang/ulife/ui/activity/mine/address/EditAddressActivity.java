/*
 * Form for adding a new delivery address or editing one passed in as JSON under "BEAN"; whether
 * that extra is present sets edit mode and prefills the fields. A one-shot location fix, taken
 * only if fine location permission is already granted, seeds the province-city-district picker and
 * gives a new address its coordinates. The area text can come from the picker or from a point
 * chosen in SelectAddressActivity under request code 200. attemptSave checks the fields in order,
 * then calls the presenter's update or add; each success callback shows a toast and closes the
 * screen.
 */
package com.yang.ulife.ui.activity.mine.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.EditCheckHelper;
import com.yang.base.utils.LL;
import com.yang.lib_amap.AMapApi;
import com.yang.lib_amap.SelectAddressActivity;
import com.yang.lib_amap.address.PLocation;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityAddAddressBinding;
import com.yang.ulife.ui.presenter.EditAddressPresenter;
import com.yang.ulife.ui.view.EditAddressView;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.ArrayList;

/**
 * 添加或编辑收货地址
 */
public class EditAddressActivity extends BaseMvpActivity<ActivityAddAddressBinding, EditAddressPresenter> implements EditAddressView {

    CityPickerView mPicker;
    /**
     * Last location fix; stays null until the one-shot request returns one, and save then falls
     * back to fixed coordinates.
     */
    AMapLocation aMapLocation;
    /**
     * The picker's last chosen province, city and district; all null until the picker confirms a
     * choice, including in edit mode.
     */
    ProvinceBean currentProvince;
    CityBean currentCity;
    DistrictBean currentDistrict;

    AddressEntity addressEntity;
    boolean isEditMode = false;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, EditAddressActivity.class));
        AnimatorController.startFromRight(activity);
    }

    public static void actionStart(Activity activity, AddressEntity addressEntity) {
        Intent intent = new Intent(activity, EditAddressActivity.class);
        if (addressEntity != null) {
            intent.putExtra("BEAN", new Gson().toJson(addressEntity));
        }
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // Gson returns null for a null string, so with no "BEAN" extra the entity is null and the
        // screen opens in add mode.
        addressEntity = new Gson().fromJson(getIntent().getStringExtra("BEAN"), new TypeToken<AddressEntity>() {
        }.getType());

        isEditMode = addressEntity != null;
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle(isEditMode ? "编辑收货地址" : "添加收货地址");
        if (isEditMode) {
            writeEntity();
        }

        // No permission request is made here; without the permission no fix is taken, so the
        // picker opens with no preset region.
        if (mPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startOnceLocation(false);
        }
    }

    boolean isNeedSkip = false;

    /**
     * With isNeedSkip true, a non-null fix goes straight on to the map picker; with false it is
     * only stored. The callback reads the parameter, so each call follows its own flag.
     */
    void startOnceLocation(boolean isNeedSkip) {
        this.isNeedSkip = isNeedSkip;
        AMapApi.startOnceLocation(getApplicationContext(), aMapLocation -> {
            this.aMapLocation = aMapLocation;
            if (aMapLocation != null) {

                if (isNeedSkip) {
                    skipSelectAddress(aMapLocation);
                }


            }
        });
    }


    void skipSelectAddress(AMapLocation aMapLocation) {
        PLocation location = new PLocation();
        location.setLat(aMapLocation.getLatitude());
        location.setLng(aMapLocation.getLongitude());
        location.setCityCode(aMapLocation.getCityCode());
        // Request code 200 is the one onActivityResult matches to read the chosen point.
        SelectAddressActivity.actionStartForResult(mActivity, location, 200);
    }

    private void writeEntity() {
        mBinding.etName.setText(addressEntity.getName());
        mBinding.etTel.setText(addressEntity.getTel());

        // The saved area goes into the same text view that attemptSave reads, so an edit keeps the
        // old area unless the user picks a new one.
        mBinding.tvAddress.setText(addressEntity.getArea());
        mBinding.etAddressSub.setText(addressEntity.getAddress());
        mBinding.sbDefault.setChecked(addressEntity.getDefaultFlag() == 1);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSave, mBinding.layAddress};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSave:
                attemptSave();
                break;

            case R.id.layAddress:
                showCityPickDialog();
                break;

            default:
                break;
        }
    }


    private void showCityPickDialog() {
        KeyboardUtils.hideSoftInput(mActivity);
        // The picker is built once and then reused, so its starting region comes from whatever fix
        // existed at first open; later fixes do not change it.
        if (mPicker == null) {
            if (aMapLocation != null) {
                mPicker = createCityPickerView(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict());
            } else {
                mPicker = createCityPickerView(null, null, null);
            }

            mPicker.init(mActivity);
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    super.onSelected(province, city, district);
                    currentProvince = province;
                    currentCity = city;
                    currentDistrict = district;
                    uiUpdateAddress();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        }
        mPicker.showCityPicker();
    }

    private void uiUpdateAddress() {
        // If any level is missing the area text is cleared, which makes the region check in
        // attemptSave fail.
        if (currentProvince == null || currentCity == null || currentDistrict == null) {
            mBinding.tvAddress.setText("");
            return;
        }
        String provinceStr = currentProvince.getName();
        String cityStr = currentCity.getName();
        String districtStr = currentDistrict.getName();
        if (TextUtils.isEmpty(provinceStr) || TextUtils.isEmpty(cityStr)) {
            mBinding.tvAddress.setText("");
        } else {
            //省与市同名时只显示一次
            String address;
            // The names are joined with no separator, for example province "北京市", city "北京市",
            // district "朝阳区" gives "北京市朝阳区", while different province and city names give all
            // three.
            if (provinceStr.equals(cityStr)) {
                address = cityStr + districtStr;
            } else {
                address = provinceStr + cityStr + districtStr;
            }
            mBinding.tvAddress.setText(address);
        }
    }

    /**
     * Builds a three-level cyclic wheel picker; the arguments set its first selection and may all
     * be null.
     */
    CityPickerView createCityPickerView(String currentProvince, String currentCity, String currentDistrict) {
        CityPickerView mPicker = new CityPickerView();
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .titleBackgroundColor("#E9E9E9")
                .titleTextSize(16)
                .titleTextColor("#585858")
                .confirTextColor("#00B7FE")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .province(currentProvince)
                .city(currentCity)
                .district(currentDistrict)
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#BC191A")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);
        return mPicker;
    }

    //POI搜索类型
    final String type = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";

    /**
     * Runs an async POI search by keyword, category list and city code, kept inside that city,
     * asking for page 0 with up to 10 items; results go to listener.
     */
    private void attemptSearchA() {
        aMapLocation.getLatitude();
        aMapLocation.getLongitude();

        PoiSearch.Query query = new PoiSearch.Query("北城", type, "500105");

        query.setCityLimit(true);
        //设置每页最多返回多少条poiitem
        query.setPageSize(10);
        //设置查询页码
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(mActivity, query);

        if (listener != null) {
            poiSearch.setOnPoiSearchListener(listener);
        }

        poiSearch.searchPOIAsyn();
    }

    PoiItem selectAddress;
    /**
     * Logs the returned POI list, its page number and page count; single-item results are ignored.
     */
    PoiSearch.OnPoiSearchListener listener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            ArrayList<PoiItem> poiList = poiResult.getPois();
            LL.V("poiList:" + new Gson().toJson(poiList));
            LL.V("page:" + poiResult.getQuery().getPageNum());
            LL.V("total:" + poiResult.getPageCount());
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };


    private void attemptSave() {
        String name = EditCheckFormat.asString(mBinding.etName);
        String tel = EditCheckFormat.asString(mBinding.etTel);
        String address = mBinding.tvAddress.getText().toString();
        String addressSub = EditCheckFormat.asString(mBinding.etAddressSub);

        int defaultFlag = mBinding.sbDefault.isChecked() ? 1 : 0;

        // Checks stop at the first empty field in the order name, phone, region, detail, each with
        // its own message, and nothing is sent until all four pass.
        if (!EditCheckHelper.checkEmpty(name, "请填写收货人姓名")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(tel, "请填写收货人手机号")) {
            return;
        }
        if (!EditCheckHelper.checkEmpty(address, "请选择省市区")) {
            return;
        }

        if (!EditCheckHelper.checkEmpty(addressSub, "请填写详细地址、街道、楼牌号等")) {
            return;
        }

        if (isEditMode) {
            // Editing sends the existing addrId and no coordinates, so the stored location stays
            // as it was.
            MapParamsBuilder builder = new MapParamsBuilder()
                    .put("address", addressSub)
                    .put("area", address)
                    .put("name", name)
                    .put("tel", tel)
                    .put("addrId", addressEntity.getId()) //更新
                    .put("isDefault", defaultFlag);
            mPresenter.updateAddress(builder.get());
        } else {
            String latitude = "29.35", longitude = "106.55";//未定位时的默认坐标
            if (aMapLocation != null) {
                // String.valueOf on a double gives its decimal text, for example 29.5 becomes
                // "29.5".
                latitude = String.valueOf(aMapLocation.getLatitude());
                longitude = String.valueOf(aMapLocation.getLongitude());
            }


            MapParamsBuilder builder = new MapParamsBuilder()
                    .put("address", addressSub)
                    .put("area", address)
                    .put("isDefault", 1)
                    .put("latitude", latitude)
                    .put("longitude", longitude)
                    .put("name", name)
                    .put("tel", tel)
                    .put("isDefault", defaultFlag);

            mPresenter.addAddress(builder.get());
        }
    }


    @Override
    public void addAddressSuccess() {
        ToastUtils.showShort("地址添加成功");
        // Closing returns to AddressActivity, whose onResume reloads the list so the new entry
        // appears.
        this.finish();
    }

    @Override
    public void updateAddressSuccess() {
        ToastUtils.showShort("地址信息已更新");
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result carrying data is read; a cancel leaves the area text unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 200) {
                selectAddress = SelectAddressActivity.getResult(data);
                LL.V("Add:" + new Gson().toJson(selectAddress));
                LL.V("getTitle:" + selectAddress.getTitle());
                LL.V("getAdCode:" + selectAddress.getAdCode());
                LL.V("getAdName:" + selectAddress.getAdName());
                LL.V("getBusinessArea:" + selectAddress.getBusinessArea());
                LL.V("getCityCode:" + selectAddress.getCityCode());
                LL.V("getCityName:" + selectAddress.getCityName());
                LL.V("getDirection:" + selectAddress.getDirection());

                LL.V("getSnippet:" + selectAddress.getSnippet());


                // The chosen point's title becomes the area text, which attemptSave sends as
                // "area"; the picker fields currentProvince, currentCity and currentDistrict stay
                // as they were.
                mBinding.tvAddress.setText(selectAddress.getTitle());
            }
        }
    }
}
