// Stands in for the Moloco SDK's stored ILRD active session (obfuscated name).
package com.moloco.sdk.internal.ilrd

class l_2
