package news.feed.model;

/**
 * <ul>
 * <li>标题</li>
 * <li>缩略图片</li>
 * <li>摘要描述</li>
 * <li>创建时间</li>
 * <li>ID</li>
 * </ul>
 *
 */
public class ArticleSummary {

	/** 标题 */
	public String title;

	/** 缩略图片 */
	public String pic;

	/** 摘要描述 */
	public String descr;

	/** 创建时间 */
	public String createtime;

	/** ID */
	public String id;

}
