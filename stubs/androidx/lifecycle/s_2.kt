// Stands in for androidx's LifecycleObserver (obfuscated name).
package androidx.lifecycle

interface s_2 : LifecycleObserver
