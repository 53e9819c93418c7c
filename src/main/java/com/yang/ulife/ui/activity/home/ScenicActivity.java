/*
 * Lists scenic spots near a chosen region in a two-column paged grid, starting from the location
 * stored in AppHawk. reqPageList turns mCurrentLocation and a page number into a query map for the
 * presenter, and getSpotGoodsListSuccess passes each page to pageController. Tapping the location
 * label opens a province-city-district picker; a selection builds a temporary AddressEntity,
 * geocodes the district name within the city, and geoListener copies the coordinates into it,
 * makes it the current location and triggers a refresh. Refresh reloads page 1 and load-more
 * fetches the page it is given, both through reqPageList.
 */
package com.yang.ulife.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.StatusBarUtils;
import com.yang.http.surpport.PageBean;
import com.yang.lib_amap.AMapApi;
import com.yang.lib_amap.GeoQueryParams;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.ActivityScenicBinding;
import com.yang.ulife.ui.presenter.ScenicPresenter;
import com.yang.ulife.ui.view.ScenicView;
import com.yang.ulife.widget.adapter.ScenicAdapter;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.ScenicEntity;

public class ScenicActivity extends SmartActivity<ActivityScenicBinding, ScenicPresenter,
        ScenicEntity, ScenicAdapter> implements ScenicView {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, ScenicActivity.class));
        AnimatorController.startFromRight(activity);
    }


    @Override
    protected void setStatusBarAboveM(View view) {
        StatusBarUtils.setDarkMode(mActivity);
        StatusBarUtils.setFakeStatusParams(view, Color.parseColor("#00C6CD"), 255);
    }

    /**
     * Region and coordinates sent with every page request; when null, no request is made.
     */
    AddressEntity mCurrentLocation;

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle("景点");
        mCurrentLocation = AppHawk.getLocation();
        // Without a stored location only the toast shows; the grid stays empty until a region is
        // picked and geocoded.
        if (mCurrentLocation == null) {
            ToastUtils.showShort("定位错误，请稍后重试");
            return;
        }
        mBinding.tvLocationName.setText(mCurrentLocation.getDistrict());
        reqPageList(1);
    }

    @Override
    protected void setLayoutManager(RecyclerView view) {
        // The span count of 2 matches the first argument of the item decoration.
        view.setLayoutManager(new GridLayoutManager(mActivity, 2));
        view.addItemDecoration(new GridLayoutItemDecoration(2, 12, 11, 10, 0));
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected ScenicAdapter getAdapter() {
        // Starts with no data; pages arrive through pageController.makeData.
        return new ScenicAdapter(null);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvLocationName};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        if (view.getId() == R.id.tvLocationName) {
            showRegionDialog();
        }
    }

    /**
     * Each request asks for 10 items; refresh and first load pass page 1.
     */
    void reqPageList(int page) {
        if (mCurrentLocation == null) return;
        mPresenter.getSpotGoodsList(new MapParamsBuilder()
                .put("currentPage", page)
                .put("area", mCurrentLocation.getDistrict())
                .put("city", mCurrentLocation.getCity())
                .put("latitude", mCurrentLocation.getLatitude())
                .put("longitude", mCurrentLocation.getLongitude())
                .put("pageSize", 10)
                .put("province", mCurrentLocation.getProvince())
                .get());
    }

    @Override
    public void getSpotGoodsListSuccess(PageBean<ScenicEntity> bean) {
        pageController.makeData(bean);
    }

    /**
     * Holds the picked region until geocoding supplies coordinates; only then does it replace
     * mCurrentLocation, so a failed lookup keeps the old location even though the label already
     * shows the new district.
     */
    AddressEntity temp;
    GeocodeSearch.OnGeocodeSearchListener geoListener = new GeocodeSearch.OnGeocodeSearchListener() {

        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            // Runs for every result, so the dialog is hidden even on a null or empty result.
            hideLoadingDialog();
            if (geocodeResult != null) {
                if (geocodeResult.getGeocodeAddressList() != null &&
                        geocodeResult.getGeocodeAddressList().size() > 0) {
                    // Only the first match is used; any further matches are ignored.
                    GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    LatLonPoint points = geocodeAddress.getLatLonPoint();

                    // Guards a result arriving before any region has been picked.
                    if (temp == null) return;
                    temp.setLatitude(String.valueOf(points.getLatitude()));
                    temp.setLongitude(String.valueOf(points.getLongitude()));
                    mCurrentLocation = temp;
                    // Starts the refresh, which reloads page 1 with the new region and
                    // coordinates.
                    mBinding.smartRefreshLayout.autoRefresh();

                } else {
                    // Reached for an empty or missing address list; a null result shows nothing.
                    ToastUtils.showLong("地址解析错误!");
                }
            }
        }
    };

    CityPickerView mPicker;

    /**
     * The picker is built once; its preselection comes from mCurrentLocation at that moment, and
     * later calls reuse it unchanged.
     */
    public void showRegionDialog() {
        if (mPicker == null) {
            if (mCurrentLocation != null) {
                mPicker = createCityPickerView(mCurrentLocation.getProvince(), mCurrentLocation.getCity(), mCurrentLocation.getDistrict());
            } else {
                mPicker = createCityPickerView(null, null, null);
            }

            mPicker.init(mActivity);
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    super.onSelected(province, city, district);
                    // A new entity is made per selection, so a late result from an earlier lookup
                    // writes into the latest pick.
                    temp = new AddressEntity();
                    temp.setProvince(province.getName());
                    temp.setCity(city.getName());
                    temp.setDistrict(district.getName());
                    // Looks up the district by name, limited by the city's id from the picker,
                    // with results going to geoListener.
                    GeoQueryParams params = new GeoQueryParams(getApplicationContext())
                            .setName(district.getName())
                            .setCityCode(city.getId())
                            .setGeoListener(geoListener);
                    AMapApi.geocodeQuery(params);
                    mBinding.tvLocationName.setText(district.getName());
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        }
        mPicker.showCityPicker();
    }


    /**
     * Builds a three-level province-city-district wheel whose columns all wrap around,
     * preselecting the given names.
     */
    public static CityPickerView createCityPickerView(String province, String city, String region) {
        CityPickerView pickerView = new CityPickerView();
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(16)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#00B7FE")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .province(province)
                .city(city)
                .district(region)
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#BC191A")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        pickerView.setConfig(cityConfig);
        return pickerView;
    }
}
