// Stand-in for the Compose runtime's MutableVector (app.collection.ObjectVector): a growable array
// whose first `size` slots of `content` hold the items.
package app.collection

class ObjectVector<T>(var content: Array<T?>) {
    var size: Int = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = item
    }
}
