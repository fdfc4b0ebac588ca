package com.soldatra.widget

/**
 * Passed as `which` to the button's OnClickListener to identify the pressed button.
 */
const val NORMAL_DIALOG_LEFT = -1

const val NORMAL_DIALOG_MIDDLE = -2

const val NORMAL_DIALOG_RIGHT = -3
