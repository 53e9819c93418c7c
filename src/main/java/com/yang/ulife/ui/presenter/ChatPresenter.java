/*
 * Supports a chat screen: it uploads images, classifies incoming ImBean messages, converts server
 * history into ImBean items, locates items in a ChatMultiAdapter by localId, and deletes messages
 * on the server. The check methods compare an ImBean's cmd, receiver id and sender id with the
 * peer id and the current user's id. Callers must pass those two ids in the order the parameter
 * names give.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;
import com.solnelor.im.adapter.ChatMultiAdapter;
import com.solnelor.im.entity.CMD;
import com.solnelor.im.entity.HistoryDataBean;
import com.solnelor.im.entity.IMContent;
import com.solnelor.im.entity.ImBean;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.utils.LL;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.ChatView;

import java.util.List;
import java.util.Map;

public class ChatPresenter extends BasePresenter<ChatView> {
    public ChatPresenter(ChatView mView) {
        super(mView);
    }

    /**
     * localPath, type and ackId are captured by the callback and handed back together with the
     * uploaded URL. This request skips RxHelper.handleResult().
     */
    public void uploadIMFile(String localPath, final int type, final long ackId) {
        mDisposable.add(HttpManager.compressThenUploadImage(localPath)
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(mView) {
                    @Override
                    protected void _onNext(String url) {
                        mView.hideLoadingDialog();
                        mView.uploadIMFileSuccess(localPath,type,url,ackId);
                    }

                    @Override
                    protected void _onError(String message) {
                        LL.V("上传失败 ");
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    public boolean isHistoryDataAck(ImBean data){
        return data.getCmd() == CMD.HISTORY_DATA;
    }


    /**
     * getSender() must be non-null, because its id is read once the cmd and receiver checks pass.
     */
    public boolean isAckMessage(ImBean imBean,long receiveId,long currentId){
        return  imBean.getCmd() == CMD.CHAT_DATA_RESULT
                && imBean.getReceiverId() == receiveId//receiverId对应sender
                && imBean.getSender().getId() == currentId;
    }

    /**
     * Mirrors isAckMessage with the roles swapped: cmd must be CHAT_DATA, the receiver is the
     * current user and the sender is the peer. getSender() must be non-null here as well.
     */
    public boolean isCurrentSessionAndReceiver(ImBean imBean,long receiveId,long currentId){
        return  imBean.getCmd() == CMD.CHAT_DATA
                && imBean.getReceiverId() == currentId
                && imBean.getSender().getId() == receiveId;
    }

    /**
     * Returns an empty list for null or empty input. Every item keeps the input order, is marked
     * CHAT_DATA with code 3, and gets an IMContent that copies the body, type, length, width,
     * height and read status.
     */
    public List<ImBean> transform(List<HistoryDataBean> historyDataBeans){
        List<ImBean> imBeans = Lists.newArrayList();

        if (historyDataBeans!= null && !historyDataBeans.isEmpty()){
            for (HistoryDataBean temp : historyDataBeans){
                ImBean tempImBean = new ImBean();
                tempImBean.setCmd(CMD.CHAT_DATA);
                tempImBean.setCode(3);
                tempImBean.setId(temp.getId());
                tempImBean.setCreateTime(temp.getAddTime());
                tempImBean.setReceiverId(temp.getReceiverId());
                tempImBean.setSender(temp.getSender());

                IMContent content = new IMContent();
                content.setDataBody(temp.getDataBody());
                content.setDataType(temp.getDataType());
                content.setLength(temp.getLength());
                content.setWidth(temp.getWidth());
                content.setHeight(temp.getHeight());
                content.setReadStatus(temp.isReadStatus());
                tempImBean.setContent(content);

                imBeans.add(tempImBean);
            }
        }
        return  imBeans;
    }

    //获取第一个有效数据的的localId
    public long getFirstLocalId(ChatMultiAdapter adapter){
        // Returns -1 for a null adapter or a first localId of zero or less, and 0 for an empty
        // adapter; otherwise it returns the positive localId. Only index 0 is read.
        long localId = 0;
        if (adapter == null) return -1;
        if (adapter.getData().isEmpty()) return  localId;

        localId = adapter.getData().get(0).getLocalId();

        if (localId <= 0){
            return -1;
        }
        return  localId;
    }

    /**
     * Scans every item without stopping, so if several items share ackId the last index wins; -1
     * means none matched. The adapter must not be null.
     */
    public int getIndexByAckId(long ackId,ChatMultiAdapter adapter){
        int pos = -1;
        List<ImBean> temp = adapter.getData();
        for (int  i = 0; i < temp.size();i++){
            if (temp.get(i).getLocalId() == ackId){
                pos = i;
            }
        }
        return pos;
    }


    public void deleteMessage(Map<String,Object> map){
        mDisposable.add(HttpManager.serviceApi().deleteMsg(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
