// Stand-in for Compose foundation's BringIntoViewRequesterNode (app.batch.RequestNode): a node that
// is asked to show the bounds that its callback gives.
package app.batch

import app.geometry.Bounds

fun interface RequestNode {
    fun show(bounds: Bounds?)
}
