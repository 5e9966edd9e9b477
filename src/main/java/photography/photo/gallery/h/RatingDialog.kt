/*
 * Shows a five-star rating dialog with an exit button and a "never rating" text, built through a
 * nested Builder that gathers optional click callbacks. The dialog finds its views when it is
 * constructed, so by the time Builder.create returns the dialog, those views exist and can have
 * handlers attached. Each callback interface receives the dialog as its argument, which lets the
 * handler dismiss or inspect it. Any control whose listener was never set gets no click handler
 * from create.
 */
package photography.photo.gallery.h

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.TextView
import photography.photo.gallery.R

class RatingDialog(context: Context) : Dialog(context) {
    var neverRating: TextView? = null
        private set
    var exitButton: Button? = null
        private set
    var star1: Button? = null
        private set
    var star2: Button? = null
        private set
    var star3: Button? = null
        private set
    var star4: Button? = null
        private set
    var star5: Button? = null
        private set
    private var content: TextView? = null

    /**
     * Property initializers and init blocks run in declaration order, so the nulls above are
     * assigned first and initViews then overwrites them with the real views.
     */
    init {
        initViews()
    }

    private fun initViews() {
        setContentView(R.layout.dialog_rating)
        content = findViewById(R.id.tv_dialog_content)

        // The cast to a non-null type throws during construction if the layout lacks this id or
        // the view is not a Button, rather than leaving the property null.
        exitButton = findViewById(R.id.bt_dialog_exit) as Button
        neverRating = findViewById(R.id.tv_dialog_never_rating) as TextView
        star1 = findViewById(R.id.rating_stars_1) as Button
        star2 = findViewById(R.id.rating_stars_2) as Button
        star3 = findViewById(R.id.rating_stars_3) as Button
        star4 = findViewById(R.id.rating_stars_4) as Button
        star5 = findViewById(R.id.rating_stars_5) as Button
    }

    /**
     * Setters only record listeners and return the same builder for chaining; nothing is attached
     * to a dialog until create is called.
     */
    class Builder(private val context: Context) {
        private var exitListener: ExitListener? = null
        private var cancelListener: CancelListener? = null
        private var star1Listener: Star1Listener? = null
        private var star2Listener: Star2Listener? = null
        private var star3Listener: Star3Listener? = null
        private var star4Listener: Star4Listener? = null
        private var star5Listener: Star5Listener? = null
        private var theme: Int? = 0
        
        fun getExitListener(): ExitListener? {
            return this.exitListener
        }
        
        fun getCancelListener(): CancelListener? {
            return this.cancelListener
        }
        
        fun getStar1Listener(): Star1Listener? {
            return this.star1Listener
        }
        
        fun getStar2Listener(): Star2Listener? {
            return this.star2Listener
        }
        
        fun getStar3Listener(): Star3Listener? {
            return this.star3Listener
        }
        
        fun getStar4Listener(): Star4Listener? {
            return this.star4Listener
        }
        
        fun getStar5Listener(): Star5Listener? {
            return this.star5Listener
        }
        
        /**
         * Setters take non-null listeners, so a listener cannot be cleared once set; calling a
         * setter again replaces the earlier one.
         */
        fun setExitListener(exitListener: ExitListener): Builder {
            this.exitListener = exitListener
            return this
        }

        fun setCancelListener(cancelListener: CancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun setStar1Listener(star1Listener: Star1Listener): Builder {
            this.star1Listener = star1Listener
            return this
        }
        fun setStar2Listener(star2Listener: Star2Listener): Builder {
            this.star2Listener = star2Listener
            return this
        }
        fun setStar3Listener(star3Listener: Star3Listener): Builder {
            this.star3Listener = star3Listener
            return this
        }
        fun setStar4Listener(star4Listener: Star4Listener): Builder {
            this.star4Listener = star4Listener
            return this
        }
        fun setStar5Listener(star5Listener: Star5Listener): Builder {
            this.star5Listener = star5Listener
            return this
        }
        /**
         * Each call builds a new dialog. The click lambdas read the builder's field at click time,
         * not at create time. For example, setStar1Listener(A), then create, then
         * setStar1Listener(B) makes a star-1 click call B.
         */
        fun create(): RatingDialog {
            val dialog = RatingDialog(context)

            // The null check runs once, here, so a listener set only after create is never wired
            // up for this dialog.
            if (star1Listener != null) {
                dialog.star1?.setOnClickListener { star1Listener!!.onStar1Click(dialog) }
            }
            if (star2Listener != null) {
                dialog.star2?.setOnClickListener { star2Listener!!.onStar2Click(dialog) }
            }
            if (star3Listener != null) {
                dialog.star3?.setOnClickListener { star3Listener!!.onStar3Click(dialog) }
            }
            if (star4Listener != null) {
                dialog.star4?.setOnClickListener { star4Listener!!.onStar4Click(dialog) }
            }
            if (star5Listener != null) {
                dialog.star5?.setOnClickListener { star5Listener!!.onStar5Click(dialog) }
            }
            if (cancelListener != null) {
                // This handler is bound only to the never-rating text view; pressing back or
                // touching outside the dialog does not invoke it.
                dialog.neverRating?.setOnClickListener { cancelListener!!.onCancelClick(dialog) }
            }
            if (exitListener != null) {
                dialog.exitButton?.setOnClickListener { exitListener!!.onExitClick(dialog) }
            }
            return dialog
        }
    }

    /**
     * Each callback gets the dialog that was clicked, so one listener instance can serve several
     * dialogs built from the same builder.
     */
    interface ExitListener {
        fun onExitClick(dialog: Dialog)
    }

    interface CancelListener {
        fun onCancelClick(dialog: Dialog)
    }

    interface Star1Listener {
        fun onStar1Click(dialog: Dialog)
    }
    interface Star2Listener {
        fun onStar2Click(dialog: Dialog)
    }
    interface Star3Listener {
        fun onStar3Click(dialog: Dialog)
    }
    interface Star4Listener {
        fun onStar4Click(dialog: Dialog)
    }
    interface Star5Listener {
        fun onStar5Click(dialog: Dialog)
    }

}
