/*
 * Stores a stroke as a list of points. It can turn them into a polyline or send them through a
 * Parcel as a count followed by each point.
 */
package tool.common.jtool

import android.graphics.Path
import android.os.Parcel
import android.os.Parcelable

data class PathData(val points: MutableList<PointF>) : Parcelable {
    fun toPath(width: Int, height: Int): Path {
        val path = Path()
        if (points.isNotEmpty()) {
            // Each coordinate is multiplied by the given size, so x 0.5 at width 200 lands at 100;
            // an empty list gives an empty Path.
            path.moveTo(points[0].x * width, points[0].y * height)
            for (i in 1 until points.size) {
                path.lineTo(points[i].x * width, points[i].y * height)
            }
        }
        return path
    }
    companion object CREATOR : Parcelable.Creator<PathData> {
        override fun createFromParcel(parcel: Parcel): PathData {
            // Reads the count that writeToParcel writes first, then that many points in the same
            // order.
            val pointsSize = parcel.readInt()
            val points = ArrayList<PointF>(pointsSize)
            repeat(pointsSize) {
                points.add(PointF.CREATOR.createFromParcel(parcel))
            }
            return PathData(points)
        }

        override fun newArray(size: Int): Array<PathData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(points.size)
        points.forEach { it.writeToParcel(dest, flags) }
    }
}
