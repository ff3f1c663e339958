package news.feed.model;

import java.util.List;

/**
 * 数据列表返回值对象定义
 *
 */
public class ArticleList {

	/** 列表取得的数据内容 */
	public List<ArticleSummary> list;

}
