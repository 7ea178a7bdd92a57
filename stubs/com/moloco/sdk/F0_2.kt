// Stands in for the Moloco SDK's mediation enum (obfuscated name).
package com.moloco.sdk

enum class F0_2 { MAX, LEVEL_PLAY }
