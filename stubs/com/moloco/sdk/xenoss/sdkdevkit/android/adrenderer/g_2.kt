// Stands in for the Moloco SDK's suspend combine lambdas (merged, obfuscated name): both values must be true.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlin.coroutines.Continuation

class g_2(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = first == true && second == true
}
