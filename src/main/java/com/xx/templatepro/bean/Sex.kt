/*
 * Two constants; ordinal gives FEMALE 0 and MALE 1.
 */
package com.xx.templatepro.bean

enum class Sex {
    FEMALE, MALE
}
