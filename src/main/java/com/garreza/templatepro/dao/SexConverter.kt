/*
 * Stores the Sex enum as its constant name and reads it back. A null stored value, an unrecognised
 * stored value and a null enum all fall back to MALE.
 */
package com.garreza.templatepro.dao

import com.garreza.templatepro.bean.Sex
import io.objectbox.converter.PropertyConverter

class SexConverter : PropertyConverter<Sex, String> {

    override fun convertToEntityProperty(databaseValue: String?): Sex {
        if (databaseValue == null) {
            return Sex.MALE
        }

        // The match is exact and case-sensitive on the constant name.
        for (sex in Sex.values()) {
            if (sex.name == databaseValue) {
                return sex
            }
        }

        return Sex.MALE
    }

    override fun convertToDatabaseValue(entityProperty: Sex?): String {
        return if (entityProperty != null) entityProperty.name
        else Sex.MALE.name
    }
}
