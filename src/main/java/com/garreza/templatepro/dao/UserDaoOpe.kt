package com.garreza.templatepro.dao

import com.garreza.templatepro.bean.User
import com.garreza.templatepro.bean.User_
import io.objectbox.Box

class UserDaoOpe private constructor() {

    companion object {
        val instance: UserDaoOpe
            get() = mHolder.instance
    }

    private object mHolder {
        val instance = UserDaoOpe()
    }


    lateinit var userBox: Box<User>

    /**
     * Runs on first access to instance, so DaoBoxManager.build must already have been called.
     */
    init {
        userBox = DaoBoxManager.instance.boxStore.boxFor(User::class.java)
    }

    fun insertData(user: User): Long {
        return userBox.put(user)
    }

    fun update(user: List<User>) {
        userBox.put(user)
    }

    fun insertDatas(users: ArrayList<User>) {
        userBox.put(users)
    }

    fun deleteData(id: Long) {
        userBox.remove(id)
    }


    fun clear() {
        userBox.removeAll()
    }

    fun findByKeys(keys: List<Long>): List<User> {
        // The result keeps the order of keys, with one get per key; keys no longer in the box are
        // skipped.
        val dataList = ArrayList<User>(keys.size)

        for (key in keys) {
            val samples = userBox.get(key)
            if (samples != null) dataList.add(samples)
        }

        return dataList
    }

    fun saveUser(data: User?) {
        if (data == null) return

        // Match an existing record by name, then by id card, so it gets updated instead of duplicated
        var user = userBox.query().equal(User_.name, data.name).build().find().firstOrNull()

        if (user == null)
            user = userBox.query().equal(User_.idcard, data.idcard).build().find().firstOrNull()

        // Taking the matched id makes put overwrite that record. A data.id of 0 makes put insert a
        // new one.
        if (user != null) data.id = user.id
        insertData(data)
    }

}
