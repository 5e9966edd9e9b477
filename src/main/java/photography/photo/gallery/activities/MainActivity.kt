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

    override fun onClick2(dialog: Dialog) {
        dialog.dismiss()
        finish()
    }

    override fun onClick3(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onClick4(dialog: Dialog) = rate(dialog)

    override fun onClick5(dialog: Dialog) = rate(dialog)

    override fun onClick6(dialog: Dialog) = rate(dialog)

    override fun onClick7(dialog: Dialog) = rate(dialog)

    override fun onClick8(dialog: Dialog) = rate(dialog)

    // Opens the app's own store page so the user can rate it.
    private fun rate(dialog: Dialog) {
        dialog.dismiss()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
