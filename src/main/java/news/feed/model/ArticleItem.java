/*
 * Plain bean for one news feed entry: private fields, each with a getter that returns the stored
 * reference and a setter that replaces it. Only the implicit no-argument constructor exists, so an
 * item starts empty and is filled one field at a time. FeedStatData is a nested static bean held
 * in stat_data. No method reads two fields together, so no field depends on another. The class
 * declares no equals, hashCode or toString, so two items that hold the same values are still
 * unequal and compare by identity.
 */
package news.feed.model;

import java.util.List;

/**
 * Flat holder for one feed entry. Every field starts as null and changes only through its setter.
 * No setter checks its argument, so any getter may return null.
 */
public class ArticleItem {
    /**
     * The string fields below hold whatever text they were given; nothing here trims, checks or
     * defaults them.
     */
    private String add_to_tab;
    private String author_classify;
    private String b_description;
    /**
     * category and secondary_category are unrelated here; setting one leaves the other as it was.
     */
    private String category;
    private String changetop;
    private String channel;
    private String click_from;
    /**
     * Typed as Object, so the held value can be of any class. Check its type before casting.
     */
    private Object collection_type;
    /**
     * Count, flag and time values such as comments_total, is_video and published_at are raw
     * strings. Callers must parse them and handle null or non-numeric text.
     */
    private String comments_total;
    /**
     * Nothing links description and b_description; each is set and read on its own.
     */
    private String description;
    /**
     * id and showid are separate fields, and getId never falls back to showid.
     */
    private String id;
    private String ignore;
    private String is_redirect_h5;
    private String is_video;
    private String lasttime;
    private String mintop_see;
    /**
     * Untyped like collection_type, so it needs a type check before use.
     */
    private Object new_video_detail;
    private String published_at;
    private String rank_img;
    private String relate_type;
    private String scheme;
    /**
     * May be null as well as empty, so callers should test for both.
     */
    private List<String> secondary_category;
    private String share;
    private String share_title;
    private String show_comments;
    private String show_str;
    private String show_time;
    private String showcontent;
    private String showid;
    private String showtype;
    /**
     * Kept as a string, so comparing two values as strings orders them by characters, not by
     * number: "9" sorts after "10". Parse it before sorting.
     */
    private String sort_timestamp;
    /**
     * Null until setStat_data is called; the nested values are read through FeedStatData's
     * getters.
     */
    private FeedStatData stat_data;
    private String style;
    private String template;
    private String thumb;
    private String title;
    private String top;
    private String top_color;
    private String url;
    /**
     * url and url1 are separate fields. Nothing here chooses between them or keeps them in step.
     */
    private String url1;
    private String ut;
    private String whos;

    /**
     * Has the same four fields as ArticleListResponse.Section.SectionStatData, but it is a
     * separate type. One cannot be assigned to the other.
     */
    public static class FeedStatData {
        /**
         * All four start as null with no defaults, and the setters overwrite them without checks.
         */
        private String card;
        private String mode;
        private String stat_from;
        private String stat_type;

        /**
         * Each getter here returns null until its setter has run.
         */
        public String getCard() {
            return this.card;
        }

        public String getMode() {
            return this.mode;
        }

        public String getStat_from() {
            return this.stat_from;
        }

        public String getStat_type() {
            return this.stat_type;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setStat_from(String stat_from) {
            this.stat_from = stat_from;
        }

        public void setStat_type(String stat_type) {
            this.stat_type = stat_type;
        }
    }

    /**
     * Getters return the current field with no copying or defaulting, so a field that was never
     * set reads as null.
     */
    public String getAdd_to_tab() {
        return this.add_to_tab;
    }

    public String getAuthor_classify() {
        return this.author_classify;
    }

    public String getB_description() {
        return this.b_description;
    }

    public String getCategory() {
        return this.category;
    }

    public String getChangetop() {
        return this.changetop;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getClick_from() {
        return this.click_from;
    }

    /**
     * The caller gets the value at whatever runtime type it was set with, and casting it to the
     * wrong type throws ClassCastException.
     */
    public Object getCollection_type() {
        return this.collection_type;
    }

    /**
     * Integer.parseInt on this value gives 12 for "12" but throws NumberFormatException for "" or
     * null.
     */
    public String getComments_total() {
        return this.comments_total;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getIgnore() {
        return this.ignore;
    }

    public String getIs_redirect_h5() {
        return this.is_redirect_h5;
    }

    /**
     * Compare this flag with equals, not ==, because two equal strings need not be the same
     * object.
     */
    public String getIs_video() {
        return this.is_video;
    }

    public String getLasttime() {
        return this.lasttime;
    }

    public String getMintop_see() {
        return this.mintop_see;
    }

    /**
     * Returns the object that was set, not a copy, so changes to a mutable value show up here.
     */
    public Object getNew_video_detail() {
        return this.new_video_detail;
    }

    /**
     * The raw string as set; any date parsing, and the format it assumes, belong to the caller.
     */
    public String getPublished_at() {
        return this.published_at;
    }

    public String getRank_img() {
        return this.rank_img;
    }

    public String getRelate_type() {
        return this.relate_type;
    }

    public String getScheme() {
        return this.scheme;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this item.
     */
    public List<String> getSecondary_category() {
        return this.secondary_category;
    }

    public String getShare() {
        return this.share;
    }

    /**
     * share_title and title are independent, and this getter does not fall back to title when it
     * is null.
     */
    public String getShare_title() {
        return this.share_title;
    }

    public String getShow_comments() {
        return this.show_comments;
    }

    public String getShow_str() {
        return this.show_str;
    }

    public String getShow_time() {
        return this.show_time;
    }

    public String getShowcontent() {
        return this.showcontent;
    }

    public String getShowid() {
        return this.showid;
    }

    public String getShowtype() {
        return this.showtype;
    }

    /**
     * A value longer than ten digits overflows int, so parse it with Long.parseLong.
     */
    public String getSort_timestamp() {
        return this.sort_timestamp;
    }

    /**
     * Returns the held FeedStatData itself, so calling its setters changes this item's data too.
     */
    public FeedStatData getStat_data() {
        return this.stat_data;
    }

    public String getStyle() {
        return this.style;
    }

    public String getTemplate() {
        return this.template;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTop() {
        return this.top;
    }

    public String getTop_color() {
        return this.top_color;
    }

    /**
     * Returns url only; url1 is not consulted, even when url is null.
     */
    public String getUrl() {
        return this.url;
    }

    public String getUrl1() {
        return this.url1;
    }

    public String getUt() {
        return this.ut;
    }

    public String getWhos() {
        return this.whos;
    }

    /**
     * Setters overwrite without conditions, and passing null returns the field to its starting
     * state.
     */
    public void setAdd_to_tab(String add_to_tab) {
        this.add_to_tab = add_to_tab;
    }

    public void setAuthor_classify(String author_classify) {
        this.author_classify = author_classify;
    }

    public void setB_description(String b_description) {
        this.b_description = b_description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChangetop(String changetop) {
        this.changetop = changetop;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClick_from(String click_from) {
        this.click_from = click_from;
    }

    /**
     * Accepts any object, including null, so the held type can change from one call to the next.
     */
    public void setCollection_type(Object collection_type) {
        this.collection_type = collection_type;
    }

    /**
     * Stored as given with no parsing here, so a malformed count fails only where it is parsed.
     */
    public void setComments_total(String comments_total) {
        this.comments_total = comments_total;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgnore(String ignore) {
        this.ignore = ignore;
    }

    public void setIs_redirect_h5(String is_redirect_h5) {
        this.is_redirect_h5 = is_redirect_h5;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setMintop_see(String mintop_see) {
        this.mintop_see = mintop_see;
    }

    /**
     * Keeps the reference, so a mutable object passed in is shared with the caller.
     */
    public void setNew_video_detail(Object new_video_detail) {
        this.new_video_detail = new_video_detail;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setRank_img(String rank_img) {
        this.rank_img = rank_img;
    }

    public void setRelate_type(String relate_type) {
        this.relate_type = relate_type;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setSecondary_category(List<String> secondary_category) {
        this.secondary_category = secondary_category;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShow_comments(String show_comments) {
        this.show_comments = show_comments;
    }

    public void setShow_str(String show_str) {
        this.show_str = show_str;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setShowcontent(String showcontent) {
        this.showcontent = showcontent;
    }

    public void setShowid(String showid) {
        this.showid = showid;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    /**
     * Nothing keeps this in step with published_at or lasttime; each is set on its own.
     */
    public void setSort_timestamp(String sort_timestamp) {
        this.sort_timestamp = sort_timestamp;
    }

    /**
     * Keeps the reference, so edits to the passed object also change this item.
     */
    public void setStat_data(FeedStatData stat_data) {
        this.stat_data = stat_data;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setTop_color(String top_color) {
        this.top_color = top_color;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public void setWhos(String whos) {
        this.whos = whos;
    }
}
