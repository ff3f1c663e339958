/*
 * Binds one row of a match event timeline per MatchEventItem, showing the minute and two side
 * containers with one inflated text-and-icon line per team event. Each side is rebuilt from
 * scratch on every bind, so a recycled row does not show lines from an earlier item. A side with
 * no events is hidden rather than cleared.
 */
package com.evlalio.newenergy.ui.match.adapter

import android.view.LayoutInflater
import android.view.View
import app.core.common.data.match.bean.MatchEventItem
import app.util.ImageBindingAdapters
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemMatchEventATeamTextBinding
import com.evlalio.newenergy.databinding.ListitemMatchEventBTeamTextBinding
import com.evlalio.newenergy.databinding.ListitemMatchEventBinding

class MatchDetailSoccerAdapter() :
    BaseQuickAdapter<MatchEventItem, BaseDataBindingHolder<ListitemMatchEventBinding>>(
        R.layout.listitem_match_event
    ) {
    override fun convert(holder: BaseDataBindingHolder<ListitemMatchEventBinding>, item: MatchEventItem) {
        holder.dataBinding?.tvMinute?.text = item.minute + "'"
        // isFirst and isLast come from the holder position compared with the current data size, so
        // a single-item list sets both to true.
        holder.dataBinding?.isFirst = (holder.layoutPosition == 0)
        holder.dataBinding?.isLast = (holder.layoutPosition == data.size-1)
        if(!item.teamAEvents.isNullOrEmpty()) {
            holder.dataBinding?.llTeamA?.visibility = View.VISIBLE
            holder.dataBinding?.llTeamA?.removeAllViews()
            item.teamAEvents?.forEach {
                val eventItem =
                    ListitemMatchEventATeamTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.listitem_match_event_a_team_text,null))
                // Team A puts the score before the name with two leading spaces, while team B puts
                // it after the name with two trailing spaces. With score "1-0" and person "P", A
                // shows "  (1-0)P" and B shows "P(1-0)  ". An empty score leaves just the person.
                val teamAEvent=(if(StringUtils.isEmpty(it.score)) "" else "  (${it.score})")+ it.person
                eventItem.tvEvent.text =teamAEvent
                ImageBindingAdapters.setImagePath(eventItem.ivEvent,it.event_pic)
                holder.dataBinding?.llTeamA?.addView(eventItem.root)
            }
        }else {
            // The old child views stay in the hidden container and are only removed the next time
            // this side has events.
            holder.dataBinding?.llTeamA?.visibility = View.GONE
        }
        if(!item.teamBEvents.isNullOrEmpty()) {
            holder.dataBinding?.llTeamB?.visibility = View.VISIBLE
            holder.dataBinding?.llTeamB?.removeAllViews()
            item.teamBEvents?.forEach{
                val eventItem =
                    ListitemMatchEventBTeamTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.listitem_match_event_b_team_text,null))
                val teamBEvent=it.person+(if(StringUtils.isEmpty(it.score)) "" else "(${it.score})  ")
                eventItem.tvEvent.text =teamBEvent

                ImageBindingAdapters.setImagePath(eventItem.ivEvent,it.event_pic)
                holder.dataBinding?.llTeamB?.addView(eventItem.root)
            }
        }else {
            holder.dataBinding?.llTeamB?.visibility = View.GONE
        }
    }
}
