/*
 * Only includes UserModules, giving the transaction info activity the nullable User.
 */
package com.garreza.templatepro.di

import dagger.Module

@Module(includes = [UserModules::class])
class MyTranInfoActivityModules
