/*
 * Defines the greenDAO database schema at version 1, whose tables are created by MessageModelDao.
 * The constructor registers that DAO so that newSession can build DaoSessions over the open
 * database. The nested helpers create the tables on first open and, in the development variant,
 * rebuild them on upgrade.
 */
package com.yang.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point of the local database schema (version 1): creates the tables and DaoSessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * A further table needs a line here, a line in dropAllTables and a registerDaoClass call.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MessageModelDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        MessageModelDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MessageModelDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key for as long as the session
        // lives.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database is first opened.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false, because onCreate only runs on a new database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * For development: an upgrade drops all tables and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every stored row is lost on any change of version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
