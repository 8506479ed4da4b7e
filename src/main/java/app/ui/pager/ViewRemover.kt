/*
 * Runnable that removes the given object, cast to View, from the container.
 */
package app.ui.pager

import android.view.View
import android.view.ViewGroup

class ViewRemover(private val container: ViewGroup, private val vg: Any?) : Runnable {
    override fun run() {
        container.removeView(vg as View)
    }
}
