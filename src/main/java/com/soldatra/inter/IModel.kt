package com.soldatra.inter

/**
 * Model 要实现的接口
 */

interface IModel {

    /**
     * Teardown hook for the model, where implementations release what they hold.
     */
    fun onDestroy()
}
