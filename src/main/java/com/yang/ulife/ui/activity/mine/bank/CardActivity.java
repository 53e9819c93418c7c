/*
 * Lists the user's bank cards and lets the user open the add-card screen or unbind a card. When
 * opened for selection, it returns the tapped card to the caller. The "BLN" extra turns on
 * selection mode, and a chosen card goes back as Gson JSON under "BEAN", which getResultBean
 * parses. The list reloads on every onResume and on pull-to-refresh, so a card added in
 * AddCardActivity appears on return. An unbind stores the row position in unbindPst, and
 * unbindCardSuccess later removes that row.
 */
package com.yang.ulife.ui.activity.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityCardBinding;
import com.yang.ulife.ui.presenter.CardPresenter;
import com.yang.ulife.ui.view.CardView;
import com.yang.ulife.widget.adapter.CardAdapter;
import com.yang.ulife.widget.bean.CardEntity;

import java.util.List;

public class CardActivity extends BaseMvpActivity<ActivityCardBinding, CardPresenter> implements CardView {
    /**
     * Taken from the intent in beforeSetContentView. When true, tapping a card row ends the screen
     * with that card as the result.
     */
    boolean isForSelect = false;
    CardAdapter mAdapter;

    public static void actionStart(Activity from) {
        from.startActivity(new Intent(from, CardActivity.class));
        AnimatorController.startFromRight(from);
    }

    /**
     * The caller gets the card in onActivityResult under reqCode and reads it through
     * getResultBean.
     */
    public static void actionStartForSelect(Activity from, int reqCode) {
        Intent intent = new Intent(from, CardActivity.class);
        intent.putExtra("BLN", true);
        from.startActivityForResult(intent, reqCode);
        AnimatorController.startFromRight(from);
    }

    /**
     * Returns null when the "BEAN" extra is absent or empty, so callers must check the result.
     */
    public static CardEntity getResultBean(Intent data) {
        String beanString = data.getStringExtra("BEAN");
        if (!TextUtils.isEmpty(beanString)) {
            return new Gson().fromJson(beanString, new TypeToken<CardEntity>() {
            }.getType());
        }
        return null;
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        // Defaults to false when the screen was opened through actionStart.
        isForSelect = getIntent().getBooleanExtra("BLN", false);
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle("我的银行卡");
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new CardAdapter(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CardEntity cardItem = mAdapter.getData().get(position);

            int itemType = cardItem.getItemType();
            // Item type 1 marks the add-card row, which opens AddCardActivity in either mode. Card
            // rows react only in selection mode.
            if (itemType == 1) {
                AddCardActivity.actionStart(mActivity);
            } else {
                if (isForSelect) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("BEAN", new Gson().toJson(cardItem));
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                    overridePendingTransitionFinishToRight();
                }
            }
        });

        mAdapter.addChildClickViewIds(R.id.btnUnbind);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextTipDialog textTipDialog = new TextTipDialog(mActivity, "确定要解绑银行卡吗", "");
            // The dialog reports 1 for confirm. Any other value leaves the card bound.
            textTipDialog.subscribe(integer -> {
                if (integer == 1) {
                    // The position is saved so that unbindCardSuccess knows which row to drop once
                    // the server answers.
                    unbindPst = position;
                    unbindCard(mAdapter.getData().get(position));
                }
            });

            textTipDialog.show();
        });

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
    }

    /**
     * Holds the row of the most recently confirmed unbind. A second confirm before the first reply
     * overwrites it.
     */
    int unbindPst;

    private void unbindCard(CardEntity card) {
        mPresenter.unbindCard(new MapParamsBuilder()
                .put("bankCardId", card.getId())
                .get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    void refreshData() {
        // Requests page 1 with pageSize Integer.MAX_VALUE so the whole list arrives in one
        // response.
        mPresenter.getBankCardList(new MapParamsBuilder().put("currentPage", 1).put("pageSize", Integer.MAX_VALUE).get());
    }

    @Override
    public void getBankCardListSuccess(List<CardEntity> list) {
        // The pull-to-refresh indicator stops after 200 ms.
        mBinding.smartRefreshLayout.finishRefresh(200);

        // Cleared first. handleBankList adds the add-card row, to a new list when none came, before
        // the rows are copied in.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(mPresenter.handleBankList(list));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void unbindCardSuccess() {
        ToastUtils.showShort("解绑成功");
        // Removes the row at the saved index and uses notifyItemRemoved, so only that row animates
        // out. The full list is fetched again on the next onResume.
        mAdapter.getData().remove(unbindPst);
        mAdapter.notifyItemRemoved(unbindPst);
    }
}
