/*
 * Common superclass that MainActivity extends; it adds nothing to AppCompatActivity.
 */
package photography.photo.gallery.activities

import android.support.v7.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
