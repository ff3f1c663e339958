/*
 * Binds match rows for the match list and answers group questions for MatchSoccerDecoration.
 * isGroupStart and getGroupName compare the groupName of neighbouring rows. So rows must arrive
 * sorted by group for each date to get a single header.
 */
package com.evlalio.newenergy.ui.match.adapter

import android.widget.ImageView
import android.widget.TextView
import app.sample.model.DongqiudiTab
import app.util.ImageBindingAdapters
import app.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlalio.newenergy.R

/** The match list; MatchSoccerDecoration draws a date header above each group's first row. */
class MatchSoccerAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(), LoadMoreModule {

    init {
        // Every row uses type 1, so items must report itemType 1 to get this layout.
        addItemType(1, R.layout.listitem_match_soccer)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val match = item as DongqiudiTab.Match
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_match_title)!!.text =
            "${match.competition_name ?: ""} ${match.start_play.substringAfter(' ').take(5)}"
        view.findViewById<TextView>(R.id.tv_team_a_name)!!.text = match.team_A_name
        view.findViewById<TextView>(R.id.tv_team_b_name)!!.text = match.team_B_name
        view.findViewById<TextView>(R.id.tv_match_score)!!.text =
            if (StringUtils.isEmpty(match.fs_A)) "VS" else "${match.fs_A} : ${match.fs_B}"
        ImageBindingAdapters.setImagePath(view.findViewById<ImageView>(R.id.iv_team_a_logo)!!, match.team_A_logo)
        ImageBindingAdapters.setImagePath(view.findViewById<ImageView>(R.id.iv_team_b_logo)!!, match.team_B_logo)
    }

    /** Whether the row at [position] opens a date group: the first row, or a date other than the row above. */
    fun isGroupStart(position: Int): Boolean {
        if (position !in data.indices) return false
        // Position 0 short-circuits, so position - 1 is never read below zero.
        return position == 0 || getGroupName(position) != getGroupName(position - 1)
    }

    /** The date label of the row at [position]; "" past the rows (e.g. the load-more footer). */
    fun getGroupName(position: Int): String =
        (getItemOrNull(position) as? DongqiudiTab.Match)?.groupName ?: ""
}
