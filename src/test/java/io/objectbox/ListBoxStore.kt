/*
 * Gives tests a BoxStore whose only box is backed by a plain list for one entity class. of fills
 * the box with a copy of the given items, so later puts and removes never touch the caller's list.
 * It then sets the store's private boxes map by reflection. getField finds only public fields, so
 * entities need a public long id field.
 */
package io.objectbox

/**
 * Tests' stand-in at the ObjectBox boundary: a BoxStore whose one box keeps its entities in a list
 * (getAll, put, remove by id: the calls the app makes; put gives a new entity the next id).
 * Both are made without their constructors, so the native library (Linux x86_64 only) is never
 * loaded and no store is opened.
 */
object ListBoxStore {
    class ListBox<T>(store: BoxStore, type: Class<T>) : Box<T>(store, type) {
        lateinit var items: MutableList<T>
        /**
         * Returns a copy, so a caller can change the result without changing the box.
         */
        override fun getAll(): List<T> = items.toList()

        /** The entity's id field, which the store fills on put. */
        private fun id(entity: T) = entity!!::class.java.getField("id").getLong(entity)

        override fun put(entity: T): Long {
            // An id of 0 marks a new entity. It gets one more than the largest id held, or 1 when
            // the list is empty; for example, ids 2 and 5 give 6.
            if (id(entity) == 0L) entity!!::class.java.getField("id").setLong(entity, (items.maxOfOrNull { id(it) } ?: 0) + 1)
            // Any entity with the same id is removed first. A put of a known id therefore replaces
            // it, moves it to the end, and keeps one entity per id.
            items.removeAll { id(it) == id(entity) }
            items.add(entity)
            return id(entity)
        }

        /**
         * Gives true only if some entity had that id. An unknown id removes nothing and gives
         * false.
         */
        override fun remove(id: Long): Boolean = items.removeAll { id(it) == id }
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
        box.items = items.toMutableList()
        val store = allocate(BoxStore::class.java)
        BoxStore::class.java.getDeclaredField("boxes").apply { isAccessible = true }.set(store, mapOf(type to box))
        return store
    }
}
