/*
 * Keyword search over mall goods for one region, shown as a two-column paged grid. The region
 * comes in the start intent. Pressing the keyboard search action or the search button stores the
 * keyword in history, swaps the history tags for the result list and requests page 1. The refresh
 * layout's callbacks fetch other pages with whatever keyword is in the box. Tapping a history tag
 * reruns a search with its text, clearing the box brings the tags back, and the delete button
 * wipes history after a confirmation.
 */
package com.yang.ulife.ui.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.adapter.TextWatcherAdapter;
import com.yang.base.base.smart.SmartActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.surpport.PageBean;
import com.yang.ui.behavior.GridLayoutItemDecoration;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivitySearchGoodsBinding;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.presenter.SearchGoodsPresenter;
import com.yang.ulife.ui.view.SearchGoodsView;
import com.yang.ulife.widget.adapter.GoodsAdapter;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.controller.HistoryTagController;
import com.yang.ulife.widget.helper.TagFlowLayoutHelper;

import java.util.List;

/**
 * 搜索商品
 */
public class SearchGoodsActivity extends SmartActivity<ActivitySearchGoodsBinding, SearchGoodsPresenter, GoodsEntity, GoodsAdapter>
        implements SearchGoodsView {

    /**
     * The region is read back from "INT" in beforeSetContentView; the bottom slide-in is paired
     * with the bottom exit in finish.
     */
    public static void actionStart(Activity activity, int region) {
        Intent intent = new Intent(activity, SearchGoodsActivity.class);
        intent.putExtra("INT", region);
        activity.startActivity(intent);
        AnimatorController.startFromBottom(activity);
    }

    /**
     * 商城区域
     */
    int region;


    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        region = getIntent().getIntExtra("INT", 0);
        // A missing extra defaults to 0, so this reports true exactly when no positive region was
        // passed.
        return region <= 0;
    }


    @Override
    protected void initView() {
        super.initView();
        initEditText();
        initTagFlowLayout();
        // The screen starts on the history tags with the result grid hidden.
        setResultLayoutShown(false);
    }

    /**
     * 输入框
     */
    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                /**
                 * 输入框为空，需要显示搜索标签
                 */
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    // Only emptiness switches views here; typing text does not show results until
                    // a search runs.
                    setResultLayoutShown(false);
                }
            }
        });
        //搜索
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                attemptSearch();
            }
            // Returning true consumes every editor action, not just search, so other IME actions
            // do nothing.
            return true;
        });
    }

    /**
     * 搜索
     */
    private void attemptSearch() {
        String keyword = mBinding.etSearch.getText().toString();
        // An empty box adds no history entry and sends no request.
        if (TextUtils.isEmpty(keyword)) return;
        // The put call returns the updated history list, which immediately redraws the tags.
        List<String> list = HistoryTagController.putHomeHistoryTag(keyword);
        TagFlowLayoutHelper.setNewData(mActivity, mBinding.tagFlowLayout, list);

        setResultLayoutShown(true);
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        // Starting at page 1 restarts paging for the new keyword.
        reqPageList(1);
    }


    @Override
    protected void setSmartView() {
        this.smartRefreshLayout = mBinding.smartRefreshLayout;
        this.recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        GoodsEntity bean = mAdapter.getData().get(position);
        // Details open with this screen's region and a fixed false flag.
        GoodsDetailsActivity.actionStart(mActivity, bean.getId(), region, false);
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
    protected GoodsAdapter getAdapter() {
        // The adapter starts with no data; rows arrive through pageController.
        return new GoodsAdapter(null, region);
    }

    @Override
    protected void setLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(2, 12, 11, 10, 0));
    }

    private void reqPageList(int page) {
        // The keyword is re-read on every request, so a load-more after editing the box pages
        // through the new text; putStringNoEmpty drops an empty keyword, and typeId is always sent
        // as 0.
        String keyword = mBinding.etSearch.getText().toString();
        mPresenter.getMallGoodsList(new MapParamsBuilder().put("currentPage", page).put("pageSize", 10)
                .putStringNoEmpty("keyword", keyword).put("region", region).put("typeId", 0).get());
    }


    @Override
    public void getMallGoodsListSuccess(PageBean<GoodsEntity> result) {
        // The page controller decides whether the result replaces the list (page 1) or extends it.
        pageController.makeData(result);
    }

    /**
     * 搜索结果和标签显示&隐藏
     */
    void setResultLayoutShown(boolean shown) {
        // Results and history tags are mutually exclusive, so exactly one of the two is visible.
        mBinding.layResult.setVisibility(shown ? View.VISIBLE : View.GONE);
        mBinding.layTabLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.evDelete, mBinding.btnSearch};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.evDelete: {
                attemptDeleteHistory();
            }
            break;

            case R.id.btnSearch: {
                attemptSearch();
            }
            break;
        }

    }

    /**
     * 清空搜索历史
     */
    private void attemptDeleteHistory() {
        // An empty stored history string counts as nothing to delete, so no dialog appears.
        if (TextUtils.isEmpty(HistoryTagController.getHomeTagString())) {
            ToastUtils.showShort("没有可删除的搜索记录!");
            return;
        }

        TextTipDialog dialog = new TextTipDialog(mActivity, "确认清除所有历史搜索记录吗?", "");
        dialog.subscribe(index -> {
            // Only option index 1 clears the history; any other choice just dismisses the dialog.
            if (index == 1) {
                clearHistoryRecord();
            }
        });
        dialog.show();
    }

    /**
     * 点击标签查询
     */
    private void initTagFlowLayout() {
        List<String> list = HistoryTagController.getHomeHistoryTagList();
        TagFlowLayoutHelper.setNewData(mActivity, mBinding.tagFlowLayout, list);
        mBinding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // The search fires only when the tapped position is in the layout's selected list
            // after the tap.
            if (mBinding.tagFlowLayout.getSelectedList().contains(position)) {
                Object o = mBinding.tagFlowLayout.getAdapter().getItem(position);
                // A null tag item becomes an empty keyword, which putStringNoEmpty then leaves out
                // of the request.
                String keyword = o != null ? (String) o : "";
                // Unlike attemptSearch, a tag search neither adds to history nor hides the
                // keyboard.
                mBinding.etSearch.setText(keyword);
                reqPageList(1);
                setResultLayoutShown(true);
            }
            // Returning false leaves the tap unconsumed.
            return false;
        });
    }

    /**
     * 清空历史搜索记录
     */
    private void clearHistoryRecord() {
        HistoryTagController.clearHomeHistoryTag();
        TagFlowLayoutHelper.clearAllData(mActivity, mBinding.tagFlowLayout);
    }

    @Override
    public void finish() {
        super.finish();
        // The override applies the bottom exit animation on every call to finish.
        overridePendingTransitionFinishToBottom();
    }
}
