/*
 * Builds a greenDAO session over one database that holds a single DAO for MessageModel rows, set
 * up from this session's own copy of the shared config.
 */
package com.yang.dao;

import com.yang.dao.entity.MessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one DaoMaster schema.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig messageModelDaoConfig;
    private final MessageModelDao messageModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The map must hold a config for MessageModelDao.class, or get returns null and clone
        // throws; working on a copy keeps this session's identity scope off the shared map entry.
        messageModelDaoConfig = daoConfigMap.get(MessageModelDao.class).clone();
        messageModelDaoConfig.initIdentityScope(type);
        messageModelDao = new MessageModelDao(messageModelDaoConfig, this);
        // Registering lets the base session's generic entity calls find this DAO for MessageModel
        // objects.
        registerDao(MessageModel.class, messageModelDao);
    }

    public MessageModelDao getMessageModelDao() {
        return messageModelDao;
    }
}
