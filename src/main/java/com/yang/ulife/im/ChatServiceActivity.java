/*
 * Base screen for a chat conversation that shows messages in a list and exchanges them over the
 * default WebSocketHandler. initView registers socketListener and builds the emoji grid, the
 * message list and the voice-record binding, and onDestroy removes the listener again. A typed
 * message is stored in MessageModelDB first, shown at once, then sent with its local row id as
 * ackId. When a CHAT_DATA_RESULT with that ackId arrives, onMessageAck copies the server code and
 * id onto the shown item. Long-pressing an item offers copy or delete depending on its item type,
 * and subclasses supply history loading and the audio record listener.
 */
package com.yang.ulife.im;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.solnelor.im.ImMessageBuilder;
import com.solnelor.im.adapter.ChatMultiAdapter;
import com.solnelor.im.audio.record.mp3.AudioRecordListener;
import com.solnelor.im.audio.record.mp3.WavRecordHelper;
import com.solnelor.im.entity.ImBean;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.controller.ImagePickController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.base.utils.LL;
import com.yang.emotion.EmotionAdapter;
import com.yang.emotion.EmotionBean;
import com.yang.emotion.EmotionController;
import com.yang.ui.dialog.ios.BottomListDialog;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityChatBinding;
import com.yang.ulife.db.MessageModelDB;
import com.yang.ulife.ui.presenter.ChatPresenter;
import com.yang.ulife.widget.bean.BottomListDataBean;
import com.yang.ulife.widget.behavior.ChatListLinearLayoutManger;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketHandler;

import dev.utils.app.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要接入socket的页面
 */
public abstract class ChatServiceActivity<B extends ViewBinding, P extends BasePresenter<?>>
        extends ChatFrameActivity {
    EmotionController mEmotionController;
    EmotionAdapter mEmotionAdapter;
    /**
     * Owns the list returned by getData(); code here adds and removes items on that list directly
     * and then issues the matching notify call.
     */
    ChatMultiAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    List<BottomListDataBean> data;
    String cameraPath;
    /**
     * Id of the other party; it is used to filter incoming messages and as the receiver of
     * outgoing ones.
     */
    protected long receiverId;


    @Override
    protected void initView() {
        super.initView();
        // Paired with removeListener in onDestroy; both calls must stay so that a destroyed screen
        // is not left attached to the socket.
        WebSocketHandler.getDefault().addListener(socketListener);
        initEmotionRecyclerView();
        initMessageRecyclerView();
        bindAudioRecordEvent();
    }

    /**
     * The controller is created here because initMessageRecyclerView passes it to
     * ChatMultiAdapter, so this method must run before that one.
     */
    void initEmotionRecyclerView() {
        mEmotionController = new EmotionController(mActivity);
        mEmotionAdapter =
                new EmotionAdapter(mEmotionController.getEmotionList());
        ((ActivityChatBinding) mBinding).recyclerViewEmotion.setAdapter(mEmotionAdapter);
        mEmotionAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmotionBean item = (EmotionBean) mEmotionAdapter.getData().get(position);
            // Clicking an emoji inserts it into the message input rather than sending it.
            mEmotionController.appendExpressionToEditText(item,
                    ((ActivityChatBinding) mBinding).etMessage);
        });
    }

    void initMessageRecyclerView() {
        ArrayList<ImBean> mImBeans = new ArrayList<>();

        mAdapter = new ChatMultiAdapter(mImBeans, mEmotionController);
        ((ActivityChatBinding) mBinding).smartRefreshLayout.setEnableOverScrollBounce(false);
        ((ActivityChatBinding) mBinding).smartRefreshLayout.setEnableLoadMore(false);

        mLayoutManager =
                new ChatListLinearLayoutManger(mActivity);
        ((ActivityChatBinding) mBinding).recyclerView.setLayoutManager(mLayoutManager);
        ((ActivityChatBinding) mBinding).recyclerView.setAdapter(mAdapter);
        ((ActivityChatBinding) mBinding).recyclerView.setItemAnimator(null);

        ((ActivityChatBinding) mBinding).smartRefreshLayout.setOnRefreshListener(l -> doLoadHistoryMessage(12));

        // Only the avatar is registered, so the child-click listener below fires just for it, and
        // all it does is hide the keyboard.
        mAdapter.addChildClickViewIds(R.id.ivAvatar);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(((ActivityChatBinding) mBinding).etMessage);
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter,
                                           View view,
                                           final int position) {
                ImBean imBean = (ImBean) mAdapter.getData().get(position);
                // Kept in a field so that the dialog callback, which runs later, indexes the same
                // list whose names were shown.
                data = getLongPressData(imBean);
                // An item type that yields no actions, such as 4, opens no dialog at all.
                if (data != null && !data.isEmpty()) {
                    String[] s = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        s[i] = data.get(i).getName();
                    }
                    BottomListDialog dialog =
                            new BottomListDialog(mActivity, s);
                    // The chosen index lines up with s, and position is the one captured at press
                    // time.
                    dialog.subscribe(integer -> {
                        BottomListDataBean dataBean = data.get(integer);
                        handle(dataBean, position);
                    });
                    dialog.show();
                }

                return false;
            }
        });
        // The emoji grid shows eight items per row; its adapter was attached earlier in
        // initEmotionRecyclerView.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 8);
        ((ActivityChatBinding) mBinding).recyclerViewEmotion.setLayoutManager(manager);
    }

    /**
     * Id 1 copies the text body, and id 2 deletes the message. The local row is deleted only when
     * localId > 0, and the server delete is requested only when id > 0; for a message sent from
     * this screen, onMessageAck is what sets that id. In either case the item is removed from the
     * list.
     */
    private void handle(BottomListDataBean bean, int position) {
        ImBean imBean = (ImBean) mAdapter.getData().get(position);
        switch (bean.getId()) {
            case 1:
                //复制
                ClipboardUtils.copyText(
                        imBean.getContent().getDataBody());
                ToastUtils.showShort("内容已复制到剪切板");
                break;
            case 2:
                //删除本地这条数据
                if (imBean.getLocalId() > 0) {
                    MessageModelDB.delete(imBean.getLocalId());
                }
                //删除服务器消息
                if (imBean.getId() > 0) {
                    ((ChatPresenter) mPresenter).deleteMessage(new MapParamsBuilder().put("id"
                            , imBean.getId()).get());
                }
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
                break;
        }
    }

    /**
     * Builds the long-press actions from the item type: types 1 and 2 get copy (id 1), and odd
     * types get delete (id 2). For example, type 1 gets both, type 2 gets only copy, type 3 gets
     * only delete and type 4 gets none.
     */
    private List<BottomListDataBean> getLongPressData(ImBean imBean) {
        List<BottomListDataBean> list = new ArrayList<>();
        LL.V("imBean.getItemType():" + imBean.getItemType());
        if (imBean.getItemType() == 1
                || imBean.getItemType() == 2) {
            BottomListDataBean bean = new BottomListDataBean();
            bean.setId(1);
            bean.setName("复制内容");
            list.add(bean);
        }
        if (imBean.getItemType() % 2 == 1) {
            BottomListDataBean bean = new BottomListDataBean();
            bean.setId(2);
            bean.setName("删除消息");
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void scrollRecyclerViewEnd() {
        ((ActivityChatBinding) mBinding).recyclerView.scrollToPosition(mAdapter.getData().size() - 1);
    }

    boolean isSessionEnable = true;

    /**
     * INVISIBLE hides the more button but keeps its space in the layout.
     */
    protected void enableChanged(boolean enable) {
        isSessionEnable = enable;
        ((ActivityChatBinding) mBinding).evMore.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    void bindAudioRecordEvent() {
        WavRecordHelper h =
                new WavRecordHelper(mActivity, getAudioRecordListener());
        h.bindView(((ActivityChatBinding) mBinding).tvAudioPress);
    }

    /**
     * Payloads that are null or not an ImBean are ignored. For CHAT_DATA, the presenter decides
     * whether the message belongs to this receiverId and the logged-in user before it is appended.
     * For CHAT_DATA_RESULT, it decides whether the ack belongs here before onMessageAck runs.
     * Other commands are dropped.
     */
    SimpleListener socketListener = new SimpleListener() {
        @Override
        public <T> void onMessage(String message, T t) {
            if (t == null) {
                return;
            }
            if (t instanceof ImBean) {
                ImBean imBean = (ImBean) t;
                switch (imBean.getCmd()) {
                    case CHAT_DATA:
                        //拦截接收到的消息，过滤出当前频道消息
                        if (((ChatPresenter) mPresenter).isCurrentSessionAndReceiver(imBean,
                                receiverId, loginEntity.getId())) {
                            appendMessage(imBean);
                            checkMsgListBottomIllegal();
                        }
                        break;
                    case CHAT_DATA_RESULT:
                        if (((ChatPresenter) mPresenter).isAckMessage(imBean, receiverId,
                                loginEntity.getId())) {
                            onMessageAck(imBean);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebSocketHandler.getDefault().removeListener(socketListener);

    }

    /**
     * Empty input returns before anything is stored or sent. The order matters: the row is
     * inserted first so that its id can be set as localId and reused as the ackId in the outgoing
     * JSON, which is how the later acknowledgement finds this item. Data type and time are sent as
     * 0, and the input is cleared after sending.
     */
    @Override
    protected void attemptSendTextMessage() {
        String content = ((ActivityChatBinding) mBinding).etMessage.getText().toString();
        if (TextUtils.isEmpty(content)) return;
        //先显示本地消息
        ImBean imBean =
                ImMessageBuilder.buildLocalTextMessage(loginEntity, content,
                        receiverId);
        long insertId = MessageModelDB.insert(imBean);
        imBean.setLocalId(insertId);
        appendMessage(imBean);
        //发送消息拼装
        String webReqMsg =
                IMMessageResolver.createWebReqMsgForIM(receiverId,
                        0, content, 0, insertId);
        LL.V("发送文本：" + webReqMsg);
        WebSocketHandler.getDefault().send(webReqMsg);

        checkMsgListBottomIllegal();
        ((ActivityChatBinding) mBinding).etMessage.setText("");
    }


    /**
     * The presenter maps the ackId to a list index, and the bounds check skips the update when
     * that index is negative or past the end of the list.
     */
    void onMessageAck(ImBean imBean) {
        long ackId = imBean.getContent().getAckId();
        //从这条消息索引位置标注
        int index = ((ChatPresenter) mPresenter).getIndexByAckId(ackId, mAdapter);
        LL.V("onMessageAck index=" + index);
        if (index >= 0 && index < mAdapter.getData().size()) {
            ImBean cacheMessage = (ImBean) mAdapter.getData().get(index);
            cacheMessage.setCode(imBean.getCode());
            cacheMessage.setId(imBean.getId());
            mAdapter.notifyItemChanged(index);
        }
    }


    /**
     * The new item's index is size - 1 after the add; with 4 items already shown, the new one is
     * inserted and scrolled to at index 4.
     */
    void appendMessage(ImBean imBean) {
        mAdapter.getData().add(imBean);
        mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
        ((ActivityChatBinding) mBinding).recyclerView.smoothScrollToPosition(mAdapter.getData().size() - 1);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{((ActivityChatBinding) mBinding).evAlbum, ((ActivityChatBinding) mBinding).evCamera,
                ((ActivityChatBinding) mBinding).evMore};
    }

    @Override
    protected void onBindClick(View v) {
        super.onBindClick(v);
        // Camera capture starts with request code 521, and the returned path is kept in
        // cameraPath; the album opens with 5 and request code 518. Both wait for the permission
        // request and show a toast if it is refused, and their disposables are tracked through
        // addDisposable.
        if (v.getId() == R.id.evCamera) {
            addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA).as(bindAutoDispose()).subscribe(aBoolean -> {
                if (aBoolean) {
                    cameraPath =
                            ImagePickController.startCameraForPic(mActivity,
                                    521);
                } else {
                    ToastUtils.showLong(R.string.permission_denied);
                }
            }));
        } else if (v.getId() == R.id.evAlbum) {
            addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA).as(bindAutoDispose()).subscribe(aBoolean -> {
                if (aBoolean) {
                    ImagePickController.startAlbum(mActivity, 5, 518);
                } else {
                    ToastUtils.showLong(R.string.permission_denied);
                }
            }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Called from pull-to-refresh with 12; load-more is turned off in initMessageRecyclerView.
     */
    protected abstract void doLoadHistoryMessage(int second);


    /**
     * Called once from initView, through bindAudioRecordEvent, to receive the recording events of
     * the press view.
     */
    protected abstract AudioRecordListener getAudioRecordListener();
}
