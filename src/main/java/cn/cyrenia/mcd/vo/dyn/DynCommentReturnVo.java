/*
 * Data for one comment row, filled by Gson from pages.json. Only praiseCount changes afterwards,
 * when PageGroup's praise handler adds one.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * 一条评论
 */
public class DynCommentReturnVo {

    private String picUrl;
    private String userName;
    private String createTime;
    private String content;
    /**
     * In the tests "1" shows the male icon, "2" the female one, and other values hide it.
     */
    private String strType;
    private int praiseCount;

    public String getPicUrl() { return picUrl; }
    public String getUserName() { return userName; }
    public String getCreateTime() { return createTime; }
    public String getContent() { return content; }
    public String getStrType() { return strType; }
    public int getPraiseCount() { return praiseCount; }

    public void setPraiseCount(int praiseCount) { this.praiseCount = praiseCount; }
}
