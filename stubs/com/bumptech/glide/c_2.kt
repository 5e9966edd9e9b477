// Stand-in for the image library's object as the app was built against it. What the real f() does
// is not known here: this one logs that it ran.
package com.bumptech.glide

import android.util.Log

class c_2 {
    fun f() {
        Log.i("c_2", "f() ran")
    }
}
