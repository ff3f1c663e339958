package com.evlalio.newenergy.widget

import android.content.Context
import android.util.AttributeSet

/** A round image (user heads, service icons). */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
