/*
 * Builds the database model for User, the only entity declared here, and hands it to a
 * BoxStoreBuilder together with User_'s entity metadata. Callers start from builder(), configure
 * the returned builder and then build the store from it.
 */
package com.xx.templatepro.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Convenient access to generated BoxStore.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registering User_ lets the store turn stored records back into User objects through its
        // cursor factory.
        builder.entity(User_.__INSTANCE);
        return builder;
    }
    
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These values match the id pair given to the User entity below.
        modelBuilder.lastEntityId(1, 6740846487835021035L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // ENTITIES BEGIN
        ModelBuilder.EntityBuilder entityBuilderForUser = modelBuilder.entity("User");
        // lastPropertyId repeats the pair used by guarantee, whose id 18 is the highest; ids jump
        // from 4 (phone) to 9 (idcard), so a property id is not its position.
        entityBuilderForUser.id(1, 6740846487835021035L).lastPropertyId(18, 1368217756356811128L);
        // Each property id here equals the id given to the same property in User_, for example
        // idcard is 9 in both, and UserCursor writes values under those ids.
        entityBuilderForUser.property("id", 6).id(1, 8803066589821646153L).flags(129);
        entityBuilderForUser.property("name", 9).id(2, 1228549723971067906L);
        entityBuilderForUser.property("sex", 5).id(3, 186672583481058567L).flags(4);
        entityBuilderForUser.property("phone", 9).id(4, 320231881813965164L);
        entityBuilderForUser.property("idcard", 9).id(9, 1556079346255590640L);
        entityBuilderForUser.property("photourl", 9).id(10, 8186467108867314382L);
        entityBuilderForUser.property("applydate", 9).id(11, 3956066119518061347L);
        entityBuilderForUser.property("traintype", 9).id(12, 2042409813753294198L);
        entityBuilderForUser.property("platName", 9).id(13, 6257820196243512452L);
        entityBuilderForUser.property("schName", 9).id(14, 9129109942741368000L);
        entityBuilderForUser.property("graduation", 9).id(15, 6914932845611403256L);
        entityBuilderForUser.property("stunum", 9).id(16, 4747155763193047843L);
        entityBuilderForUser.property("old", 1).id(17, 1506033087563446354L).flags(4);
        entityBuilderForUser.property("guarantee", 1).id(18, 1368217756356811128L).flags(4);
        entityBuilderForUser.entityDone();
        // ENTITIES END

        return modelBuilder.build();
    }
}
