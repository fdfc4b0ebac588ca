package com.base.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 用来标注 Scope 作用域
 * 如果一个Component申明了一个 Scope 它的dependencies Component 必须也使用的同样的作用域
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
