/*
 * Keeps RequestNode entries in a vector with room for 16 and, in runAll, asks each in order to
 * bring into view, passing a callback that returns token.
 */
package app.batch

import app.collection.ObjectVector
import app.geometry.Bounds
import app.relocation.bringIntoView

class ListInvoker {
    val items: ObjectVector<RequestNode> = ObjectVector(arrayOfNulls<RequestNode>(16))

    suspend fun runAll(token: Bounds?) {
        val content = items.content
        val size = items.size
        for (i in 0 until size) {
            val callback = { token }
            (content[i] as RequestNode).bringIntoView(callback)
        }
    }
}
