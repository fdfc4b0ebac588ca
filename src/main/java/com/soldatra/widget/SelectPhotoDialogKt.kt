package com.soldatra.widget

/**
 * Passed as the "which" argument of onClick. These equal DialogInterface.BUTTON_POSITIVE,
 * BUTTON_NEGATIVE and BUTTON_NEUTRAL.
 */
const val SELECT_PHOTO_DIALOG_TAKE_PHOTO = -0x01
const val SELECT_PHOTO_DIALOG_GALLERY = -0x02
const val SELECT_PHOTO_DIALOG_CANCEL = -0x03
