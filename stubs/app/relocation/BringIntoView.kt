// Stand-in for Compose foundation's DelegatableNode.bringIntoView (app.relocation.bringIntoView).
package app.relocation

import app.batch.RequestNode
import app.geometry.Bounds

suspend fun RequestNode.bringIntoView(bounds: () -> Bounds?) = show(bounds())
