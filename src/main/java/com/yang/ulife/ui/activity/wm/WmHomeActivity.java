/*
 * Lists nearby shops page by page, filtered by a search keyword and a shop type picked from a
 * 4-column type grid. No request goes out until a location is known: reqPageList returns early
 * while mCurrentAddressEntity is null, and attemptInitLocation fills it from the cached location
 * or, after the location permission is granted, from a one-shot fix. Searches, type taps and
 * pull-to-refresh ask for page 1, load-more asks for the next page, and each result is handed to
 * pageController. Tapping a shop opens StoreActivity with that shop's id.
 */
package com.yang.ulife.ui.activity.wm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.http.surpport.PageBean;
import com.yang.lib_amap.AMapApi;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.ActivityWmHomeBinding;
import com.yang.ulife.ui.presenter.WmHomePresenter;
import com.yang.ulife.ui.view.WmHomeView;
import com.yang.ulife.widget.adapter.wm.StoreListAdapter;
import com.yang.ulife.widget.adapter.wm.WmMenuAdapter;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.WmStoreEntity;
import com.yang.ulife.widget.bean.WmTypeEntity;
import com.yang.ulife.widget.helper.AddressEntityHelper;

import java.util.List;

public class WmHomeActivity extends SmartActivity<ActivityWmHomeBinding, WmHomePresenter, WmStoreEntity, StoreListAdapter> implements WmHomeView {


    /**
     * Shop type filter taken from the tapped type; a new search resets it to 0.
     */
    int typeId = 0;
    /**
     * Kept after a search so later pages and refreshes use the same keyword.
     */
    String keyword;

    WmMenuAdapter mMenuAdapter;

    /**
     * Null until a location is known; every list request waits on it.
     */
    AddressEntity mCurrentAddressEntity;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, WmHomeActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        super.initView();
        initMenuRecyclerView();
        attemptInitLocation();
        initEditText();
        getEmptyView().showEmpty();

        // Does nothing until a location is set; with a cached location attemptInitLocation has
        // already set it, so the first page loads here.
        reqPageList(1);
        mPresenter.getAllShopType();
    }

    private void initEditText() {
        mBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                attemptSearch();
            }
            // Returns true for every editor action, so the event is always consumed.
            return true;
        });
    }

    private void attemptSearch() {
        keyword = mBinding.etSearch.getText().toString();
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        // A new search drops the type filter and starts again at page 1.
        typeId = 0;
        reqPageList(1);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSearch};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSearch:
                attemptSearch();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setSmartView() {
        recyclerView = mBinding.recyclerView;
        smartRefreshLayout = mBinding.smartRefreshLayout;
    }

    @Override
    protected void onSmartItemClick(int position) {
        StoreActivity.actionStart(mActivity, mAdapter.getData().get(position).getId());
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
    protected StoreListAdapter getAdapter() {
        return new StoreListAdapter(null);
    }

    private void initMenuRecyclerView() {
        mMenuAdapter = new WmMenuAdapter(null);
        // Four columns, matching the span given to the item decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
        mBinding.menuRecyclerView.addItemDecoration(new GridLayoutItemDecoration(4, 4, 0, 10, 0));
        mBinding.menuRecyclerView.setLayoutManager(layoutManager);
        mBinding.menuRecyclerView.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(mMenuAdapter.getData().get(position)));
    }

    private void onMenuItemClick(WmTypeEntity wmTypeEntity) {
        typeId = (int) wmTypeEntity.getId();
        // The loading dialog appears only when reqPageList will really send a request.
        if (mCurrentAddressEntity != null) {
            showLoadingDialog();
        }
        reqPageList(1);
    }

    /**
     * Sends the page number, keyword, location, page size and type filter; returns silently when
     * no location is known.
     */
    void reqPageList(int page) {
        if (mCurrentAddressEntity == null) {
            return;
        }
        mPresenter.getNearbyShops(new MapParamsBuilder()
                .put("currentPage", page)
                .putStringNoEmpty("keyword", keyword)
                .put("latitude", mCurrentAddressEntity.getLatitude())
                .put("longitude", mCurrentAddressEntity.getLongitude())
                .put("pageSize", 10)
                .put("pageSize", 10)
                .putIntegerNoZero("shopTypeId", typeId)
                .get());
    }


    @Override
    public void getNearbyShops(PageBean<WmStoreEntity> wmStoreEntityPageBean) {
        // pageController appends or replaces rows according to the page the result carries.
        pageController.makeData(wmStoreEntityPageBean);
    }

    @Override
    public void getAllShopTypeSuccess(List<WmTypeEntity> wmTypeEntities) {
        mMenuAdapter.getData().clear();
        // A null type list leaves the grid empty.
        if (wmTypeEntities != null) {
            mMenuAdapter.getData().addAll(wmTypeEntities);
        }
        mMenuAdapter.notifyDataSetChanged();
    }

    void refreshLocation(AddressEntity addressEntity) {
        mCurrentAddressEntity = addressEntity;
    }

    /**
     * Set when the denial dialog opens the settings page, so onResume asks again on return.
     */
    boolean isOpenedSetting = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Set only when the denial dialog sent the user to the settings page, so the permission is
        // asked for again on return.
        if (isOpenedSetting) {
            isOpenedSetting = false;
            attemptInitLocation();
        }
    }

    /**
     * A cached location with a latitude is used straight away, without asking for permission.
     * Otherwise the permission is requested: if granted, a one-shot fix with an address is cached,
     * set as current and loads page 1, while a fix with no address changes nothing; if denied, a
     * dialog offers to leave or to open settings.
     */
    private void attemptInitLocation() {
        AddressEntity local = AppHawk.getLocation();
        if (local != null && !TextUtils.isEmpty(local.getLatitude())) {
            refreshLocation(local);
            return;
        }
        addDisposable(
                mPermissions.request(PermissionKeys.PERMISSIONS_LOCATION)
                        .as(bindAutoDispose())
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                AMapApi.startOnceLocation(mActivity, (aMapLocation) -> {
                                    if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAddress())) {
                                        AddressEntity addressEntity = AddressEntityHelper.aMapLocation2AddressEntity(aMapLocation);
                                        AppHawk.putLocation(addressEntity);
                                        refreshLocation(addressEntity);
                                        reqPageList(1);
                                    }
                                });
                            } else {
                                TextTipDialog dialog = new TextTipDialog(mActivity, "检测到没有定位权限,是否前往设置页面点击权限进入设置", "提示", "退出", "去设置");
                                dialog.subscribe(integer -> {
                                    // 0 closes the page. Any other choice opens this app's system
                                    // settings page, and onResume asks again on return.
                                    if (integer == 0) {
                                        finish();
                                        overridePendingTransitionFinishToRight();
                                    } else {
                                        isOpenedSetting = true;
                                        getAppDetailSettingIntent();
                                    }
                                });
                                dialog.show();
                            }
                        }));
    }

    /**
     * Opens this app's system details page by package name, where the location permission can be
     * granted.
     */
    private void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }
}
