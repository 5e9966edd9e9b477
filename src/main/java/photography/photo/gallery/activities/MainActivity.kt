/*
 * Turns the back key into a rating prompt: instead of leaving, MainActivity builds a RatingDialog
 * with itself as every listener. Exit dismisses the dialog and finishes the activity, cancel only
 * dismisses it, and each of the five stars dismisses it and opens the app's store page through
 * rate().
 */
package photography.photo.gallery.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import photography.photo.gallery.h.RatingDialog

class MainActivity : BaseActivity(), RatingDialog.ExitListener, RatingDialog.CancelListener,
        RatingDialog.Star1Listener, RatingDialog.Star2Listener, RatingDialog.Star3Listener,
        RatingDialog.Star4Listener, RatingDialog.Star5Listener {

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // A new dialog is built on every back press; an earlier one is not reused.
        RatingDialog.Builder(this)
                .setExitListener(this)
                .setCancelListener(this)
                .setStar1Listener(this)
                .setStar2Listener(this)
                .setStar3Listener(this)
                .setStar4Listener(this)
                .setStar5Listener(this)
                .create()
                .show()
    }

    override fun onExitClick(dialog: Dialog) {
        dialog.dismiss()
        finish()
    }

    override fun onCancelClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onStar1Click(dialog: Dialog) = rate(dialog)

    override fun onStar2Click(dialog: Dialog) = rate(dialog)

    override fun onStar3Click(dialog: Dialog) = rate(dialog)

    override fun onStar4Click(dialog: Dialog) = rate(dialog)

    override fun onStar5Click(dialog: Dialog) = rate(dialog)

    // Opens the app's own store page so the user can rate it.
    private fun rate(dialog: Dialog) {
        dialog.dismiss()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
