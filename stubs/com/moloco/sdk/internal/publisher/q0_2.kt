// Stands in for the Moloco SDK's show-listener target that o0_2 calls are forwarded to (obfuscated name).
package com.moloco.sdk.internal.publisher

interface q0_2 : o0_2
