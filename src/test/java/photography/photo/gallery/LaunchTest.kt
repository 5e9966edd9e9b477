/*
 * Drives the launch flow on Robolectric and checks which screen StartActivity opens. launch() sets
 * up StartActivity, requires it to finish itself with its action bar hidden, and returns the
 * intent it started. The tests then read the 'First' flag in the 'FirstRun' preferences to see
 * what each screen recorded. The fr-rFR qualifier puts the device in France, which the tests treat
 * as a country that needs the welcome screen; the default qualifiers do not.
 */
package photography.photo.gallery

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Button
import com.bumptech.glide.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import photography.photo.gallery.activities.MainActivity
import photography.photo.gallery.activities.StartActivity
import photography.photo.gallery.activities.ViewPagerAdRunnable
import photography.photo.gallery.activities.WelcomeActivity

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("FirstRun", Context.MODE_PRIVATE)

    /** Launches StartActivity and returns the screen that it started. */
    private fun launch(): Intent {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertTrue(start.isFinishing)
        assertFalse(start.actionBar!!.isShowing)
        // Only the first started activity is returned; it is null when StartActivity started none,
        // and callers then fail on component!!.
        return shadowOf(start).nextStartedActivity
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun freshInstallInEeaOpensWelcomeOnANewTask() {
        val next = launch()
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        // Flags are compared exactly, so any other flag on the intent fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(prefs.getBoolean("First", false))
    }

    @Test
    fun freshInstallOutsideEeaOpensMain() {
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        // The locale changes only after the first launch, so the second launch, now in France,
        // must still open MainActivity: only the first launch decides.
        RuntimeEnvironment.setQualifiers("fr-rFR")
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun laterLaunchOpensMainInAnyCountry() {
        // Marks the guide as done before launching, so the France locale alone must not bring the
        // welcome screen back.
        prefs.edit().putBoolean("First", false).commit()
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    private fun clickOnWelcome(buttonId: Int): WelcomeActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertFalse(welcome.actionBar!!.isShowing)
        welcome.findViewById<Button>(buttonId).performClick()
        assertTrue(welcome.isFinishing)
        return welcome
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun agreeingOpensMainAndSkipsTheGuideNextTime() {
        val welcome = clickOnWelcome(R.id.buttonGDPR)
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertFalse(prefs.getBoolean("First", true))
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun ignoringShowsTheGuideAgainNextTime() {
        val welcome = clickOnWelcome(R.id.buttonIgnore)
        // Ignore finishes the welcome screen without starting anything and leaves 'First' true.
        assertEquals(null, shadowOf(welcome).nextStartedActivity)
        assertTrue(prefs.getBoolean("First", false))
        assertEquals(WelcomeActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun postedAdRunnableRunsGlideOnce() {
        Handler(Looper.getMainLooper()).post(ViewPagerAdRunnable(c_2()))
        shadowOf(Looper.getMainLooper()).idle()
        // Each f() call on c_2 writes one log line under its tag, so a count of one shows the
        // runnable called it exactly once after the looper drained.
        assertEquals(1, ShadowLog.getLogsForTag("c_2").size)
    }
}
