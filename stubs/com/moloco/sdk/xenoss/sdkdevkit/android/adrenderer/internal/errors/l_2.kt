// Stands in for the Moloco SDK's VAST error (obfuscated name; used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class l_2
