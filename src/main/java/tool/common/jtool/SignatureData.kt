/*
 * Holds a signature as its drawn paths, its redo paths, a pen color and a pen width, and passes
 * all of them through a Parcel. Each path list goes out as a count and then its paths, followed by
 * the color and the width. createFromParcel reads the same fields in the same order.
 */
package tool.common.jtool

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class SignatureData(
    val paths: List<PathData>,
    val redoPaths: List<PathData> = emptyList(), // 重做路径列表
    val penColor: Int = Color.BLACK,
    val penWidth: Float = 5f
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SignatureData> {
        override fun createFromParcel(parcel: Parcel): SignatureData {
            val pathsSize = parcel.readInt()
            val paths = ArrayList<PathData>(pathsSize).apply {
                repeat(pathsSize) {
                    add(PathData.CREATOR.createFromParcel(parcel))
                }
            }

            // A parcel with no redo paths still holds a zero count here, so this read is never
            // skipped.
            val redoPathsSize = parcel.readInt() // 注意读取顺序与写入一致
            val redoPaths = ArrayList<PathData>(redoPathsSize).apply {
                repeat(redoPathsSize) {
                    add(PathData.CREATOR.createFromParcel(parcel))
                }
            }

            val penColor = parcel.readInt() // 读取penColor
            val penWidth = parcel.readFloat() // 读取penWidth

            return SignatureData(paths, redoPaths, penColor, penWidth)
        }

        override fun newArray(size: Int): Array<SignatureData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(paths.size)
        paths.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(redoPaths.size) // 写入重做路径列表的大小
        redoPaths.forEach { it.writeToParcel(dest, flags) } // 写入重做路径

        // Pen settings go last, after both lists, so the reader reaches them only after consuming
        // every path.
        dest.writeInt(penColor)
        dest.writeFloat(penWidth)

    }
}
