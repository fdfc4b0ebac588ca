/*
 * Mutable ObjectBox entity whose fields all have defaults, giving Kotlin a no-argument
 * constructor.
 */
package com.garreza.templatepro.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class User(
    @Id(assignable = true) var id: Long = 0,
    var name: String ="",
    var sex: Int=1,
    var phone: String ="",
    var idcard: String ="",
    var photourl: String ="",
    var applydate: String ="",
    var traintype: String ="",
    var platName: String ="",
    var schName: String="",
    var graduation: String="0",
    var stunum: String="",
    var old: Boolean= false,
    var guarantee: Boolean =false
)
