// Bridge: x and y of a packed Offset, as MapUiKt reads them.
package geometry

object OffsetHelpers {
    @JvmStatic fun getX(packedOffset: Long): Float = Float.fromBits((packedOffset shr 32).toInt())
    @JvmStatic fun getY(packedOffset: Long): Float = Float.fromBits((packedOffset and 0xffffffffL).toInt())
}
