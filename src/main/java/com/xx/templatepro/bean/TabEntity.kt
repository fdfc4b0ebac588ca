/*
 * Adapts a title and two icon ids to the tab layout library's CustomTabEntity interface.
 */
package com.xx.templatepro.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Both icons default to 0, which the getters return unchanged when none is given.
 */
class TabEntity(val title: String, val selectedIcon: Int = 0, val unselectedIcon: Int = 0) :
    CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
