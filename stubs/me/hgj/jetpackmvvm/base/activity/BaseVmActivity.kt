// Stand-in for JetpackMvvm's BaseVmActivity: makes the view model named by the first type
// argument, then runs the subclass's initView and createObserver.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Sets the content view; the data-binding subclass inflates it through its binding. */
    open fun initDataBind() {
        setContentView(layoutId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind()
        // No loading-dialog events are observed here, unlike JetpackMvvm's base.
        mViewModel = ViewModelProvider(this).get(vmClass(javaClass))
        initView(savedInstanceState)
        createObserver()
    }
}

/** The view model class: the first type argument of the nearest generic superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> vmClass(start: Class<*>): Class<VM> {
    var type: Class<*>? = start
    // JetpackMvvm reads only the direct superclass; this loop climbs further.
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            return superType.actualTypeArguments[0] as Class<VM>
        }
        type = type.superclass
    }
    throw IllegalStateException("No view model type on $start")
}
