// Stands in for the Moloco SDK's renderer watermark (obfuscated name; used as a type only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface a_2
