package s2

/** The mouse-selection observer of a text field; [a] is its selection manager (z.C_2). */
class e_2(@JvmField val a: Any?)
