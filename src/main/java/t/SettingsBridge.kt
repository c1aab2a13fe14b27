package t

/** LazySaveableStateHolder (file-private in foundation), seen through the public SaveableStateHolder it is. */
typealias D_2 = androidx.compose.runtime.saveable.SaveableStateHolder
