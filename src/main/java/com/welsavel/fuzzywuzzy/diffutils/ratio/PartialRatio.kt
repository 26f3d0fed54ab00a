/*
 * Scores from 0 to 100 how well the shorter string matches an equal-length window of the longer
 * one. It tries one window per matching block from DiffUtils and keeps the highest ratio.
 */
package com.welsavel.fuzzywuzzy.diffutils.ratio

import com.welsavel.fuzzywuzzy.Ratio
import com.welsavel.fuzzywuzzy.ToStringFunction
import com.welsavel.fuzzywuzzy.diffutils.DiffUtils

class PartialRatio : Ratio {
    override fun apply(s1: String, s2: String): Int {
        var shorter = s1
        var longer = s2
        if (shorter.length >= longer.length) {
            shorter = s2
            longer = s1
        }

        val blocks = DiffUtils.getMatchingBlocks(shorter, longer)
        val percents = mutableListOf<Double>()

        blocks.forEach { block ->
            val longStart = (if ((block.dpos - block.spos) > 0) block.dpos - block.spos else 0)
            val longEnd = if (longStart + shorter.length > longer.length) longer.length else longStart + shorter.length

            val longSubstr = longer.substring(longStart, longEnd)
            val ratio = DiffUtils.getRatio(shorter, longSubstr)

            // Early terminate if we find a near exact match
            if (ratio > 0.995) {
                return 100
            } else {
                percents.add(ratio)
            }
        }
        // Ratios are fractions, so they are scaled by 100 and rounded half-to-even. With no
        // blocks, maxOrNull returns null and the !! throws.
        return Math.rint(100.0 * percents.maxOrNull()!!).toInt()
    }

    override fun apply(s1: String, s2: String, sp: ToStringFunction<String>): Int {
        return apply(sp.apply(s1), sp.apply(s2))
    }
}
