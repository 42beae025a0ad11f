/*
 * A version made of three components, each 0–255 and packed into one Int. That Int drives
 * ordering, equality and hashing, and toString prints the separate parts.
 */
package version

public class Version(private val major: Int, private val minor: Int, private val patch: Int) : Comparable<Version> {
    private val packed: Int = pack(major, minor, patch)

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        require(
            major in 0..255 && minor in 0..255 && patch in 0..255
        ) { "Version components are out of range: $major.$minor.$patch" }
        // 1.2.3 packs to 65536 + 512 + 3 = 66051; the result fits in 24 bits, so the subtraction
        // in compareTo cannot overflow.
        return major shl 16 or (minor shl 8) or patch
    }

    public override operator fun compareTo(other: Version): Int {
        return packed - other.packed
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false
        return packed == other.packed
    }

    public override fun hashCode(): Int {
        return packed
    }

    public override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        @JvmField
        public val LATEST: Version = latestVersion()
    }
}
