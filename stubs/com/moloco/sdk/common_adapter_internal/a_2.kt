// Stands in for a Moloco adapter ad-data holder (obfuscated name).
package com.moloco.sdk.common_adapter_internal

open class a_2
