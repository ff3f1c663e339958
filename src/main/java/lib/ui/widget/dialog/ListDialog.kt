/*
 * Stores the items, the current value and the listener until show, which builds a new
 * single-choice AlertDialog each time. indexOf finds the current value, so a null value or one not
 * in the list gives -1 and nothing is checked. A pick calls the listener with its index and text,
 * then closes the dialog.
 */
package lib.ui.widget.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A list to pick one of [setItems] from; the current value ([setContent]) is marked. */
class ListDialog(private val context: Context) {

    private var items: Array<out String> = emptyArray()
    private var content: String? = null
    private var listener: ((position: Int, item: Any) -> Unit)? = null

    fun setItems(vararg items: String) {
        this.items = items
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun setOnItemSelectListener(listener: (position: Int, item: Any) -> Unit) {
        this.listener = listener
    }

    fun show() {
        AlertDialog.Builder(context)
            .setSingleChoiceItems(items, items.indexOf(content)) { dialog, which ->
                listener?.invoke(which, items[which])
                dialog.dismiss()
            }
            .show()
    }
}
