/*
 * One row of a message list, filled by Gson into a Page's rows. The counts stay strings as read.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * 图文列表的一行
 */
public class DynMsgListReturnVo {

    private String title;
    private String note;
    private String picUrl;
    /**
     * Picks the row's type icon. In the tests "1", "2" and "3" each show an icon, and any other
     * value hides it.
     */
    private String type;
    private String createTime;
    private String commentCount;
    private String browseCount;

    public String getTitle() { return title; }
    public String getNote() { return note; }
    public String getPicUrl() { return picUrl; }
    public String getType() { return type; }
    public String getCreateTime() { return createTime; }
    public String getCommentCount() { return commentCount; }
    public String getBrowseCount() { return browseCount; }
}
