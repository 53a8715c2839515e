/*
 * Maps RecordEntity objects to the RECORD_ENTITY table, whose three columns hold a key, a date and
 * a one-byte type. bindValues writes an entity's fields as statement parameters 1 to 3. The two
 * readEntity methods read them back from cursor positions offset to offset+2, and
 * updateKeyAfterInsert stores the new row id in recordId. Every field is an object type, so any of
 * them may be null and is then stored as NULL.
 */
package com.lorvatia.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table RECORD_ENTITY.
 */
public class HttpCacheDao extends AbstractDao<RecordEntity, Long> {

    public static final String TABLENAME = "RECORD_ENTITY";

    /**
     * Properties of entity RecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * recordId is the key property and maps to the _id column, so it is both the SQLite row id
         * and the key greenDAO caches entities by.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordDate = new Property(1, java.util.Date.class, "recordDate", false, "RECORD_DATE");
        public final static Property recordType = new Property(2, Byte.class, "recordType", false, "RECORD_TYPE");
    };

    public HttpCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'RECORD_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: recordId
                "'RECORD_DATE' INTEGER," + // 1: recordDate
                "'RECORD_TYPE' INTEGER);"); // 2: recordType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RECORD_ENTITY'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RecordEntity entity) {
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        java.util.Date recordDate = entity.getRecordDate();
        if (recordDate != null) {
            // Stored as milliseconds from getTime(), and read back through new Date on the same
            // number.
            stmt.bindLong(2, recordDate.getTime());
        }
        Byte recordType = entity.getRecordType();
        if (recordType != null) {
            // The Byte is unboxed and widened to a long, so -5 is stored as -5.
            stmt.bindLong(3, recordType);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected RecordEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its three-argument constructor instead of setters; the
        // values must come in the order recordId, recordDate, recordType.
        return new RecordEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // recordDate
                cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2) // recordType
        );
    }

    @Override
    protected void readEntity(Cursor cursor, RecordEntity entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setRecordType(cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(RecordEntity entity, long rowId) {
        // Writes the SQLite row id into recordId after an insert that left it null.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(RecordEntity entity) {
        return entity != null ? entity.getRecordId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
