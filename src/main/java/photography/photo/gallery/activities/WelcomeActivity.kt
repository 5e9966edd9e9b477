/*
 * Shows the welcome guide and stores the user's answer in the "First" flag that StartActivity
 * reads. buttonGDPR opens MainActivity and stores false, so later launches skip the guide.
 * buttonIgnore closes the guide without opening another screen and stores true, so the next launch
 * shows the guide again.
 */
package photography.photo.gallery.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import photography.photo.gallery.R

class WelcomeActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_guide)
        supportActionBar?.d()
        findViewById<Button>(R.id.buttonGDPR).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            val sharedPreferences: SharedPreferences =
                    getSharedPreferences("FirstRun", MODE_PRIVATE)
            sharedPreferences.edit().putBoolean("First", false).apply()
        }
        // When StartActivity opened this guide with FLAG_ACTIVITY_CLEAR_TASK, finishing here
        // leaves no screen of this task open.
        findViewById<Button>(R.id.buttonIgnore).setOnClickListener {
            finish()
            val sharedPreferences: SharedPreferences =
                    getSharedPreferences("FirstRun", MODE_PRIVATE)
            sharedPreferences.edit().putBoolean("First", true).apply()
        }

    }
}
