// Stand-in for the support library's ActionBar, with the short member name the app was built
// against: d() hides the wrapped platform action bar.
package android.support.v7.app

class ActionBar(private val platformActionBar: android.app.ActionBar) {
    fun d() = platformActionBar.hide()
}
