// Stands in for a library's activity states (obfuscated name).
package activity

enum class ActivityState { Active, Inactive }
