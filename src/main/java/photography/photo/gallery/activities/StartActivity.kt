/*
 * Picks the screen that follows the start screen, then closes itself. It starts a consent info
 * request and reads the "First" flag from the "FirstRun" preferences, which defaults to true. On a
 * first run, ConsentInformation.e() decides between WelcomeActivity and MainActivity; later runs
 * go straight to MainActivity.
 */
package photography.photo.gallery.activities

import android.content.Intent
import android.os.Bundle
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import photography.photo.gallery.R

class StartActivity : BaseActivity() {

    private var isFirstRun: Boolean = false
    /**
     * Starts as true, so if the consent lookup throws before assigning it, "First" is saved as
     * true and the next launch takes the first-run path again.
     */
    private var consentNeeded: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        supportActionBar?.d()
        try {
            requestConsent()
        } catch (e: Exception) {
        }
        val sharedPreferences = getSharedPreferences("FirstRun", MODE_PRIVATE)
        isFirstRun = sharedPreferences.getBoolean("First", true)
        if (isFirstRun)
            try {
                consentNeeded = ConsentInformation.getInstance(this).e()
                if (consentNeeded as Boolean) {
                    val welcomeIntent = Intent(this, WelcomeActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes this activity from the back stack, so Back
                    // from the guide cannot return here.
                    welcomeIntent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(welcomeIntent)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            } catch (e: Exception) {
            }
        else {
            startActivity(Intent(this, MainActivity::class.java))

        }
        // Example: on a first run where e() returns false, MainActivity opens and false is stored,
        // so later launches take the else branch.
        val editor = sharedPreferences.edit()
        // "First" stays true only while the welcome guide, which writes it, is still to answer.
        editor.putBoolean("First", isFirstRun && consentNeeded == true)
        editor.apply()
        finish()
    }

    fun requestConsent() {
        val consentInformation = ConsentInformation.getInstance(this)
        val publisherIds = arrayOf("pub-0000000000000000")
        consentInformation.requestConsentInfoUpdate(publisherIds, ConsentCallback())
    }

    /**
     * Both handlers are empty, so this class never uses the result of the request.
     */
    internal class ConsentCallback : ConsentInfoUpdateListener {
        override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
            // User's consent status successfully updated.
        }

        override fun onConsentInfoFailed(errorDescription: String) {
            // User's consent status failed to update.
        }
    }
}
