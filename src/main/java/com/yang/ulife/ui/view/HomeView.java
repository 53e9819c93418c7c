package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.MessageBean;
import com.yang.ulife.widget.bean.SignInEntity;

import java.util.List;

/**
 * @ClassName HomeView
 */
public interface HomeView  extends BaseView {

    // 聊天消息通知调用 [连接im]
    void onNewNotify(MessageBean mb);

    /** 未读消息数 count**/
    void uiSetMessageUnreadCount(int count);

    //获取商品列表
    void getRecommendGoodsListSuccess(PageBean<GoodsEntity> pageBean);

    //是否签到或补签 2-补签 1-签到
    void userSignSuccess(Integer isSign);

    //找到距离下一次抢购时间
    void getSpacingTime(int spacingTime);

    //获取用户一周签到情况
    void getWeekUserSignSuccess(List<SignInEntity> signInEntities);
}
