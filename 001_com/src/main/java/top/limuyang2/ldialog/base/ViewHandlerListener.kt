/*
 * Defines a callback that fills in a dialog's views through a ViewHolder, and is Parcelable so it
 * can be written to a Parcel; since it writes no state, a copy read back has an empty convertView.
 */
package top.limuyang2.ldialog.base

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 在实现此类的实体类中操作 dialog view
 */
abstract class ViewHandlerListener() : Parcelable {

    protected constructor(source: Parcel) : this()

    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewHandlerListener> = object : Parcelable.Creator<ViewHandlerListener> {
            override fun createFromParcel(source: Parcel): ViewHandlerListener {
                // The subclass's behavior is not restored, and the rebuilt object only fills the
                // type.
                return object : ViewHandlerListener(source) {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {}
                }
            }

            override fun newArray(size: Int): Array<ViewHandlerListener?> = arrayOfNulls(size)
        }
    }
}
