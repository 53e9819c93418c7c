/*
 * Stores chat messages in the greenDAO MessageModel table, reached through the application's DAO
 * session, and converts between the IM library's ImBean and MessageModel. On insert, copyImBean
 * flattens the bean, and the row Id the DAO returns becomes the bean's local ID. On read,
 * copyMessageEntity rebuilds the nested content and sender objects and sets localId from that row
 * Id. History paging uses the row Id as a cursor: pass 0 for the newest page, then the smallest Id
 * already shown to fetch older rows.
 */
package com.yang.ulife.db;

import com.google.common.collect.Lists;
import com.solnelor.im.entity.CMD;
import com.solnelor.im.entity.IMContent;
import com.solnelor.im.entity.ImBean;
import com.solnelor.im.entity.ImUser;
import com.yang.dao.MessageModelDao;
import com.yang.dao.entity.MessageModel;
import com.yang.ulife.app.App;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class MessageModelDB {

    //新增
    public static long insert(ImBean imBean) {
        MessageModel messageModel = copyImBean(imBean);
        return App.getInstance().getDaoSession().getMessageModelDao().insert(messageModel);
    }

    /**
     * 首页聊天记录列表
     */
    public static List<MessageModel> getAllImHistoryMessageList(){
        // Covers every conversation, newest row first.
        List<MessageModel> list = App.getInstance().getDaoSession().getMessageModelDao().queryBuilder()
                .orderDesc(MessageModelDao.Properties.Id)
                .list();
        return list;
    }

    public static MessageModel queryUniqueByAckId(long localId){
        // Matches on the row Id, not on the message's server ID; returns null when no row has that
        // Id.
        return App.getInstance().getDaoSession().getMessageModelDao().queryBuilder()
                .where(MessageModelDao.Properties.Id.eq(localId))
                .unique();
    }

    public static void updateUnique(MessageModel messageModel) {
        // greenDAO updates by primary key, so messageModel must already carry the Id of an
        // existing row.
        App.getInstance().getDaoSession().getMessageModelDao().update(messageModel);
    }

    /**
     * Returns up to limit messages exchanged between sender and receiver in either direction,
     * oldest first, taken from just before the firstId cursor.
     */
    public static List<MessageModel> getImHistoryMessageList(long sender, long receiver, int limit, long firstId) {
        // A negative cursor yields an empty list without querying.
        if (firstId < 0) {
            return Lists.newArrayList();
        }

        MessageModelDao messageModelDao = App.getInstance().getDaoSession().getMessageModelDao();
        WhereCondition and1 = messageModelDao.queryBuilder().and(MessageModelDao.Properties.Receiver.eq(receiver), MessageModelDao.Properties.SenderId.eq(sender));
        WhereCondition and2 = messageModelDao.queryBuilder().and(MessageModelDao.Properties.SenderId.eq(receiver), MessageModelDao.Properties.Receiver.eq(sender));
        // Matches rows sent in either direction between the two users.
        WhereCondition or = messageModelDao.queryBuilder().or(and1, and2);

        List<MessageModel> list = null;
        // Worked example with matching Ids 1 to 30 and limit 16: firstId 0 selects 30 down to 15,
        // and the next call with firstId 15 selects 14 down to 1.
        if (firstId == 0) {
            list = messageModelDao.queryBuilder()
                    .where(or)
                    .orderDesc(MessageModelDao.Properties.Id)
                    .limit(limit)
                    .list();


        } else {

            list = messageModelDao.queryBuilder()
                    .where(or, MessageModelDao.Properties.Id.lt(firstId))
                    .orderDesc(MessageModelDao.Properties.Id)
                    .limit(limit)
                    .list();
        }


        if (list != null) {
            // Rows are queried newest first so that limit keeps the most recent ones; reversing
            // gives display order, so the page can be prepended above the rows already shown.
            Collections.reverse(list);
        }

        return list;
    }

    /**
     * bean's content and sender must be non-null. The receiver and sender IDs are cast to int, so
     * values outside the int range wrap. Cmd is stored by enum name.
     */
    static MessageModel copyImBean(ImBean bean){
        MessageModel messageModel = new MessageModel();
        messageModel.setCmd(bean.getCmd().name());
        messageModel.setCode(bean.getCode());
        messageModel.setReceiver((int) bean.getReceiverId());

        //IM 内容
        messageModel.setDataBody(bean.getContent().getDataBody());
        messageModel.setDataType(bean.getContent().getDataType());
        messageModel.setHeight(bean.getContent().getHeight());
        messageModel.setLength(bean.getContent().getLength());
        messageModel.setWidth(bean.getContent().getWidth());

        //发送人
        messageModel.setSenderId((int) bean.getSender().getId());
        messageModel.setSenderNickName(bean.getSender().getNickName());
        messageModel.setSenderUserImg(bean.getSender().getUserImg());
        messageModel.setMessageTime(bean.getCreateTime());
        messageModel.setMessageId(bean.getId());
        messageModel.setChannelId(bean.getContent().getChannelId());
        return messageModel;
    }

    /**
     * A null input yields an empty list rather than null.
     */
    public static List<ImBean> copyMessageEntityList(List<MessageModel> list){
        List<ImBean> beanList = Lists.newArrayList();
        if (list != null) {
            for (MessageModel entity : list) {
                ImBean bean = copyMessageEntity(entity);
                beanList.add(bean);
            }
        }
        return beanList;
    }

    private static ImBean copyMessageEntity(MessageModel messageModel){
        ImBean bean = new ImBean();
        // valueOf throws IllegalArgumentException if the stored name matches no CMD constant.
        bean.setCmd(CMD.valueOf(messageModel.getCmd()));
        bean.setCode(messageModel.getCode());
        bean.setReceiverId(messageModel.getReceiver());

        //IM 内容
        IMContent content = new IMContent();
        content.setDataBody(messageModel.getDataBody());
        content.setDataType(messageModel.getDataType());
        content.setHeight(messageModel.getHeight());
        content.setWidth(messageModel.getWidth());
        content.setLength(messageModel.getLength());
        content.setChannelId(messageModel.getChannelId());
        bean.setContent(content);

        //base
        bean.setId(messageModel.getMessageId());
        bean.setCreateTime(messageModel.getMessageTime());

        //发送人
        ImUser user = new ImUser();
        user.setId((long) messageModel.getSenderId());
        user.setNickName(messageModel.getSenderNickName());
        user.setUserImg(messageModel.getSenderUserImg());
        bean.setSender(user);

        // The row Id becomes localId, which the chat screen uses as the history paging cursor.
        bean.setLocalId(messageModel.getId());
        return bean;
    }

    /**
     * Deleting an Id with no matching row does nothing.
     */
    public static void delete(long id) {
        MessageModel unique = App.getInstance().getDaoSession().getMessageModelDao().queryBuilder()
                .where(MessageModelDao.Properties.Id.eq(id))
                .unique();
        if (unique != null) {
            App.getInstance().getDaoSession().getMessageModelDao().delete(unique);
        }

    }
}
