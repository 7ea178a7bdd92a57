// Stands in for a Moloco SDK service holding the app context (obfuscated name).
package com.moloco.sdk.internal.services

import android.content.Context

class r_2(@JvmField val a: Context)
