/*
 * Lists the rewardable tasks as sealed singletons, each pairing a display name with a gold amount
 * stored as a string.
 */
package app.util

/**
 * Both properties are var, so a change to one object's value is seen by every user of that
 * singleton.
 */
sealed class TaskItem(var name:String,open var goldNum: String){

    // 首次登陆 ->  100
    object FirstLogin : TaskItem("首次登陆","100")

    // 修改昵称 ->  100
    object ModifyNickname : TaskItem("修改昵称","100")

    // 收藏资讯 ->  100
    object CollectNews : TaskItem("收藏资讯","100")

    //1. 每日签到 10
    object DailySignIn: TaskItem("每日签到" ,"10")

    //2. 阅读1篇资讯  10
    object ReadArticles:TaskItem("阅读1篇资讯" ,"10")

    //3. 查看1个商品 10
    object ViewProduct:TaskItem("查看1个商品" ,"10")

    //4. 参与1次评论 10
    object CommentOnce:TaskItem("参与1次评论" ,"10")
}
