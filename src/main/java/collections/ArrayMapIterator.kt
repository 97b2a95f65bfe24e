/*
 * Yields the non-null entries of map.data in index order, skipping null slots. index starts at -1
 * so that the first computeNext checks slot 0.
 */
package collections

class ArrayMapIterator<T : Any>(private val map: ArrayMapImpl<T>) : AbstractIterator<T>() {
    private var index = -1

    override fun computeNext() {
        // Skip the empty slots of the backing array
        do {
            index++
        } while (index < map.data.size && map.data[index] == null)

        if (index >= map.data.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(map.data[index] as T)
        }
    }
}
