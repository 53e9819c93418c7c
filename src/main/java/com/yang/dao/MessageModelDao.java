package com.yang.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yang.dao.entity.MessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_MODEL" (entity MessageModel), in the shape greenDAO's generator gives.
 */
public class MessageModelDao extends AbstractDao<MessageModel, Long> {

    public static final String TABLENAME = "MESSAGE_MODEL";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cmd = new Property(1, String.class, "cmd", false, "CMD");
        public final static Property Code = new Property(2, int.class, "code", false, "CODE");
        public final static Property Receiver = new Property(3, int.class, "receiver", false, "RECEIVER");
        public final static Property DataBody = new Property(4, String.class, "dataBody", false, "DATA_BODY");
        public final static Property DataType = new Property(5, int.class, "dataType", false, "DATA_TYPE");
        public final static Property Width = new Property(6, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(7, int.class, "height", false, "HEIGHT");
        public final static Property Length = new Property(8, long.class, "length", false, "LENGTH");
        public final static Property SenderId = new Property(9, int.class, "senderId", false, "SENDER_ID");
        public final static Property SenderNickName = new Property(10, String.class, "senderNickName", false, "SENDER_NICK_NAME");
        public final static Property SenderUserImg = new Property(11, String.class, "senderUserImg", false, "SENDER_USER_IMG");
        public final static Property MessageTime = new Property(12, long.class, "messageTime", false, "MESSAGE_TIME");
        public final static Property ChannelId = new Property(13, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property MessageId = new Property(14, long.class, "messageId", false, "MESSAGE_ID");
    }

    public MessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"CMD\" TEXT," +
                "\"CODE\" INTEGER NOT NULL," +
                "\"RECEIVER\" INTEGER NOT NULL," +
                "\"DATA_BODY\" TEXT," +
                "\"DATA_TYPE\" INTEGER NOT NULL," +
                "\"WIDTH\" INTEGER NOT NULL," +
                "\"HEIGHT\" INTEGER NOT NULL," +
                "\"LENGTH\" INTEGER NOT NULL," +
                "\"SENDER_ID\" INTEGER NOT NULL," +
                "\"SENDER_NICK_NAME\" TEXT," +
                "\"SENDER_USER_IMG\" TEXT," +
                "\"MESSAGE_TIME\" INTEGER NOT NULL," +
                "\"CHANNEL_ID\" TEXT," +
                "\"MESSAGE_ID\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_MODEL\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, MessageModel entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(2, cmd);
        }
        stmt.bindLong(3, entity.getCode());
        stmt.bindLong(4, entity.getReceiver());
        String dataBody = entity.getDataBody();
        if (dataBody != null) {
            stmt.bindString(5, dataBody);
        }
        stmt.bindLong(6, entity.getDataType());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getLength());
        stmt.bindLong(10, entity.getSenderId());
        String senderNickName = entity.getSenderNickName();
        if (senderNickName != null) {
            stmt.bindString(11, senderNickName);
        }
        String senderUserImg = entity.getSenderUserImg();
        if (senderUserImg != null) {
            stmt.bindString(12, senderUserImg);
        }
        stmt.bindLong(13, entity.getMessageTime());
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(14, channelId);
        }
        stmt.bindLong(15, entity.getMessageId());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MessageModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected MessageModel readEntity(Cursor cursor, int offset) {
        MessageModel entity = new MessageModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, MessageModel entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCmd(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.getInt(offset + 2));
        entity.setReceiver(cursor.getInt(offset + 3));
        entity.setDataBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataType(cursor.getInt(offset + 5));
        entity.setWidth(cursor.getInt(offset + 6));
        entity.setHeight(cursor.getInt(offset + 7));
        entity.setLength(cursor.getLong(offset + 8));
        entity.setSenderId(cursor.getInt(offset + 9));
        entity.setSenderNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSenderUserImg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMessageTime(cursor.getLong(offset + 12));
        entity.setChannelId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMessageId(cursor.getLong(offset + 14));
    }

    @Override
    protected Long updateKeyAfterInsert(MessageModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(MessageModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(MessageModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
