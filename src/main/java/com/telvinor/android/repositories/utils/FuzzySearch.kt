package com.telvinor.android.repositories.utils

import java.text.Normalizer

private val MARKS = Regex("\\p{Mn}+")
private val SPACES = Regex("\\s+")

/** Lower case without accents, so "Crème" and "creme" compare equal. */
private fun String.folded(): String = MARKS.replace(Normalizer.normalize(lowercase(), Normalizer.Form.NFD), "")

/**
 * The items whose text holds every word of the query, case and accents ignored, in their own order;
 * a blank query keeps them all.
 */
fun <T> fuzzySearch(items: List<T>, query: String, selector: (T) -> String?): List<T> = items.fuzzySearch(query, selector)

@JvmName("fuzzySearchIn")
fun <T> List<T>.fuzzySearch(query: String, selector: (T) -> String?): List<T> {
    val words = query.folded().split(SPACES).filter { it.isNotEmpty() }
    if (words.isEmpty()) return this
    return filter { item ->
        val text = selector(item).orEmpty().folded()
        words.all { text.contains(it) }
    }
}

/**
 * The items ranked by how closely the query matches the best of their texts (0-100, a typo or two
 * allowed), best first; items matching less than half are left out. A blank query keeps them all.
 */
fun <T> fuzzyWuzzySearch(items: List<T>, query: String, vararg selectors: (T) -> String?): List<T> {
    val q = query.folded().trim()
    if (q.isEmpty()) return items
    return items.map { item -> item to selectors.maxOf { partialRatio(q, it(item).orEmpty().folded()) } }
        .filter { it.second >= 50 }
        .sortedByDescending { it.second }
        .map { it.first }
}

/** The similarity of the query to the closest stretch of the text of its length. */
private fun partialRatio(query: String, text: String): Int {
    if (text.length <= query.length) return ratio(query, text)
    return (0..text.length - query.length).maxOf { ratio(query, text.substring(it, it + query.length)) }
}

private fun ratio(a: String, b: String): Int {
    val longest = maxOf(a.length, b.length)
    return if (longest == 0) 100 else 100 * (longest - levenshtein(a, b)) / longest
}

private fun levenshtein(a: String, b: String): Int {
    var previous = IntArray(b.length + 1) { it }
    for (i in 1..a.length) {
        val current = IntArray(b.length + 1)
        current[0] = i
        for (j in 1..b.length) {
            val cost = if (a[i - 1] == b[j - 1]) 0 else 1
            current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + cost)
        }
        previous = current
    }
    return previous[b.length]
}
