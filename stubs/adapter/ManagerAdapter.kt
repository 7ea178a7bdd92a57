// Stands in for a library's adapter over a content manager (obfuscated name).
package adapter

import content.ContentManager

class ManagerAdapter(@JvmField val manager: ContentManager)
