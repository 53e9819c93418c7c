/*
 * Lists the user's delivery addresses and lets them add, edit, delete or set a default one, or
 * pick one and hand it back to the caller. The presenter loads the list on every resume and on
 * pull-to-refresh, and reqAddressListSuccess replaces the adapter's rows. Row buttons start
 * set-default or delete requests; idRecord carries the row's id to the matching success callback,
 * since the Boolean result holds no id. When started through actionStartForSelect, a row tap
 * returns that entry as JSON under "BEAN" with RESULT_OK and closes the screen.
 */
package com.yang.ulife.ui.activity.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ui.emptyview.BaseEmptyView;
import com.yang.ui.emptyview.EmptyView;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityAddressBinding;
import com.yang.ulife.ui.presenter.AddressPresenter;
import com.yang.ulife.ui.view.AddressView;
import com.yang.ulife.widget.adapter.AddressAdapter;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.List;

/**
 * 地址管理
 */
public class AddressActivity extends BaseMvpActivity<ActivityAddressBinding, AddressPresenter> implements AddressView {

    /**
     * Id of the row whose set-default or delete request was sent last; the success callbacks use
     * it to find which row to change.
     */
    int idRecord;
    AddressAdapter mAdapter;

    /**
     * True only when the "BLN" extra was set by actionStartForSelect; it is what lets a row tap
     * return a result.
     */
    boolean isForSelect;

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, AddressActivity.class));
        AnimatorController.startFromRight(activity);
    }


    public static void actionStartForSelect(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("BLN", true);
        activity.startActivityForResult(intent, requestCode);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // The extra is read before the base class goes on, so the flag is already set when
        // initView installs the click listeners.
        isForSelect = getIntent().getBooleanExtra("BLN", false);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("收货地址");
        initRecyclerView();

    }


    private void initRecyclerView() {
        mAdapter = new AddressAdapter(null);
        mAdapter.setEmptyView(getEmptyView());
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.reqAddressList());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressEntity entity = mAdapter.getData().get(position);

            switch (view.getId()) {
                case R.id.ivSelect:
                    // A row already marked default (flag 1) sends no request.
                    if (entity.getDefaultFlag() != 1) {
                        idRecord = entity.getId();
                        mPresenter.reqSetAsDefAddress(new MapParamsBuilder().put("addrId", idRecord).get());
                    }
                    break;

                case R.id.mixDelete:
                    TextTipDialog dialog = new TextTipDialog(mActivity, "确定删除一条收货地址吗?", "");
                    dialog.subscribe(integer -> {
                        // Only an emitted value of 1 from the dialog deletes; any other value
                        // leaves the list as it is.
                        if (integer == 1) {
                            idRecord = entity.getId();
                            mPresenter.reqDeleteAddress(new MapParamsBuilder().put("addrId", entity.getId()).get());
                        }

                    });
                    dialog.show();
                    break;

                case R.id.mixEdit:
                    EditAddressActivity.actionStart(mActivity, entity);
                    break;
            }


        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In plain management mode a row tap does nothing; only the row's buttons act.
            if (isForSelect) {
                Intent intent = new Intent();
                intent.putExtra("BEAN", new Gson().toJson(mAdapter.getData().get(position)));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    BaseEmptyView getEmptyView() {
        return new EmptyView.Builder(mActivity)
                .setEmptySrcId(R.mipmap.empty_page)
                .setEmptyText("还没有收货地址,赶快去添加吧")
                .built();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, and not only in initView, makes the list pick up adds and edits made in
        // EditAddressActivity once the user comes back.
        mPresenter.reqAddressList();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnAddAddress};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnAddAddress:
                EditAddressActivity.actionStart(mActivity);
                break;

            default:
                break;
        }
    }

    @Override
    public void reqSetAsDefAddressSuccess(Boolean data) {
        // On true, the adapter moves the default mark to the row with id idRecord.
        if (data) {
            mAdapter.updateDefByAddressId(idRecord);
        }
    }

    @Override
    public void reqDeleteAddressSuccess(Boolean data) {
        // The row with id idRecord is removed only when the server reports true.
        if (Boolean.TRUE.equals(data)) {
            mAdapter.deleteByAddressId(idRecord);
        }
    }

    @Override
    public void reqAddressListSuccess(List<AddressEntity> entities) {
        // Stops the pull-to-refresh spinner whichever way the load was started.
        mBinding.smartRefreshLayout.finishRefresh();
        mAdapter.getData().clear();
        // A null result is treated as an empty list, so the adapter is left with no rows.
        if (entities != null) {
            mAdapter.getData().addAll(entities);
        }
        mAdapter.notifyDataSetChanged();
    }
}
