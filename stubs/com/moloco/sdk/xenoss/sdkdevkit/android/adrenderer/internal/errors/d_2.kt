// Stands in for the Moloco SDK's internal renderer error (obfuscated name; used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class d_2
