package io.objectbox

/**
 * Tests' stand-in at the ObjectBox boundary: a BoxStore whose one box answers getAll from a list.
 * Both are made without their constructors, so the native library (Linux x86_64 only) is never
 * loaded and no store is opened.
 */
object ListBoxStore {
    class ListBox<T>(store: BoxStore, type: Class<T>) : Box<T>(store, type) {
        var items: List<T> = emptyList()
        override fun getAll(): List<T> = items
    }

    private fun <T> allocate(type: Class<T>): T {
        val unsafeType = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeType.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        return unsafeType.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    fun <T> of(type: Class<T>, items: List<T>): BoxStore {
        @Suppress("UNCHECKED_CAST")
        val box = allocate(ListBox::class.java) as ListBox<T>
        box.items = items
        val store = allocate(BoxStore::class.java)
        BoxStore::class.java.getDeclaredField("boxes").apply { isAccessible = true }.set(store, mapOf(type to box))
        return store
    }
}
