/*
 * Checks MainActivity's rating dialog on Robolectric: pressing back must show a RatingDialog,
 * Never and Exit must differ in whether the activity finishes, a star must open the store page,
 * and a dialog built with only an exit listener must leave its other buttons inert.
 */
package photography.photo.gallery

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import photography.photo.gallery.activities.MainActivity
import photography.photo.gallery.h.RatingDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Built per test instance through setup(), so each test starts from a resumed activity with no
     * dialog of its own.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Suppress("DEPRECATION")
    private fun pressBack(): RatingDialog {
        main.onBackPressed()
        // Takes whichever dialog was shown last; the cast fails if back shows anything other than
        // a RatingDialog.
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    @Test
    fun backShowsTheRatingDialog() {
        val dialog = pressBack()
        assertEquals("Do you like this app? Please rate it.", dialog.findViewById<TextView>(R.id.tv_dialog_content).text)
        assertEquals("Exit", dialog.exitButton!!.text)
        assertEquals("Never", dialog.neverRating!!.text)
        assertFalse(main.isFinishing)
    }

    @Test
    fun neverStaysAndExitLeaves() {
        val never = pressBack()
        never.neverRating!!.performClick()
        assertFalse(never.isShowing)
        assertFalse(main.isFinishing)
        // Back is pressed again because the first dialog is already dismissed.
        val exit = pressBack()
        exit.exitButton!!.performClick()
        assertFalse(exit.isShowing)
        assertTrue(main.isFinishing)
    }

    @Test
    fun starOpensTheStorePage() {
        val dialog = pressBack()
        // Star 4 stands for all five, since each star handler calls the same rate().
        dialog.star4!!.performClick()
        assertFalse(dialog.isShowing)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=photography.photo.gallery", store.dataString)
    }

    @Test
    fun buttonWithoutListenerDoesNothing() {
        var exits = 0
        val dialog = RatingDialog.Builder(main).setExitListener(object : RatingDialog.ExitListener {
            override fun onExitClick(dialog: Dialog) { exits++ }
        }).create()
        dialog.show()
        // performClick returns false when the view has no click listener, so without its listener
        // star 1 is not wired at all.
        assertFalse(dialog.star1!!.performClick())
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
        dialog.exitButton!!.performClick()
        assertEquals(1, exits)
    }
}
