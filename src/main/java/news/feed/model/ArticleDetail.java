/*
 * Mutable holder for one article's detail. It keeps text fields for the title, id, author id, name
 * and logo, release date and content, plus a favourite flag, and each field is read and written
 * only through its getter and setter pair.
 */
package news.feed.model;

public class ArticleDetail {

	private String title;
	
	private String id;
	
	private String authorId;
	
	private String authorName;
	
	private String releaseDate;
	
	private String content;
	
	private String authorLogo;

	/**
	 * This flag is a primitive, so it reads false until setFavorites is called; its getter is
	 * isFavorites and its setter drops the is prefix.
	 */
	private boolean isFavorites;
	

	public String getTitle() {
		return title;
	}

	public String getId() {
		return id;
	}

	public String getAuthorId() {
		return authorId;
	}

	public String getAuthorName() {
		return authorName;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public String getContent() {
		return content;
	}

	public String getAuthorLogo() {
		return authorLogo;
	}

	public boolean isFavorites() {
		return isFavorites;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setAuthorLogo(String authorLogo) {
		this.authorLogo = authorLogo;
	}

	public void setFavorites(boolean isFavorites) {
		this.isFavorites = isFavorites;
	}

}
