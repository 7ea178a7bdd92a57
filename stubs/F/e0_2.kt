// Stands in for a Compose runtime type (obfuscated name), the type of B_2.a.
package F

class e0_2
