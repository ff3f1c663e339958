/*
 * Wraps one page of comments with an integer error code and message. The CommentPage payload holds
 * the comments, a list of ReplyResponse.ReplyUser entries kept beside them, and next and prev
 * strings for moving between pages. Nothing here links users to comments or checks errCode before
 * data is read.
 */
package news.feed.model;

import app.forum.post.Comment;
import app.forum.post.ReplyResponse;
import java.util.List;

public class CommentResponse {
    private CommentPage data;
    /**
     * This is a boxed Integer, so it is null when never set, and unboxing it to int would then
     * throw NullPointerException.
     */
    private Integer errCode;
    private String errMesg;

    public static class CommentPage {
        private List<Comment> comment_list;
        private String first_hot_assist;
        /**
         * next and prev are opaque strings stored as given, with no check that they are present.
         */
        private String next;
        private String prev;
        private List<ReplyResponse.ReplyUser> user_list;

        public List<Comment> getComment_list() {
            return this.comment_list;
        }

        public String getFirst_hot_assist() {
            return this.first_hot_assist;
        }

        public String getNext() {
            return this.next;
        }

        public String getPrev() {
            return this.prev;
        }

        public List<ReplyResponse.ReplyUser> getUser_list() {
            return this.user_list;
        }

        public void setComment_list(List<Comment> comment_list) {
            this.comment_list = comment_list;
        }

        public void setFirst_hot_assist(String first_hot_assist) {
            this.first_hot_assist = first_hot_assist;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public void setPrev(String prev) {
            this.prev = prev;
        }

        public void setUser_list(List<ReplyResponse.ReplyUser> user_list) {
            this.user_list = user_list;
        }
    }

    public CommentPage getData() {
        return this.data;
    }

    public Integer getErrCode() {
        return this.errCode;
    }

    public String getErrMesg() {
        return this.errMesg;
    }

    public void setData(CommentPage data) {
        this.data = data;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public void setErrMesg(String errMesg) {
        this.errMesg = errMesg;
    }
}
