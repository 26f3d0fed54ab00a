/*
 * Holds a bound item layout and adds no behavior of its own.
 */
package app.menu.holders

import app.menu.binding2.IgnoreItemBinding

data class IgnoreViewHolder(
    private val binding: IgnoreItemBinding
) : BaseViewHolder(binding.root)
