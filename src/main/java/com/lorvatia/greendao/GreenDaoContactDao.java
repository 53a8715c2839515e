/*
 * Maps Contact objects to rows of the CONTACT table for greenDAO's AbstractDao. bindValues writes
 * an entity into an insert or update statement, and the readEntity pair turns a cursor row back
 * into a Contact. readKey, getKey and updateKeyAfterInsert keep the _id key in step. All of them
 * rely on one column order, fixed by the ordinals in Properties and by the CREATE TABLE statement.
 */
package com.lorvatia.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table CONTACT.
 */
public class GreenDaoContactDao extends AbstractDao<Contact, Long> {

    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position and must match the CREATE TABLE order: bind
         * indexes are this number plus one, and cursor reads use offset plus this number.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property contact = new Property(2, String.class, "contact", false, "CONTACT");
        public final static Property firstLetter = new Property(3, String.class, "firstLetter", false, "FIRST_LETTER");
        public final static Property status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property isfav = new Property(5, int.class, "isfav", false, "ISFAV");
    };

    public GreenDaoContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table; with false it fails there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CONTACT' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'CONTACT' TEXT," + // 2: contact
                "'FIRST_LETTER' TEXT," + // 3: firstLetter
                "'STATUS' INTEGER NOT NULL ," + // 4: status
                "'ISFAV' INTEGER NOT NULL );"); // 5: isfav
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CONTACT'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Contact entity) {
        // A reused statement keeps its old bindings, so this clear is needed; afterwards every
        // skipped bind leaves its parameter NULL instead of a value from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so the INTEGER PRIMARY KEY column receives NULL and SQLite
        // picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(3, contact);
        }
        String firstLetter = entity.getFirstLetter();
        if (firstLetter != null) {
            stmt.bindString(4, firstLetter);
        }
        // status and isfav are primitives and are always bound, which keeps the NOT NULL columns
        // filled; an entity that never set them stores 0.
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getIsfav());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; it is 0 for a plain
        // query and larger when the row comes from a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Contact readEntity(Cursor cursor, int offset) {
        Contact entity = new Contact();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Contact entity, int offset) {
        // Each nullable column is checked with isNull first, because getLong on NULL gives 0
        // rather than null. The two NOT NULL columns are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContact(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstLetter(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setIsfav(cursor.getInt(offset + 5));
    }

    @Override
    protected Long updateKeyAfterInsert(Contact entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, so a Contact inserted with
        // a null id carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Contact entity) {
        // Returns null both for a null entity and for a contact that has not been inserted yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
