/*
 * Writes User objects into the object store. The store gets cursors through the nested Factory,
 * and put() splits an entity's fields across three collect calls, marking the first and the last
 * so the store takes them as one record. Property ids come from User_, so they match the model
 * built in MyObjectBox.
 */
package com.xx.templatepro.bean;

import com.garreza.templatepro.bean.User;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "User".
 */
@SuppressWarnings("unused")
public final class UserCursor extends Cursor<User> {
    
    @Internal
    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Called by the store with an open transaction and a native cursor handle, and the new
            // cursor works inside that transaction.
            return new UserCursor(tx, cursor, boxStore);
        }
    }
    
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;
    
    /**
     * Read once when the class loads, so put() uses plain ints instead of going through the
     * Property objects each time.
     */
    private static final int __ID_name = User_.name.id;
    private static final int __ID_sex = User_.sex.id;
    private static final int __ID_phone = User_.phone.id;
    private static final int __ID_idcard = User_.idcard.id;
    private static final int __ID_photourl = User_.photourl.id;
    private static final int __ID_applydate = User_.applydate.id;
    private static final int __ID_traintype = User_.traintype.id;
    private static final int __ID_platName = User_.platName.id;
    private static final int __ID_schName = User_.schName.id;
    private static final int __ID_graduation = User_.graduation.id;
    private static final int __ID_stunum = User_.stunum.id;
    private static final int __ID_old = User_.old.id;
    private static final int __ID_guarantee = User_.guarantee.id;
    
    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(User entity) {
        return ID_GETTER.getId(entity);
    }
    
    /**
     * Puts an entity into its database table and returns its ID.
     */
    @Override
    public final long put(User entity) {
        String name = entity.getName();
        // A property id of 0 tells the collect call to skip that slot, so a null string is not
        // written at all.
        int __id2 = name != null ? __ID_name : 0;
        String phone = entity.getPhone();
        int __id5 = phone != null ? __ID_phone : 0;
        String idcard = entity.getIdcard();
        int __id6 = idcard != null ? __ID_idcard : 0;
        String photourl = entity.getPhotourl();
        int __id7 = photourl != null ? __ID_photourl : 0;
        // The first call opens the put with PUT_FLAG_FIRST and carries up to four strings; its key
        // argument is 0 because the entity id is only given in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, name, __id5, phone, __id6, idcard, __id7, photourl);
        
        String applydate = entity.getApplydate();
        int __id8 = applydate != null ? __ID_applydate : 0;
        String traintype = entity.getTraintype();
        int __id9 = traintype != null ? __ID_traintype : 0;
        String platName = entity.getPlatName();
        int __id10 = platName != null ? __ID_platName : 0;
        String schName = entity.getSchName();
        int __id11 = schName != null ? __ID_schName : 0;
        // Flag 0 marks a middle chunk that carries four more strings and still no entity id.
        collect400000(cursor, 0, 0,
                __id8, applydate, __id9, traintype, __id10, platName, __id11, schName);
        
        String graduation = entity.getGraduation();
        int __id12 = graduation != null ? __ID_graduation : 0;
        String stunum = entity.getStunum();
        int __id13 = stunum != null ? __ID_stunum : 0;
        // The last call sends the entity id with PUT_FLAG_COMPLETE, the last two strings, sex as a
        // number and the two booleans as 1 or 0. The zero id and value pairs fill slots this
        // entity does not use, and the call returns the id under which the record was stored.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id12, graduation, __id13, stunum, 0, null, 0, null,
                __ID_sex, entity.getSex(),
                __ID_old, entity.getOld() ? 1 : 0,
                __ID_guarantee, entity.getGuarantee() ? 1 : 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the returned id back means the caller's object holds the id the store used.
        entity.setId(id);
        return id;
    }
}
