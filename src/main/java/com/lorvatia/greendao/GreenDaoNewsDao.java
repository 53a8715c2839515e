/*
 * Maps News objects to rows of the NEWS table for greenDAO's AbstractDao, following the same
 * pattern as the contact DAO. bindValues fills parameters 1 to 8 in the column order of CREATE
 * TABLE. readEntity reads the same columns back from cursor positions offset+0 to offset+7. The
 * _id key is kept in step by readKey, getKey and updateKeyAfterInsert. views and type are
 * primitive and always stored, and createTime is stored as a number of milliseconds.
 */
package com.lorvatia.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table NEWS.
 */
public class GreenDaoNewsDao extends AbstractDao<News, Long> {

    public static final String TABLENAME = "NEWS";

    /**
     * Properties of entity News.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (0 to 7) fixes each column's place; changing one means changing createTable,
         * bindValues and readEntity with it.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property shortContent = new Property(2, String.class, "shortContent", false, "SHORT_CONTENT");
        public final static Property views = new Property(3, int.class, "views", false, "VIEWS");
        public final static Property url = new Property(4, String.class, "url", false, "URL");
        public final static Property iconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
        public final static Property type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property createTime = new Property(7, java.util.Date.class, "createTime", false, "CREATE_TIME");
    };

    public GreenDaoNewsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'NEWS' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'TITLE' TEXT," + // 1: title
                "'SHORT_CONTENT' TEXT," + // 2: shortContent
                "'VIEWS' INTEGER NOT NULL ," + // 3: views
                "'URL' TEXT," + // 4: url
                "'ICON_URL' TEXT," + // 5: iconUrl
                "'TYPE' INTEGER NOT NULL ," + // 6: type
                "'CREATE_TIME' INTEGER);"); // 7: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'NEWS'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, News entity) {
        // Clears the previous entity's values, so every field skipped below is written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String shortContent = entity.getShortContent();
        if (shortContent != null) {
            stmt.bindString(3, shortContent);
        }
        // views and type are bound even when never set, which stores 0 and satisfies their NOT
        // NULL columns.
        stmt.bindLong(4, entity.getViews());
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }
        stmt.bindLong(7, entity.getType());
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // A Date is stored as its getTime() value in milliseconds: a Date of 1500 ms is
            // written as 1500, and readEntity reads it back as new Date(1500).
            stmt.bindLong(8, createTime.getTime());
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected News readEntity(Cursor cursor, int offset) {
        // Builds an empty News and fills it through the three-argument readEntity, so both read
        // paths share one column mapping.
        News entity = new News();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, News entity, int offset) {
        // Nullable columns go through isNull so that a NULL comes back as null rather than 0.
        // VIEWS and TYPE are NOT NULL and are read as plain ints.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShortContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setViews(cursor.getInt(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        // A NULL CREATE_TIME gives a null date rather than a date at time 0.
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
    }

    @Override
    protected Long updateKeyAfterInsert(News entity, long rowId) {
        // Stores the new row id in the entity so that later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(News entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
