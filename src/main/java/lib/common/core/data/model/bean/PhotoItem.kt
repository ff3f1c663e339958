package lib.common.core.data.model.bean

/** A picture of the order and complaint forms; an empty [path] is the "add" slot. */
class PhotoItem(var path: String?)
