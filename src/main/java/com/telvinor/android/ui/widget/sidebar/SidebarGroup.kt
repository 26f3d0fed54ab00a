package com.telvinor.android.ui.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telvinor.android.ui.R

// The sidebar group style is always applied, whatever style attribute is passed in
class SidebarGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sidebarGroupStyle
) : LinearLayout(context, attrs, R.attr.sidebarGroupStyle)
