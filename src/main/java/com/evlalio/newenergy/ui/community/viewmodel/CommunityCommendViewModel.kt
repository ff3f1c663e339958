package com.evlalio.newenergy.ui.community.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import app.forum.post.Post
import app.forum.post.PostDetail
import app.network.api.ApiServiceProvider
import f.a.a.f.a_2
import f.a.a.f.b_2

class CommunityCommendViewModel : BaseViewModel() {

    var listData:MutableLiveData<a_2<List<Post>>> = MutableLiveData()

    var listDataNext: MutableLiveData<String> = MutableLiveData<String>()

    fun loadCommendData(mUrl: String?) {
        f.a.a.d.a_2.o(this, { ApiServiceProvider.getApiService().getCommunityCommendData(mUrl) }, { it ->
            if(true == it.isSucces){
                val model: PostDetail = it.data

                // Stored before the list is posted, so listData observers can read the current
                // next-page value.
                listDataNext.setValue(model.next);//记录是否有下一页

                // Only topic_hot is published from the response.
                b_2.b(listData, model.topic_hot as List<Post>)
            }else{
                listData.setValue(a_2.a(f.a.a.e.a_2(it.code, it.msg)))
            }
        }, { it ->
           b_2.a(listData,it)
        }, false)
    }

}
