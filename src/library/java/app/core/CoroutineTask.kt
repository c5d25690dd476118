/*
 * Runs four different suspendable tasks as resumable state machines in one class, and kind chooses
 * which body r executes. n builds a fresh instance for a new completion, and for kind 0 it also
 * stores the received value in pending. g calls n and then starts the result with r(Unit). Between
 * suspensions, state records where r must resume and pending keeps the value the next step needs.
 * A suspending call returns COROUTINE_SUSPENDED, and r is called again later with the result.
 * State must start at 0, and any state outside the handled ones reaches the 'resume before invoke'
 * branch and returns null.
 */
package app.core

import android.view.ViewGroup
import android.view.ViewParent
import java.util.concurrent.CancellationException

/**
 * The types of first and second depend on kind: an ExecutionQueue for 0, an h0.s_2 holder and a
 * y.w_2 spec for 1, a z0.u0_2 and an optional c0.j_2 for 2, and a z.f_2 node and a c0.j_2 for any
 * other kind.
 */
class CoroutineTask(val first: Any?, val timeout: Long, val second: Any?, completion: id.c_2<Any?>?, val kind: Int) :
    kd.i_2(2, completion), sd.p_2<Any?, Any?, Any?> {

    /**
     * Puts spec in second and l1 in timeout, reordering the arguments for the primary constructor,
     * and fixes kind at 1.
     */
    constructor(holder: h0.s_2, spec: y.w_2, l1: Long, completion: id.c_2<Any?>?) : this(holder, l1, spec, completion, 1)

    override fun g(receiver: Any?, completion: Any?): Any? = (n(completion as id.c_2<*>?, receiver) as CoroutineTask).r(Unit)

    /**
     * Kind 1 goes back through the secondary constructor, which casts first and second, so a wrong
     * type fails here rather than in r. Any kind other than 0, 1 or 2 is rebuilt as kind 3.
     */
    override fun n(completion: id.c_2<*>?, value: Any?): id.c_2<Unit> = when (kind) {
        0 -> CoroutineTask(first, timeout, second, completion as id.c_2<Any?>?, 0).also { it.pending = value }
        1 -> CoroutineTask(first as h0.s_2, second as y.w_2, timeout, completion as id.c_2<Any?>?)
        2 -> CoroutineTask(first, timeout, second, completion as id.c_2<Any?>?, 2)
        else -> CoroutineTask(first, timeout, second, completion as id.c_2<Any?>?, 3)
    }

    /**
     * Is 0 before the first run, and is set to 1 or 2 just before each suspending call so the
     * matching branch of r continues from there on resume.
     */
    var state: Int = 0
    /**
     * Holds the value saved before a suspension and read back on resume: the TaskScope receiver
     * for kind 0, the chosen spec for kind 1, and the z0.u0_2 or the new c0.l_2 for kinds 2 and 3.
     */
    var pending: Any? = null

    public override fun r(result: Any?): Any? {
        val done: Any = Unit
        val suspended = jd.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val queue = first as ExecutionQueue
                when (state) {
                    0 -> {
                        ed.a_2.e(result)
                        val scope = pending as TaskScope
                        val targetValue = queue.g(timeout)
                        val step = StepCallback(second as td.s_2, queue, scope, 0)
                        // State is set before the animation starts, so a resume lands in branch 1,
                        // which only returns done.
                        state = 1
                        val spec = y.e_2.k(0.0f, 0.0f, null, 7)
                        val converter = y.c1_2.a
                        val startValue: Float = 0.0f
                        val endValue: Float = targetValue
                        val velocity = y.m_2(0.0f)
                        // Animates from 0 to the value that queue.g computes from timeout,
                        // starting at zero velocity, and StepCallback receives each step along
                        // with the queue and scope.
                        val animation = y.p0_2(spec, converter, startValue, endValue, velocity)
                        var outcome: Any? = y.e_2.c(y.l_2(converter, startValue, velocity, 56), animation, Long.MIN_VALUE, s2.v_2(step), this)
                        if (outcome != suspended) outcome = done
                        // Outcome collapses to done unless the call suspended, so only
                        // COROUTINE_SUSPENDED returns early, and a call that finishes at once
                        // falls through to done.
                        if ((if (outcome != suspended) done else outcome) == suspended) return suspended
                    }
                    1 -> ed.a_2.e(result)
                    else -> {
                        a3.j0_2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return done
            }
            // A CancellationException from anywhere in this body ends the task with done instead
            // of propagating, and on that path the holder.f(false) and holder.g = false calls are
            // not reached.
            1 -> try {
                val holder = first as h0.s_2
                val animatable = holder.o
                val animSpec: y.w_2
                when (state) {
                    2 -> {
                        ed.a_2.e(result)
                        holder.f(false)
                        holder.g = false
                        return done
                    }
                    1 -> {
                        animSpec = pending as y.w_2
                        ed.a_2.e(result)
                        holder.c.a()
                    }
                    0 -> {
                        ed.a_2.e(result)
                        val booleanValue = animatable.d.value as Boolean
                        var spec = second as y.w_2
                        // While animatable.d is true, the given spec is kept only if it is a
                        // y.h0_2; otherwise h0.t_2.a replaces it.
                        if (booleanValue) spec = if (spec is y.h0_2) spec else h0.t_2.a
                        animSpec = spec
                        // animatable.e runs only while d is false; with d true the code goes
                        // straight to the second animation and skips holder.c.a().
                        if (!(animatable.d.value as Boolean)) {
                            val targetValue = h3.j_2(timeout)
                            pending = spec
                            state = 1
                            if (animatable.e(this, targetValue) == suspended) return suspended
                            holder.c.a()
                        }
                    }
                    else -> {
                        a3.j0_2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The target comes from h3.j_2.b applied to the current value's a field and
                // timeout, and the same offset goes to h0.r_2 for frame callbacks.
                val offset = h3.j_2.b((animatable.d() as h3.j_2).a, timeout)
                val anim = holder.o
                val targetValue = h3.j_2(offset)
                val onFrame = h0.r_2(holder, offset, 0)
                // Pending is cleared because the state-2 resume needs only the holder.
                pending = null
                state = 2
                if (y.d_2.c(anim, targetValue, animSpec, onFrame, this, 4) == suspended) return suspended
                holder.f(false)
                holder.g = false
                return done
            } catch (e: CancellationException) {
                return done
            }
            // Replaces the value in pressState. An existing c0.l_2 is wrapped by c0.k and sent,
            // and the state is cleared. Then a new c0.l_2 built from timeout is sent and stored.
            // With a null interactions nothing is sent, but pressState still changes the same way.
            2 -> {
                val interactions = second as c0.j_2?
                val pressState = first as z0.u0_2
                when (state) {
                    2 -> {
                        val press = pending as c0.l_2
                        ed.a_2.e(result)
                        // The state is set only after the send completes, whether or not it
                        // suspended.
                        pressState.value = press
                        return done
                    }
                    1 -> {
                        ed.a_2.e(result)
                        (pending as z0.u0_2).value = null
                    }
                    0 -> {
                        ed.a_2.e(result)
                        val value = pressState.value as c0.l_2?
                        if (value != null) {
                            val release = c0.k(value)
                            if (interactions != null) {
                                pending = pressState
                                state = 1
                                if (interactions.a(release, this) == suspended) return suspended
                            }
                            pressState.value = null
                        }
                    }
                    else -> {
                        a3.j0_2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val press = c0.l_2(timeout)
                if (interactions != null) {
                    pending = press
                    state = 2
                    if (interactions.a(press, this) == suspended) return suspended
                }
                pressState.value = press
                return done
            }
            else -> {
                // Waits when needed, then sends a new c0.l_2 to interactions and stores it in
                // node.H only after that send finishes.
                val node = first as z.f_2
                when (state) {
                    2 -> {
                        val press = pending as c0.l_2
                        ed.a_2.e(result)
                        node.H = press
                        return done
                    }
                    1 -> ed.a_2.e(result)
                    0 -> {
                        ed.a_2.e(result)
                        val flag = td.r_2()
                        val visitor = e2.e_2(flag, 2)
                        // The visitor can set flag.i during the traversal under
                        // NodeKeys.traverseKey, and when it is set the wait below always happens.
                        k2.f_2.z(node, NodeKeys.traverseKey, visitor)
                        // Without a flagged ancestor, only wait when some parent view delays child pressed state
                        var skipWait = false
                        if (!flag.i) {
                            // The walk starts at the parent of the view returned by k2.f_2.y.
                            // Reaching a parent that is not a ViewGroup, null at the top included,
                            // means no wait.
                            var parent: ViewParent? = k2.f_2.y(node).parent
                            while (true) {
                                if (parent !is ViewGroup) {
                                    skipWait = true
                                    break
                                }
                                if (parent.shouldDelayChildPressedState()) break
                                parent = parent.parent
                            }
                        }
                        if (!skipWait) {
                            val pressDelay = z.u_2.a
                            state = 1
                            // Suspends for z.u_2.a, and state 1 then resumes straight to the send.
                            if (he.x_2.g(pressDelay, this) == suspended) return suspended
                        }
                    }
                    else -> {
                        a3.j0_2.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val press = c0.l_2(timeout)
                // Unlike kind 2, interactions is cast as non-null here, so a null second fails at
                // this cast.
                val interactions = second as c0.j_2
                pending = press
                state = 2
                if (interactions.a(press, this) == suspended) return suspended
                node.H = press
                return done
            }
        }
    }
}
