// Stand-in for the support library's AppCompatActivity, which can't be had under this name here:
// a plain android.app.Activity whose supportActionBar wraps the platform action bar.
package android.support.v7.app

import android.app.Activity

open class AppCompatActivity : Activity() {
    val supportActionBar: ActionBar?
        get() = actionBar?.let { ActionBar(it) }
}
