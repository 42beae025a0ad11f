/*
 * Holds a 2D float point that a Parcel carries as x, then y.
 */
package tool.common.jtool

import android.os.Parcel
import android.os.Parcelable

data class PointF(val x: Float, val y: Float) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PointF> {
        override fun createFromParcel(parcel: Parcel): PointF {
            // Kotlin evaluates arguments left to right, so the first float read becomes x,
            // matching the write order.
            return PointF(parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PointF?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(x)
        dest.writeFloat(y)
    }
}
