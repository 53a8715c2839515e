/*
 * Builds one DAO per table for a single session and exposes them through getters. Each DAO gets
 * its own copy of the master's config, initialised with the requested identity scope, so separate
 * sessions keep separate entity caches. The map must hold entries for all three DAO classes, which
 * DaoMaster's constructor provides.
 */
package com.lorvatia.greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final GreenDaoNewsDao newsDao;
    private final GreenDaoContactDao contactDao;
    private final HttpCacheDao httpCacheDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the identity scope per session; initialising the shared config instead
        // would give every session the same cache. A DAO class missing from the map makes get
        // return null and this line throw.
        DaoConfig newsDaoConfig = daoConfigMap.get(GreenDaoNewsDao.class).clone();
        newsDaoConfig.initIdentityScope(type);
        DaoConfig contactDaoConfig = daoConfigMap.get(GreenDaoContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);
        DaoConfig httpCacheDaoConfig = daoConfigMap.get(HttpCacheDao.class).clone();
        httpCacheDaoConfig.initIdentityScope(type);

        newsDao = new GreenDaoNewsDao(newsDaoConfig, this);
        contactDao = new GreenDaoContactDao(contactDaoConfig, this);
        httpCacheDao = new HttpCacheDao(httpCacheDaoConfig, this);

        // Registering by entity class lets the generic session methods find the right DAO for an
        // object; a RecordEntity is routed to httpCacheDao.
        registerDao(News.class, newsDao);
        registerDao(Contact.class, contactDao);
        registerDao(RecordEntity.class, httpCacheDao);
    }

    public GreenDaoNewsDao getNewsDao() {
        return newsDao;
    }

    public GreenDaoContactDao getContactDao() {
        return contactDao;
    }

    public HttpCacheDao getHttpCacheDao() {
        return httpCacheDao;
    }

}
