package com.xx.templatepro.dao

import com.garreza.templatepro.bean.User
import com.xx.templatepro.bean.User_

import io.objectbox.Box

import java.util.ArrayList

/**
 * @description: User 对应的 ObjectBox 操作类
 * @detail: User 增删改查
 */
class UserDaoOpe private constructor() {

    private object mHolder {
        val instance = UserDaoOpe()
    }


    companion object {
        val instance: UserDaoOpe
            get() = mHolder.instance
    }


    lateinit var userBox: Box<User>

    /**
     * DaoBoxManager.build() must have run before instance is first read.
     */
    init {
        userBox = DaoBoxManager.instance.boxStore.boxFor(User::class.java)
    }


    //数据库 插入调用次方法
    fun insertData(user: User): Long {
        return userBox.put(user)
    }

    fun update(user: List<User>) {
        userBox.put(user)
    }

    //数据库 插入调用次方法
    fun insertDatas(users: ArrayList<User>) {
        userBox.put(users)
    }

    //数据库 删除调用次方法
    fun deleteData(id: Long) {
        userBox.remove(id)
    }

    //数据库 删除全部
    fun clear() {
        userBox.removeAll()
    }

    //数据库 查找
    fun findByKeys(keys: List<Long>): List<User> {
        val users: MutableList<User> = ArrayList(keys.size)
        // One entry per key still in the box, in the order of keys.
        for (key in keys) {
            userBox.get(key)?.let { users.add(it) }
        }
        return users
    }

    fun saveUser(data: User?) {
        // Null input is ignored.
        if (data == null) {
            return
        }
        var localUser:User? = null
        // Match by name first, then by idcard; the first hit's id makes put overwrite it.
        localUser = userBox.query().equal(User_.name, data.name).build().find().getOrNull(0)

        if (localUser == null) {
            localUser = userBox.query().equal(User_.idcard, data.idcard).build().find().getOrNull(0)
        }
        // 赋上 id 后 put 为更新而不是新增
        if (localUser != null) {
            data.id = localUser.id
        }
        insertData(data)
    }
}
