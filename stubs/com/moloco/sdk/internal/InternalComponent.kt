// Stands in for Moloco's internal component and its implementation (vendor internals).
package com.moloco.sdk.internal

interface InternalComponent

class InternalComponentImpl : InternalComponent
