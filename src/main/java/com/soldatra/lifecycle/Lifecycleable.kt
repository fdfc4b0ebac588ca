/*
 * Exposes lifecycle events of type E through an RxJava Subject.
 */
package com.soldatra.lifecycle

import io.reactivex.subjects.Subject

/**
 * 对Activity和Fragment生命周期进行规范定义
 */
interface Lifecycleable<E> {

    fun provideLifecycleSubject(): Subject<E>

}
