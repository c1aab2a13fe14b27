package Q

/** The content type of the items of a list shown with LazyListScope.items(list) (kind 1: none given, null). */
class a_2(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
