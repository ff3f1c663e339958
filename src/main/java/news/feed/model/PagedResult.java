/*
 * Holds one page of CommendContentItem entries together with its paging figures: page number, page
 * size, total record count and total page count.
 */
package news.feed.model;

import java.util.List;

/**
 * <ul>
 * <li>数据内容</li>
 * <li>当前页页码</li>
 * <li>每页显示模数</li>
 * <li>记录总件数</li>
 * <li>总页数</li>
 * </ul>
 */
public class PagedResult {

	/** 数据内容 */
	private List<CommendContentItem> data;

	/** 当前页页码 */
	private String pageNumber;

	/** 每页显示模数 */
	private String pageSize;

	/** 记录总件数 */
	private String totalNum;

	/** 总页数 */
	private String totalPage;

	public List<CommendContentItem> getData() {
		return this.data;
	}

	/**
	 * Every paging figure is a String. Arithmetic such as deciding whether pageNumber has reached
	 * totalPage needs parsing first, and unset values are null.
	 */
	public String getPageNumber() {
		return this.pageNumber;
	}

	public String getPageSize() {
		return this.pageSize;
	}

	public String getTotalNum() {
		return this.totalNum;
	}

	public String getTotalPage() {
		return this.totalPage;
	}

	public void setData(List<CommendContentItem> data) {
		this.data = data;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}
}
