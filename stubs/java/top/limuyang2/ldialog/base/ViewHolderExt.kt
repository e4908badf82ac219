/* Stand-in for LDialog's ViewHolder extension (not served): Kotlin, because the app imports it as the top-level function top.limuyang2.ldialog.base.setOnClickListener, which Java cannot declare. */
package top.limuyang2.ldialog.base

import android.view.View
import androidx.annotation.IdRes

fun ViewHolder.setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener?): ViewHolder {
    getView<View>(viewId).setOnClickListener(listener)
    return this
}
