/*
 * Keeps the saved state of a suspended Operation.perform call. The fields carry its operation,
 * stage, request, client, response, text and flags across a suspension. invokeSuspend stores the
 * resumed value and re-enters perform with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import clients.Client
import requests.Request
import responses.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [Operation.perform]; resuming re-enters it with this object.
 */
class ResumeContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var operation: Operation? = null
    @JvmField var stage: Stage? = null
    @JvmField var request: Request? = null
    @JvmField var client: Client? = null
    @JvmField var firstRef: kotlin.jvm.internal.G_2? = null
    @JvmField var secondRef: kotlin.jvm.internal.G_2? = null
    @JvmField var response: Response? = null
    @JvmField var text: String? = null
    @JvmField var thirdRef: kotlin.jvm.internal.G_2? = null
    @JvmField var completed: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw value, as the resumed state machine reads it directly
        this.result = result.value
        // Setting the sign bit leaves the lower bits of label untouched and marks the call as a
        // resumption rather than a fresh start.
        this.label = this.label or Int.MIN_VALUE
        return Operation.perform(null, null, null, null, this)
    }
}
