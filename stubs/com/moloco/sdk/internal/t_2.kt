// Stands in for the Moloco SDK's internal show error (obfuscated name; used as a type only).
package com.moloco.sdk.internal

class t_2
