/*
 * Writes User objects into the store by spreading each object's fields over three chained collect
 * calls on the native cursor handle, then copying the id the store returns back onto the object.
 * The static property ids come from User_, and User_ reaches this class through the nested
 * Factory, which the store uses to create a cursor for a transaction.
 */
package com.garreza.templatepro.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class UserCursor extends Cursor<User> {
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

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

    @Override
    public final long put(User entity) {
        String name = entity.getName();
        // A null value gets property id 0, the same marker passed for the unused slots in the last
        // call, so that slot carries no value.
        int __id2 = name != null ? __ID_name : 0;
        String phone = entity.getPhone();
        int __id3 = phone != null ? __ID_phone : 0;
        String idcard = entity.getIdcard();
        int __id4 = idcard != null ? __ID_idcard : 0;
        String photourl = entity.getPhotourl();
        int __id5 = photourl != null ? __ID_photourl : 0;

        // PUT_FLAG_FIRST opens the multi-call put, the middle call passes no flag, and only the
        // last call's PUT_FLAG_COMPLETE finishes it, so the three calls must stay in this order.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST, __id2, name, __id3, phone, __id4, idcard,
                __id5, photourl);

        String applydate = entity.getApplydate();
        int __id6 = applydate != null ? __ID_applydate : 0;
        String traintype = entity.getTraintype();
        int __id7 = traintype != null ? __ID_traintype : 0;
        String platName = entity.getPlatName();
        int __id8 = platName != null ? __ID_platName : 0;
        String schName = entity.getSchName();
        int __id9 = schName != null ? __ID_schName : 0;

        collect400000(cursor, 0, 0, __id6, applydate, __id7, traintype, __id8, platName, __id9,
                schName);

        String graduation = entity.getGraduation();
        int __id10 = graduation != null ? __ID_graduation : 0;
        String stunum = entity.getStunum();
        int __id11 = stunum != null ? __ID_stunum : 0;

        // Only this final call receives the entity's current id and yields the assigned one. Sex
        // is sent with its id every time because an int cannot be null, and the two booleans
        // become 1 or 0, so old=true, guarantee=false sends 1 and 0.
        long __assignedId = collect313311(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE, __id10,
                graduation, __id11, stunum, 0, null, 0, null, __ID_sex, entity.getSex(), __ID_old,
                entity.getOld() ? 1 : 0, __ID_guarantee, entity.getGuarantee() ? 1 : 0, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }
}
