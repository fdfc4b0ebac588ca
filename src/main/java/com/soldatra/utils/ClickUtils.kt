package com.soldatra.utils

import android.view.KeyEvent

var firstClickTime = 0L

// Returns true when the back key is pressed a second time within one second.
fun doubleKeyDownExit(keyCode: Int): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
        if (firstClickTime == 0L) {
            firstClickTime = System.currentTimeMillis()
        } else {
            val clickTime = System.currentTimeMillis() - firstClickTime
            if (clickTime <= 1000) {
                firstClickTime = 0L
                return true
            }
            // A press after more than one second does not exit; it restarts the window as the new
            // first press.
            firstClickTime = System.currentTimeMillis()
        }
    }
    return false
}
