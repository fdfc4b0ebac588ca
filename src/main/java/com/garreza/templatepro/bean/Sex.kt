/*
 * Two-valued enum; by ordinal, FEMALE is 0 and MALE is 1.
 */
package com.garreza.templatepro.bean

enum class Sex {
    FEMALE, MALE
}
