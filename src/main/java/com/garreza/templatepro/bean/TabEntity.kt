/*
 * Adapts a title and two icon ints to the tab library's CustomTabEntity interface, which reads
 * them through these getters.
 */
package com.garreza.templatepro.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    val title: String,
    val selectedIcon: Int = 0,
    val unselectedIcon: Int = 0
) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unselectedIcon
    }
}
