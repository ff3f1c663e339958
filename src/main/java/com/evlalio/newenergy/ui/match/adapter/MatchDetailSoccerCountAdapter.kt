/*
 * Draws two progress bars for each statistic row that split the combined total of the team A and
 * team B values. Each bar gets a fresh LayerDrawable: a solid back layer under a start-gravity
 * ClipDrawable. The colors depend on which team leads, so the leading share shows in purple_500
 * and the trailing one in 666666. The item is then handed to the data binding and applied at once.
 */
package com.evlalio.newenergy.ui.match.adapter

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import app.core.common.data.match.bean.CountItemEntity
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemMatchDetailSoccerCountBinding

class MatchDetailSoccerCountAdapter() :
    BaseQuickAdapter<CountItemEntity, BaseDataBindingHolder<ListitemMatchDetailSoccerCountBinding>>(R.layout.listitem_match_detail_soccer_count) {
    override fun convert(holder: BaseDataBindingHolder<ListitemMatchDetailSoccerCountBinding>, item: CountItemEntity) {
        holder.dataBinding?.let {
            // Missing team values count as 0, so a row with no data gets max 0 and empty bars.
            val statsDataA = item.team_A?.value ?: 0f
            val statsDataB = item.team_B?.value ?: 0f
            val teamABgDrawable = GradientDrawable()
            val teamBBgDrawable = GradientDrawable()
            teamABgDrawable.cornerRadius = 4.0f
            teamBBgDrawable.cornerRadius = 4.0f
            val clipDrawableA = ClipDrawable(
                teamABgDrawable,
                Gravity.START,
                ClipDrawable.HORIZONTAL
            )
            val clipDrawableB = ClipDrawable(
                teamBBgDrawable,
                Gravity.START,
                ClipDrawable.HORIZONTAL
            )
            val teamA = GradientDrawable()
            val teamB = GradientDrawable()
            // Bar A's clipped layer covers B's share and leaves A's share in its back color, while
            // bar B's clipped layer covers B's own share. With A=6 and B=4, bar A is 40% gray then
            // 60% purple, and bar B is 40% 666666 then gray.
            if (statsDataA > statsDataB) {
                teamABgDrawable.setColor(ResourceUtils.getColor(R.color.color_gray_EFEEEC))
                teamA.setColor(ResourceUtils.getColor(R.color.purple_500))
                teamBBgDrawable.setColor(ResourceUtils.getColor(R.color.color_666666))
                teamB.setColor(ResourceUtils.getColor(R.color.color_gray_EFEEEC))
            } else if (statsDataA < statsDataB) {
                teamABgDrawable.setColor(ResourceUtils.getColor(R.color.color_gray_EFEEEC))
                teamA.setColor(ResourceUtils.getColor(R.color.color_666666))
                teamBBgDrawable.setColor(ResourceUtils.getColor(R.color.purple_500))
                teamB.setColor(ResourceUtils.getColor(R.color.color_gray_EFEEEC))
            } else {
                teamABgDrawable.setColor(ResourceUtils.getColor(R.color.color_gray_EFEEEC))
                teamA.setColor(ResourceUtils.getColor(R.color.purple_500))
                teamBBgDrawable.setColor(ResourceUtils.getColor(R.color.purple_500))
                teamB.setColor(ResourceUtils.getColor(R.color.color_gray_EFEEEC))
            }
            teamA.cornerRadius = 4.0f
            teamB.cornerRadius = 4.0f
            val layerDrawableA = LayerDrawable(arrayOf<Drawable>(teamA, clipDrawableA))
            val layerDrawableB = LayerDrawable(arrayOf<Drawable>(teamB, clipDrawableB))
            it.progressBarA.progressDrawable = layerDrawableA
            it.progressBarB.progressDrawable = layerDrawableB
            val sum = statsDataA + statsDataB
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // The float values are truncated, so A=2.5 and B=1.5 give max 4, bar A progress 1 and
            // bar B progress 1.
            it.progressBarA.max = sum.toInt()
            it.progressBarB.max = sum.toInt()
            it.progressBarA.progress =(sum - statsDataA).toInt()
            it.progressBarB.progress = statsDataB.toInt()
            it.item = item
            // Runs the pending binding at once, so the new item is applied during this convert
            // call.
            it.executePendingBindings()
        }
    }
}
