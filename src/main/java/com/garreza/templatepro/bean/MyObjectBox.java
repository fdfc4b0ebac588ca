/*
 * Builds the binary database model for the single stored entity and hands it, together with that
 * entity's metadata from User_, to a store builder. Callers get a BoxStoreBuilder from builder()
 * and finish configuring it themselves.
 */
package com.garreza.templatepro.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(User_.__INSTANCE);
        return builder;
    }
    private static byte[] getModel() {
        ModelBuilder builder = new ModelBuilder();
        // The last entity id/uid pair repeats the User entity's own pair below, and the zero index
        // and relation pairs match a model that declares none.
        builder.lastEntityId(1, 6740846487835021035L).lastIndexId(0, 0L).lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder entityBuilder = builder.entity("User");
        // Property ids run 1–4 and then 9–18, with no 5–8; lastPropertyId repeats the id and uid
        // of guarantee, the highest one.
        entityBuilder.id(1, 6740846487835021035L).lastPropertyId(18, 3132769336161230952L);
        entityBuilder.property("id", 6).id(1, 8803066589821646153L).flags(129);
        entityBuilder.property("name", 9).id(2, 1228549723971067906L);
        entityBuilder.property("sex", 5).id(3, 186672583481058567L).flags(4);
        entityBuilder.property("phone", 9).id(4, 320231881813965164L);
        entityBuilder.property("idcard", 9).id(9, 1556079346255590640L);
        entityBuilder.property("photourl", 9).id(10, 8186467108867314382L);
        entityBuilder.property("applydate", 9).id(11, 3956066119518061347L);
        entityBuilder.property("traintype", 9).id(12, 2042409813753294198L);
        entityBuilder.property("platName", 9).id(13, 6257820196243512452L);
        entityBuilder.property("schName", 9).id(14, 9129109942741368000L);
        entityBuilder.property("graduation", 9).id(15, 6914932845611403256L);
        entityBuilder.property("stunum", 9).id(16, 4747155763193047843L);
        entityBuilder.property("old", 1).id(17, 1506033087563446354L).flags(4);
        entityBuilder.property("guarantee", 1).id(18, 3132769336161230952L).flags(4);
        entityBuilder.entityDone();
        return builder.build();
    }

}
