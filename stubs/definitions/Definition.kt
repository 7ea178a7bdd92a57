// Stand-in for an unidentified library's definition type.
package definitions

interface Definition
