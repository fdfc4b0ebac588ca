/*
 * Describes the User entity to the store: its ids, names, property list, id getter and cursor
 * factory. MyObjectBox registers the single __INSTANCE with the store builder, and UserCursor
 * reads the property ids declared here when it writes an object. The entity id 1 and each
 * property's second numeric argument match the ids in MyObjectBox's model, so a property added or
 * renumbered here must be changed there as well.
 */
package com.garreza.templatepro.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class User_ implements EntityInfo<User> {
    public static final String __DB_NAME = "User";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "User";

    public static final Class<User> __ENTITY_CLASS = User.class;

    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

    @Internal
    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Declared ahead of the properties because Java runs static initializers in text order; moving
     * it below them would hand each Property a null entity.
     */
    public static final User_ __INSTANCE = new User_();

    /**
     * The first number equals the property's position in __ALL_PROPERTIES and the second its model
     * id. Only id passes true and a database name, and it is also the property returned as
     * __ID_PROPERTY.
     */
    public static final Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
            true, "id");
    public static final Property<User> name = new Property<>(__INSTANCE, 1, 2, String.class,
            "name");
    public static final Property<User> sex = new Property<>(__INSTANCE, 2, 3, int.class, "sex");
    public static final Property<User> phone = new Property<>(__INSTANCE, 3, 4, String.class,
            "phone");
    public static final Property<User> idcard = new Property<>(__INSTANCE, 4, 9, String.class,
            "idcard");
    public static final Property<User> photourl = new Property<>(__INSTANCE, 5, 10, String.class,
            "photourl");
    public static final Property<User> applydate = new Property<>(__INSTANCE, 6, 11, String.class,
            "applydate");
    public static final Property<User> traintype = new Property<>(__INSTANCE, 7, 12, String.class,
            "traintype");
    public static final Property<User> platName = new Property<>(__INSTANCE, 8, 13, String.class,
            "platName");
    public static final Property<User> schName = new Property<>(__INSTANCE, 9, 14, String.class,
            "schName");
    public static final Property<User> graduation = new Property<>(__INSTANCE, 10, 15,
            String.class, "graduation");
    public static final Property<User> stunum = new Property<>(__INSTANCE, 11, 16, String.class,
            "stunum");
    public static final Property<User> old = new Property<>(__INSTANCE, 12, 17, boolean.class,
            "old");
    public static final Property<User> guarantee = new Property<>(__INSTANCE, 13, 18, boolean.class,
            "guarantee");

    /**
     * The order follows the first constructor number, 0 through 13, so getAllProperties returns
     * the properties indexed by that number.
     */
    @SuppressWarnings("unchecked")
    public static final Property<User>[] __ALL_PROPERTIES = new Property[]{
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

    public static final Property<User> __ID_PROPERTY = id;

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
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

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id straight from the object's getter; UserCursor uses it through ID_GETTER rather
     * than calling getId itself.
     */
    @Internal
    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            return object.getId();
        }
    }
}
