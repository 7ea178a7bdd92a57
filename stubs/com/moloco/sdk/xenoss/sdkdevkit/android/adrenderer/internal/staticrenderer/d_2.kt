// Stands in for the Moloco SDK's static renderer (obfuscated name; used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

interface d_2
