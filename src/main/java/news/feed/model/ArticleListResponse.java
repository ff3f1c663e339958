/*
 * Models one page of an article listing as a response object for the jetpackmvvm network layer.
 * The top level carries a flat articles list and the paging strings next and page, while
 * section_arr groups further ArticleItem lists into titled sections, each with its own stat data.
 * The BaseResponse overrides return fixed values, so any instance counts as successful with code 0
 * and hands itself back as its own payload. Callers therefore read the listing fields directly
 * from the response.
 */
package news.feed.model;

import me.hgj.jetpackmvvm.network.BaseResponse;
import java.util.List;

/**
 * Passing its own type as the BaseResponse parameter is what lets getResponseData return this
 * without a separate payload field.
 */
public class ArticleListResponse extends BaseResponse<ArticleListResponse> {
    private List<ArticleItem> articles;
    private String fresh;
    private String id;
    private String label;
    private String next;
    private String page;
    /**
     * Sections hold their own article lists alongside the top-level articles list, and nothing
     * here merges or links the two.
     */
    private List<Section> section_arr;

    /**
     * One grouped block of a listing. It has a title, an optional image whose height and width are
     * kept as strings, a more_title and scheme, a type and tablist, and its own ArticleItem list.
     */
    public static class Section {
        private String id;
        private String image;
        private String image_height;
        private String image_width;
        private List<ArticleItem> list;
        private String more_title;
        private String scheme;
        private SectionStatData stat_data;
        private String tablist;
        private String title;
        private String type;

        /**
         * Four string tags attached to a section: card, mode, stat_from and stat_type, with no
         * logic beyond get and set.
         */
        public static class SectionStatData {
            private String card;
            private String mode;
            private String stat_from;
            private String stat_type;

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

        public String getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getImage_height() {
            return this.image_height;
        }

        public String getImage_width() {
            return this.image_width;
        }

        public List<ArticleItem> getList() {
            return this.list;
        }

        public String getMore_title() {
            return this.more_title;
        }

        public String getScheme() {
            return this.scheme;
        }

        public SectionStatData getStat_data() {
            return this.stat_data;
        }

        public String getTablist() {
            return this.tablist;
        }

        public String getTitle() {
            return this.title;
        }

        public String getType() {
            return this.type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImage_height(String image_height) {
            this.image_height = image_height;
        }

        public void setImage_width(String image_width) {
            this.image_width = image_width;
        }

        public void setList(List<ArticleItem> list) {
            this.list = list;
        }

        public void setMore_title(String more_title) {
            this.more_title = more_title;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public void setStat_data(SectionStatData stat_data) {
            this.stat_data = stat_data;
        }

        public void setTablist(String tablist) {
            this.tablist = tablist;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public List<ArticleItem> getArticles() {
        return this.articles;
    }

    public String getFresh() {
        return this.fresh;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Fixed at 0 whatever the content, since this class stores no real code.
     */
    @Override
    public int getResponseCode() {
        return 0;
    }

    @Override
    public ArticleListResponse getResponseData() {
        // The payload is the response itself, so getResponseData().getArticles() and getArticles()
        // read the same list.
        return this;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getResponseMsg() {
        return null;
    }

    /**
     * Always true, so success checks in the network layer never reject this response, whatever the
     * listing holds.
     */
    @Override
    public boolean isSucces() {
        return true;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * next and page are kept as raw strings, and this class neither parses nor validates them.
     */
    public String getNext() {
        return this.next;
    }

    public String getPage() {
        return this.page;
    }

    public List<Section> getSection_arr() {
        return this.section_arr;
    }

    public void setArticles(List<ArticleItem> articles) {
        this.articles = articles;
    }

    public void setFresh(String fresh) {
        this.fresh = fresh;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSection_arr(List<Section> section_arr) {
        this.section_arr = section_arr;
    }
}
