/*
 * Wraps a c_2 so that run() calls its f().
 */
package photography.photo.gallery.activities

import com.bumptech.glide.c_2

internal class ViewPagerAdRunnable(
        private val glide: c_2) : Runnable {
    override fun run() {
        glide.f()
    }

}
