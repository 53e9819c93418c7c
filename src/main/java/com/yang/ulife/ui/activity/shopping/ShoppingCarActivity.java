/*
 * Shows the user's shopping cart as a list, loads every item in one request and keeps the total
 * count and money labels in step with the adapter. The presenter's query result goes to
 * queryShopCarSuccess, which replaces the adapter's list. Adapter callbacks then refresh the
 * totals, sync the select-all checkbox or send quantity updates. An edit mode swaps the submit
 * button and payment info for a delete button. Delete asks for confirmation and reloads the cart
 * afterwards, while submit passes the selected ids, joined with commas, to the order confirmation
 * screen.
 */
package com.yang.ulife.ui.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityShoppingCarBinding;
import com.yang.ulife.ui.activity.order.CarOrderConfirmActivity;
import com.yang.ulife.ui.presenter.ShoppingCarPresenter;
import com.yang.ulife.ui.view.ShoppingCarView;
import com.yang.ulife.widget.adapter.ShoppingCarAdapter;
import com.yang.ulife.widget.bean.ShoppingCarEntity;

import java.util.List;

/**
 * 购物车
 */
public class ShoppingCarActivity extends BaseMvpActivity<ActivityShoppingCarBinding, ShoppingCarPresenter> implements ShoppingCarView, ShoppingCarAdapter.UiCallBack, CompoundButton.OnCheckedChangeListener {

    /**
     * Created in initRecyclerView with no initial data, and read by nearly every other method.
     */
    ShoppingCarAdapter mAdapter;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ShoppingCarActivity.class);
        activity.startActivity(intent);
        // Applies the slide-in-from-right transition right after launching.
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        // The adapter must exist before refresh, because the query result and the checkbox
        // listener both write into it.
        initRecyclerView();
        initCheckBox();
        refresh();
    }

    void refresh() {
        // Page 1 with a page size of Integer.MAX_VALUE asks for the whole cart in one page, so
        // there is no paging to handle.
        mPresenter.queryShopCar(new MapParamsBuilder().put("currentPage", 1).put("pageSize", Integer.MAX_VALUE).get());
    }

    private void initCheckBox() {
        mBinding.checkbox.setOnCheckedChangeListener(this);
    }

    private void initRecyclerView() {
        mAdapter = new ShoppingCarAdapter(null, this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void queryShopCarSuccess(PageBean<ShoppingCarEntity> data) {
        // Replaces the list rather than appending to it: the old items are cleared even when the
        // response or its list is null, which leaves an empty cart with zero totals.
        mAdapter.getData().clear();
        if (data != null && data.getList() != null)
            mAdapter.getData().addAll(data.getList());
        mAdapter.notifyDataSetChanged();
        refreshPageInfo();
    }

    @Override
    public void deleteOrderSuccess() {
        // Reloads the whole cart, so the removed items disappear and the totals are recomputed
        // from the fresh list.
        refresh();
    }

    @Override
    public void onUiInfoChanged() {
        refreshPageInfo();
    }

    @Override
    public void onSelectChanged() {
        boolean isSelectAll = mAdapter.isSelectAll();
        // Detaches the listener while syncing; otherwise setChecked would fire onCheckedChanged
        // and push the new state onto every item, so unchecking one item would deselect all.
        mBinding.checkbox.setOnCheckedChangeListener(null);
        mBinding.checkbox.setChecked(isSelectAll);
        mBinding.checkbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onGoodsNumberChanged(ShoppingCarEntity entity, int number) {
        // Quantities below 1 are dropped without a request, so decreasing from 1 never sends 0.
        // The item id is sent as orderId.
        if (number < 1) return;
        mPresenter.updateShopCarNum(new MapParamsBuilder().put("num", number).put("orderId", entity.getId()).get());
    }

    /**
     * Recomputes both labels from the adapter; both format strings take the value as a string.
     */
    void refreshPageInfo() {
        String totalMoney = mAdapter.getTotalMoney();
        int totalNumber = mAdapter.getTotalNumber();
        mBinding.tvTotalNumber.setText(getResources().getString(R.string._num, String.valueOf(totalNumber)));
        mBinding.tvTotalMoney.setText(getResources().getString(R.string._Rmb, totalMoney));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs only when the user toggles the checkbox, since onSelectChanged mutes the listener.
        // Applies the state to every item and redraws.
        mAdapter.setAllDataSelectState(isChecked);
        mAdapter.notifyDataSetChanged();
        refreshPageInfo();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnEdit, mBinding.btnCancel, mBinding.btnDelete, mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View view) {
        // When clickable() returns false, the click on any of the four buttons is ignored.
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.btnCancel:
                // Leaves edit mode: restores submit, edit and the payment summary, and hides
                // delete and cancel.
                mBinding.btnDelete.setVisibility(View.GONE);
                mBinding.btnSubmit.setVisibility(View.VISIBLE);
                mBinding.btnEdit.setVisibility(View.VISIBLE);
                mBinding.btnCancel.setVisibility(View.GONE);
                mBinding.layPaymentInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.btnDelete:
                // Captured before the dialog opens, so the ids sent are those selected when delete
                // was pressed.
                List<ShoppingCarEntity> list = mAdapter.getSelectedList();
                if (list == null || list.isEmpty()) {
                    ToastUtils.showShort("请选择商品");
                    return;
                }

                TextTipDialog dialog = new TextTipDialog(mActivity, "确认删除吗?", "");
                dialog.subscribe(integer -> {
                    // Only a dialog result of 1 sends the delete request; any other result does
                    // nothing.
                    if (integer == 1)
                        mPresenter.deleteOrder(new MapParamsBuilder().put("orderIds", mPresenter.createOrderIds(list)).get());
                });
                dialog.show();
                break;
            case R.id.btnEdit:
                // Enters edit mode, the mirror of btnCancel: delete and cancel replace submit and
                // edit, and the payment summary is hidden.
                mBinding.btnDelete.setVisibility(View.VISIBLE);
                mBinding.btnSubmit.setVisibility(View.GONE);
                mBinding.btnEdit.setVisibility(View.GONE);
                mBinding.btnCancel.setVisibility(View.VISIBLE);
                mBinding.layPaymentInfo.setVisibility(View.GONE);
                break;
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    private void attemptSubmit() {
        List<ShoppingCarEntity> list = mAdapter.getSelectedList();
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        // Uses the local createOrderIds, whereas delete uses the presenter's version.
        String orderIds = createOrderIds(list);

        CarOrderConfirmActivity.actionStart(mActivity, orderIds);
    }

    /**
     * Appends each id followed by a comma, then trims the trailing comma. For example, ids 3 and 7
     * give "3,7", and an empty list gives an empty string.
     */
    private String createOrderIds(List<ShoppingCarEntity> list) {
        StringBuilder sb = new StringBuilder();
        for (ShoppingCarEntity data : list) {
            sb.append(data.getId());
            sb.append(",");
        }
        String orderIds = sb.toString();
        if (orderIds.endsWith(",")) orderIds = orderIds.substring(0, orderIds.length() - 1);
        return orderIds;
    }
}
