/*
 * Stores a Sex value as its enum name string in ObjectBox and maps it back, falling back to MALE
 * for null or unrecognised text.
 */
package com.xx.templatepro.dao

import com.xx.templatepro.bean.Sex

import io.objectbox.converter.PropertyConverter

/**
 * @description: 自定义转换器
 */
 class SexConverter:PropertyConverter<Sex?, String?> {
    override fun convertToDatabaseValue(entityProperty: Sex?): String {
        return if (entityProperty != null) {
            entityProperty!!.name
        } else Sex.MALE.name
        // null 的情况下采用默认值 MALE
    }

    override fun convertToEntityProperty(databaseValue: String?): Sex {
        if (databaseValue != null) {
            // The name match is exact and case-sensitive, so text matching no constant, such as a
            // lowercased name, falls through to MALE.
            for (sex in Sex.values()) {
                if (sex.name == databaseValue) {
                    return sex
                }
            }
        }
        return Sex.MALE;
    }
}
