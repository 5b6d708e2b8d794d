/*
 * Style of a message list, filled by Gson into each Page and passed to the 5002 or 5010 adapter.
 * Sizes are design units and colours are strings, both kept as read.
 */
package cn.cyrenia.mcd.vo.dyn;

/**
 * 图文列表样式
 */
public class DynMsgListVo {

    private String style_rowBgType;
    private String style_rowBgPic;
    private String style_rowBgColor;
    private String style_rowBgAlpha;
    private String style_text1Size;
    private String style_text1Color;
    private String style_text1Bold;
    private String style_text2Size;
    private String style_text2Color;
    private String style_text2Bold;
    /**
     * In the tests 0 puts a row's picture on the left and 1 on the right. 2 alternates by row
     * index: row 0 left, row 1 right. A row without picUrl shows neither side.
     */
    private int style_picPosition;
    /**
     * Divider height in design units for 5010 rows. In the tests "2" at scale 1.5 gives 3 px, and
     * "0" hides the divider.
     */
    private String style_rowLineHeight;
    private String style_rowLineBgType;
    private String style_rowLineBgPic;
    private String style_rowLineColor;

    public String getStyle_rowBgType() { return style_rowBgType; }
    public String getStyle_rowBgPic() { return style_rowBgPic; }
    public String getStyle_rowBgColor() { return style_rowBgColor; }
    public String getStyle_rowBgAlpha() { return style_rowBgAlpha; }
    public String getStyle_text1Size() { return style_text1Size; }
    public String getStyle_text1Color() { return style_text1Color; }
    public String getStyle_text1Bold() { return style_text1Bold; }
    public String getStyle_text2Size() { return style_text2Size; }
    public String getStyle_text2Color() { return style_text2Color; }
    public String getStyle_text2Bold() { return style_text2Bold; }
    public int getStyle_picPosition() { return style_picPosition; }
    public String getStyle_rowLineHeight() { return style_rowLineHeight; }
    public String getStyle_rowLineBgType() { return style_rowLineBgType; }
    public String getStyle_rowLineBgPic() { return style_rowLineBgPic; }
    public String getStyle_rowLineColor() { return style_rowLineColor; }
}
