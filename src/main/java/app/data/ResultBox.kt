package app.data

/** `new Result(value)` for the compiled continuations: Java cannot reach kotlin.Result's box-impl. */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
