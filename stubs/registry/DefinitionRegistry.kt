// Stand-in for an unidentified library registry of definitions.
package registry

import definitions.Definition

class DefinitionRegistry {
    private val definitions = LinkedHashSet<Definition>()

    /** True when the definition was not registered before. */
    fun register(definition: Definition): Boolean = synchronized(definitions) { definitions.add(definition) }
}
