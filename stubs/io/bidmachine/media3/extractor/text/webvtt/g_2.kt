// Stands in for an obfuscated comparator (kind 8: pairs ordered by second - first).
package io.bidmachine.media3.extractor.text.webvtt

class g_2(@JvmField val kind: Int) : Comparator<Pair<Int, Int>> {
    override fun compare(a: Pair<Int, Int>, b: Pair<Int, Int>): Int = (a.second - a.first).compareTo(b.second - b.first)
}
