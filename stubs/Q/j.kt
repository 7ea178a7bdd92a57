// Stands in for Compose's Modifier (obfuscated name).
package Q

interface j
