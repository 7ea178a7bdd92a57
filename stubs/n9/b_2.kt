// Stands in for the function type of Compose's composable slot lambdas (obfuscated name).
package n9

interface b_2
