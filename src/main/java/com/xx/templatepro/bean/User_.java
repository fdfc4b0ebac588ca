/*
 * Describes the User entity to the object store: its name, class and numeric id, each property
 * with its ordinal, id and Java type, which property is the id, how to read an id and how to
 * create cursors. The store reads these through the EntityInfo getters, each of which returns a
 * static constant, and query code can refer to the static Property fields directly.
 */
package com.xx.templatepro.bean;

import com.garreza.templatepro.bean.User;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "User". Can be used for QueryBuilder and for referencing DB names.
 */
public final class User_ implements EntityInfo<User> {
    
    // Leading underscores for static constants to avoid naming conflicts with property names
    
    public static final String __ENTITY_NAME = "User";
    
    /**
     * Equals the entity id declared for User in MyObjectBox's model.
     */
    public static final int __ENTITY_ID = 1;
    
    public static final Class<User> __ENTITY_CLASS = User.class;
    
    public static final String __DB_NAME = "User";
    
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    
    @Internal
    static final UserIdGetter __ID_GETTER = new UserIdGetter();
    
    /**
     * Must be initialised before the Property fields below, because each passes __INSTANCE as its
     * owner; placed after them, they would receive null.
     */
    public final static User_ __INSTANCE = new User_();
    
    /**
     * Arguments are owner, ordinal, property id, Java type and name, and only id adds the flag
     * marking it as the id property plus its database name. Ordinals run 0 to 13 in declaration
     * order while ids follow the model; for example phone has ordinal 3 and id 4.
     */
    public final static Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    
    public final static Property<User> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    
    /**
     * sex is an int here, and UserCursor stores it through a numeric slot of the final collect
     * call.
     */
    public final static Property<User> sex = new Property<>(__INSTANCE, 2, 3, int.class, "sex");
    
    public final static Property<User> phone = new Property<>(__INSTANCE, 3, 4, String.class, "phone");
    
    public final static Property<User> idcard = new Property<>(__INSTANCE, 4, 9, String.class, "idcard");
    
    public final static Property<User> photourl = new Property<>(__INSTANCE, 5, 10, String.class, "photourl");
    
    public final static Property<User> applydate = new Property<>(__INSTANCE, 6, 11, String.class, "applydate");
    
    public final static Property<User> traintype = new Property<>(__INSTANCE, 7, 12, String.class, "traintype");
    
    public final static Property<User> platName = new Property<>(__INSTANCE, 8, 13, String.class, "platName");
    
    public final static Property<User> schName = new Property<>(__INSTANCE, 9, 14, String.class, "schName");
    
    public final static Property<User> graduation = new Property<>(__INSTANCE, 10, 15, String.class, "graduation");
    
    public final static Property<User> stunum = new Property<>(__INSTANCE, 11, 16, String.class, "stunum");
    
    /**
     * Boolean properties, which UserCursor writes as 1 or 0.
     */
    public final static Property<User> old = new Property<>(__INSTANCE, 12, 17, boolean.class, "old");
    
    public final static Property<User> guarantee = new Property<>(__INSTANCE, 13, 18, boolean.class, "guarantee");
    
    /**
     * Order follows the ordinals 0 to 13, so index i holds the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<User>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            sex,
            phone,
            idcard,
            photourl,
            applydate,
            traintype,
            platName,
            schName,
            graduation,
            stunum,
            old,
            guarantee
    };
    
    public final static Property<User> __ID_PROPERTY = id;
    
    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    
    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    
    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    
    @Internal
    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            return object.getId();
        }
    }
    
}
