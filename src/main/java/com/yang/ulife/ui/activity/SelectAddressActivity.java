/*
 * Lets the user pick a delivery address in one of three ways: a saved address, the current
 * location, or a point picked on a map. It reports the choice by posting a SelectAddressEvent on
 * the default EventBus and then finishing. When logged in, the saved-address list comes from the
 * presenter. A one-shot AMap location fills the location row. The map row opens the library's map
 * picker for result, centred on a district chosen in the city picker and geocoded, or else on the
 * located position. The aMapLocation, cityCode, isSetCity and coordinate fields are shared by
 * these paths, so where the map picker opens depends on which of them completed last.
 */
package com.yang.ulife.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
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
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.sp.LoginSp;
import com.yang.lib_amap.AMapApi;
import com.yang.lib_amap.GeoQueryParams;
import com.yang.lib_amap.address.PLocation;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivitySelectAddressBinding;
import com.yang.ulife.event.SelectAddressEvent;
import com.yang.ulife.ui.presenter.SelectAddressPresenter;
import com.yang.ulife.ui.view.SelectAddressView;
import com.yang.ulife.widget.adapter.AddressSelectAdapter;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.helper.AddressEntityHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressActivity extends BaseMvpActivity<ActivitySelectAddressBinding, SelectAddressPresenter> implements SelectAddressView {

    /**
     * Opens the screen with a slide-from-right transition. Nothing comes back through setResult,
     * because the choice leaves through EventBus.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SelectAddressActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("选择地址");

        startOnceLocation();
        initRecyclerView();

        if (LoginSp.isLogin()) {
            mPresenter.reqAddressList();
        } else {
            uiRefreshShAddress(null, false);
        }
    }

    /**
     * Last fix delivered by startOnceLocation. It is null until the first callback and after any
     * callback that delivers null.
     */
    AMapLocation aMapLocation;

    void startOnceLocation() {
        // The callback assigns the field even when the location is null, so a failed relocation
        // disables the location row and the map fallback while the earlier address text stays on
        // screen.
        AMapApi.startOnceLocation(getApplicationContext(), aMapLocation -> {
            this.aMapLocation = aMapLocation;
            if (aMapLocation != null) {
                mBinding.tvLocationName.setText(createAddress(aMapLocation));
            }
        });
    }

    /**
     * Yields an empty string for a null location, so the label never receives null.
     */
    private String createAddress(AMapLocation location) {
        if (location == null) {
            return "";
        }
        return location.getAddress();
    }

    @Override
    public void reqAddressListSuccess(List<AddressEntity> list) {
        uiRefreshShAddress(list, true);
    }

    /**
     * With success true, a null or empty list shows the "no address, add one in the personal
     * center" tip. With success false, the "log in first" tip shows. Only a non-empty list hides
     * the error layout and replaces the adapter data.
     */
    void uiRefreshShAddress(List<AddressEntity> list, boolean success) {
        if (success) {
            if (list == null || list.isEmpty()) {
                mBinding.layError.setVisibility(View.VISIBLE);
                mBinding.tvErrorTip.setText("暂无收货地址，请先在个人中心添加");
            } else {
                mBinding.layError.setVisibility(View.GONE);

                mAdapter.getData().clear();
                if (list != null) mAdapter.getData().addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mBinding.layError.setVisibility(View.VISIBLE);
            mBinding.tvErrorTip.setText("获取地址失败，请先登录");
        }
    }

    AddressSelectAdapter mAdapter;

    private void initRecyclerView() {
        // The adapter starts with no data and gets rows later through uiRefreshShAddress. Tapping
        // a row posts that entity and closes the screen.
        mAdapter = new AddressSelectAdapter(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressEntity entity = mAdapter.getData().get(position);
            SelectAddressEvent event = new SelectAddressEvent();
            event.setEntity(entity);
            EventBus.getDefault().post(event);

            finish();
        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.evRelocation,
                mBinding.tvCity,
                mBinding.tvLocationName,
                mBinding.tvMapSelect
        };
    }

    @Override
    protected void onBindClick(View view) {
        // All four click targets are ignored while clickable() returns false.
        if (!clickable()) return;

        switch (view.getId()) {
            case R.id.evRelocation:
                startOnceLocation();
                break;
            case R.id.tvCity://选择城市
                showRegionDialog();
                break;
            case R.id.tvLocationName://定位地址条目
                // The row acts only once a location with a non-empty address has arrived; before
                // that a tap does nothing.
                if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAddress())) {
                    AddressEntity entity = AddressEntityHelper.aMapLocation2AddressEntity(aMapLocation);
                    SelectAddressEvent event = new SelectAddressEvent();
                    event.setEntity(entity);
                    EventBus.getDefault().post(event);

                    finish();
                }
                break;
            case R.id.tvMapSelect:
                PLocation location = new PLocation();
                // A successfully geocoded picker choice takes priority over the GPS position. With
                // neither available, an unfilled PLocation is passed.
                if (isSetCity) {
                    location.setLat(cityLatitude);
                    location.setLng(cityLongitude);
                    location.setCityCode(cityCode);
                } else {
                    if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAddress())) {
                        location.setLat(aMapLocation.getLatitude());
                        location.setLng(aMapLocation.getLongitude());
                        location.setCityCode(aMapLocation.getCityCode());
                    }
                }

                // Request code 209 must match the check in onActivityResult, or the picked point
                // is never handled.
                com.yang.lib_amap.SelectAddressActivity.actionStartForResult(mActivity, location, 209);
                break;
        }
    }

    /**
     * cityCode changes and isSetCity is cleared on every picker selection; the coordinates are
     * stored and isSetCity is set only when a geocode finds a match.
     */
    String cityCode;
    boolean isSetCity = false;
    double cityLongitude;
    double cityLatitude;
    /**
     * Built once, on first use, so its default wheel positions come from the location known at
     * that moment; later relocations do not change them.
     */
    CityPickerView mPicker;

    public void showRegionDialog() {
        if (mPicker == null) {
            if (aMapLocation != null) {
                mPicker = createCityPickerView(aMapLocation.getProvince(),
                        aMapLocation.getCity(), aMapLocation.getDistrict());
            } else {
                mPicker = createCityPickerView(null, null, null);
            }

            mPicker.init(mActivity);
            //添加选择监听
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    super.onSelected(province, city, district);
                    //省份province、城市city、地区district
                    cityCode = city.getId();
                    isSetCity = false;

                    showLoadingDialog();
                    // Searches for the district name within the chosen city; geoListener handles
                    // the reply and hides the loading dialog shown just above.
                    AMapApi.geocodeQuery(new GeoQueryParams(getApplicationContext())
                            .setName(district.getName())
                            .setCityCode(city.getId()).setGeoListener(geoListener));

                    // Clears the map row's text, because the detail passed is empty; the district
                    // name is not displayed.
                    uiResetCity(district.getName(), "");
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
     * Hides the loading dialog on every reply. A non-empty list gives the first match's
     * coordinates and sets isSetCity. An empty list shows an "address parse error" toast. A null
     * result leaves isSetCity false with no message.
     */
    GeocodeSearch.OnGeocodeSearchListener geoListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onGeocodeSearched(GeocodeResult result, int rCode) {
            hideLoadingDialog();

            if (result != null) {
                if (result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                    GeocodeAddress address = result.getGeocodeAddressList().get(0);
                    LatLonPoint latLonPoint = address.getLatLonPoint();

                    isSetCity = true;
                    cityLongitude = latLonPoint.getLongitude();
                    cityLatitude = latLonPoint.getLatitude();
                } else {
                    ToastUtils.showLong("地址解析错误!");
                }
            }
        }

        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

        }
    };

    private void uiResetCity(String name, String detail) {
        // A null detail becomes an empty string, so the map row's text is cleared rather than set
        // to null.
        if (TextUtils.isEmpty(detail)) {
            detail = "";
        }
        mBinding.tvMapSelect.setText(detail);
    }

    /**
     * Static factory for a province-city-district picker whose wheels start at the given names.
     * Null names are passed through to the config unchanged, as happens when no location is known.
     */
    public static CityPickerView createCityPickerView(String province, String city, String district) {
        CityPickerView pickerView = new CityPickerView();
        CityConfig config = new CityConfig.Builder()
                //滚轮标题
                .title("选择地区")
                //标题文字大小(DP)
                .titleTextSize(16)
                //标题文字颜色
                .titleTextColor("#585858")
                //标题背景色
                .titleBackgroundColor("#E9E9E9")
                //确定按钮颜色默认值
                .confirTextColor("#00B7FE")
                //确定按钮值
                .confirmText("确定")
                //确定按钮文字大小(DP)
                .confirmTextSize(16)
                //取消按钮文字颜色
                .cancelTextColor("#585858")
                //取消按钮值
                .cancelText("取消")
                //取消按钮文字大小(DP)
                .cancelTextSize(16)
                //滚轮类型
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                //滚轮背景色
                .showBackground(true)
                //滚轮显示的item个数
                .visibleItemsCount(7)
                //省滚轮默认值
                .province(province)
                //城市滚轮默认值
                .city(city)
                //地区滚轮默认值
                .district(district)
                //省滚轮是否循环滚动
                .provinceCyclic(true)
                //城市滚轮是否循环滚动
                .cityCyclic(true)
                //地区滚轮是否循环滚动
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#BC191A")//中间横线的颜色
                //中间横线的高度
                .setLineHeigh(5)
                //设置是否显示港澳台数据
                .setShowGAT(true)
                .build();
        pickerView.setConfig(config);

        return pickerView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with data for request 209 is handled; a cancelled map pick
        // leaves this screen open.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 209) {
                PoiItem result = com.yang.lib_amap.SelectAddressActivity.getResult(data);

                // Shows the district name followed by the snippet in the map row. The event is
                // posted and the screen finished 200 ms later, so the updated text is on screen
                // before it closes.
                uiResetCity(result.getCityName(), result.getAdName() + result.getSnippet());
                mBinding.tvMapSelect.postDelayed(() -> {
                    AddressEntity entity = AddressEntityHelper.poiItem2AddressEntity(result);
                    SelectAddressEvent event = new SelectAddressEvent();
                    event.setEntity(entity);
                    EventBus.getDefault().post(event);

                    finish();
                }, 200);
            }
        }

    }
}
